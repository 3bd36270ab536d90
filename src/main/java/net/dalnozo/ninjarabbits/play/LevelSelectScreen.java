/*
 * Menu screen with two modes chosen by levelPack: null lists every category of the LevelCatalog,
 * otherwise it lists the levels of that pack with their scores. load creates one entry per item
 * plus a back footer, and onEnter rewrites their texts and styles in place. As the BillingCallback
 * handed to purchases, onPurchaseResult updates the catalog and refreshes the category list.
 * Clicks on categories go to LevelClickListener and clicks on levels to LevelStartListener.
 */
package net.dalnozo.ninjarabbits.play;

import net.dalnozo.game.billing.BillingCallback;
import net.dalnozo.game.screenmanager.IconButtonEntry;
import net.dalnozo.game.screenmanager.MenuEntry;
import net.dalnozo.game.screenmanager.MenuScreen;
import net.dalnozo.game.screenmanager.MessagePopup;
import net.dalnozo.ninjarabbits.LevelCatalog;
import net.dalnozo.ninjarabbits.LevelSet;
import net.dalnozo.ninjarabbits.GameScreen;
import net.dalnozo.ninjarabbits.ScoreEntry;

public class LevelSelectScreen extends MenuScreen implements BillingCallback {
    private LevelCatalog levelCatalog;
    private LevelSet levelPack;
    
    public LevelSelectScreen() {
        this(null);
    }
    
    public LevelSelectScreen(LevelSet levelPack) {
        super("", "level-select");
        this.levelPack = levelPack;
    }
    
    private static void setPackStyle(IconButtonEntry item, LevelSet pack) {
        // "level-paid" marks exactly the packs that LevelClickListener sends to the purchase
        // prompt: those neither unlocked nor hidden.
        item.setStyleName(!pack.unlocked && !pack.hidden ? "level-paid" : "default");
    }
    
    private static void setLevelStyle(IconButtonEntry level, ScoreEntry stats) {
        // A score of 0 or more marks the level as completed; a negative score shows as "n/a" in
        // the entry text.
        level.setStyleName(stats.score >= 0 ? "level-completed" : "default");
    }
    
    /**
     * Billing setup and inventory callbacks need nothing from this screen.
     */
    @Override
    public final void onSetupResult(boolean success) {    
    }
    
    @Override
    public final void onPurchaseResult(String sku, boolean success, String message) {
        MessagePopup dialog;
        
        if (success) {
            // The bought pack is the first category whose sku equals the returned one.
            LevelSet pack = null;
            for (LevelSet entry : levelCatalog.getCategories()) {
                if (sku.equals(entry.sku)) {
                    pack = entry;
                    break;
                }
            }
            pack.hidden = true;
            levelCatalog.updatePurchases(manager.game.platform.getPurchasedSkus());
            // This callback is the category screen that PurchaseConfirmListener passed, so onEnter
            // takes its category branch and rewrites each pack's summary and style.
            onEnter();
            dialog = new MessagePopup("Purchase succeeded", "You might have to restart the game for the purchase to take effect.", "OK");
        } else {
            dialog = new MessagePopup("Purchase failed", message, "OK");
        }
        
        // On success or failure alike, a one-button popup is pushed on top of this screen.
        manager.addScreenWithInit(dialog, false);
    }

    @Override
    public final void load() {
        // The catalog comes from the game object cast to net.dalnozo.ninjarabbits.GameScreen, not
        // from this package's loading screen of that name.
        this.levelCatalog = ((GameScreen)manager.game).levelCatalog;
        
        if (levelPack == null) {
            setTitle("Category");
            
            for (LevelSet item : levelCatalog.getCategories()) {
                IconButtonEntry packEntry = new IconButtonEntry(this, item.getSummary(), item);
                setPackStyle(packEntry, item);
                packEntry.setClickListener(new LevelClickListener(this, item));
                entries.add(packEntry);
            }
        } else {
            setTitle("Level");
        
            for (ScoreEntry item : levelCatalog.categories.get(levelPack)) {
                // The text is the name and best score after a leading space: score 1200 gives "
                // name (1200)", and score -1 gives " name (n/a)".
                IconButtonEntry level = new IconButtonEntry(this, " "+item.name+" ("+(item.score >= 0 ? item.score : "n/a")+")", item);
                setLevelStyle(level, item);
                level.setClickListener(new LevelStartListener(this, item));
                entries.add(level);
            }
        }
        
        MenuEntry back = new MenuEntry(this, "< Back");
        back.setClickListener(new BackListener(this));
        // The back entry goes into footerEntry, not entries, so the index-based loops in onEnter
        // see only category or level items.
        footerEntry = back;
        
        super.load();
    }

    /**
     * Retexts and restyles in place. It relies on entry i matching the i-th category, or the i-th level of
     * levelPack.levels, in the order load added them.
     */
    @Override
    public final void onEnter() {
        if (levelPack == null) {
            int i = 0;
            for (LevelSet item : levelCatalog.getCategories()) {
                IconButtonEntry packEntry = (IconButtonEntry)entries.get(i); 
                packEntry.setText(item.getSummary());
                setPackStyle(packEntry, item);
                i++;
            }
        } else {
            int i = 0;
            for (ScoreEntry level : levelPack.levels) {
                ((IconButtonEntry)entries.get(i)).setText(" "+level.name+" ("+(level.score >= 0 ? level.score : "n/a")+")");
                setLevelStyle((IconButtonEntry)entries.get(i), level);
                i++;
            }
        }
    }
    
    @Override
    public final void onInventoryReady() {
    }
}
