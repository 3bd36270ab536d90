/*
 * A menu entry built as an IconButton from the skin style named by styleName, with its label
 * left-aligned (8 in libgdx Align).
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public final class IconButtonEntry extends MenuEntry {
    private IconButton button;

    public IconButtonEntry(MenuScreen screen, String text, Object userData) {
        super(screen, text, 8, userData);
    }

    public final void setStyleName(String value) {
        this.styleName = value;
        // Before the button is built, only the name is stored, and createButton reads it later.
        // After that, the new style is applied to the live button.
        if (this.button != null) {
            this.button.setStyle(this.screen.manager.skin.get(this.styleName, IconButton.IconButtonStyle.class));
        }
    }

    @Override
    protected final TextButton createButton() {
        IconButton.IconButtonStyle iconButtonStyle = this.screen.manager.skin.get(this.styleName, IconButton.IconButtonStyle.class);
        iconButtonStyle.font = this.screen.manager.game.getLargeFont();
        this.button = new IconButton(this.text, iconButtonStyle);
        return this.button;
    }
}
