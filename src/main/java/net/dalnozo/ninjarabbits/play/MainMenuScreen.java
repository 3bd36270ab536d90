/*
 * Main menu built once in the constructor: five entries and an exit footer, each wired to a
 * listener that keeps this screen as its owner. Both the footer and the back or escape key go
 * through showExitDialog, which pushes a Yes/No popup whose primary action is a QuitListener.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import net.dalnozo.game.screenmanager.MenuEntry;
import net.dalnozo.game.screenmanager.MenuScreen;
import net.dalnozo.game.screenmanager.MessagePopup;

public class MainMenuScreen extends MenuScreen {
    public MainMenuScreen() {
        super(null);
        
        MenuEntry play = new MenuEntry(this, "Play >");
        play.setClickListener(new PlayListener(this));
        entries.add(play);
        
        MenuEntry survival = new MenuEntry(this, "Survival >");
        survival.setClickListener(new SurvivalListener(this));
        entries.add(survival);
        
        MenuEntry help = new MenuEntry(this, "How to play >");
        help.setClickListener(new HelpListener(this));
        entries.add(help);
        
        MenuEntry score = new MenuEntry(this, "Score >");
        score.setClickListener(new ScoreListener(this));
        entries.add(score);
        
        MenuEntry settings = new MenuEntry(this, "Settings >");
        settings.setClickListener(new SettingsListener(this));
        entries.add(settings);
        
        MenuEntry exit = new MenuEntry(this, "< Exit");
        exit.setClickListener(new ExitButtonListener(this));
        footerEntry = exit;
    }
    
    /**
     * showToast is passed on to the popup and also triggers the "press back again" hint; only the
     * key path passes true.
     */
    void showExitDialog(boolean showToast) {
        MessagePopup escapeDialog = new MessagePopup("Exit", "Are you sure?", "Yes", "No", showToast);
        escapeDialog.primaryAction = new QuitListener(this);
        manager.addScreenWithInit(escapeDialog, false);
        if (showToast) manager.game.app.showMessage("Press back again to exit game.");
    }
    
    @Override
    public final void handleInput() {
        // Reasserted on every call, so the stage gets input back after another screen has replaced
        // the processor.
        Gdx.input.setInputProcessor(stage);
        
        // The key is polled with isKeyPressed and acted on only while this screen is active.
        if (isActive() && (Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.ESCAPE))) {
            showExitDialog(true);
        }
    }
}
