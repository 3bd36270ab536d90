/*
 * A menu entry shown as a checkbox. Until createButton makes the widget, the checked value lives
 * in a field. createButton copies that value into the widget, and from then on setChecked and
 * isChecked go straight to the widget.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public final class CheckBoxEntry extends MenuEntry {
    private CheckBox checkBox;
    private boolean checked = false;

    public CheckBoxEntry(MenuScreen screen, String text) {
        // Alignment 1 is centre in libgdx Align. The entry has no user data.
        super(screen, text, 1, null);
    }

    public final void setChecked(boolean value) {
        if (this.checkBox == null) {
            this.checked = value;
        } else {
            this.checkBox.setChecked(value);
        }
    }

    @Override
    protected final TextButton createButton() {
        // The game's large font is written into the skin's style before the checkbox is made from
        // it.
        CheckBox.CheckBoxStyle checkBoxStyle = this.screen.manager.skin.get(this.styleName, CheckBox.CheckBoxStyle.class);
        checkBoxStyle.font = this.screen.manager.game.getLargeFont();
        this.checkBox = new CheckBox(this.text, checkBoxStyle);
        this.checkBox.setChecked(this.checked);
        this.checkBox.getLabelCell().align = this.align;
        this.checkBox.align(align);
        return this.checkBox;
    }

    public final boolean isChecked() {
        return this.checkBox == null ? this.checked : this.checkBox.isChecked();
    }
}
