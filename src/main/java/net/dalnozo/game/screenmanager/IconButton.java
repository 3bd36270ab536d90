/*
 * A text button with an icon image to the right of its label. The constructor rebuilds the
 * superclass's cells: the label expands and fills, and the icon sits in a right-aligned cell.
 * setStyle accepts only IconButtonStyle and swaps the icon drawable along with the rest of the
 * style.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.esotericsoftware.tablelayout.Cell;

public final class IconButton extends TextButton {
    private Image iconImage;
    private IconButtonStyle style;

    public IconButton(String text, IconButtonStyle buttonStyle) {
        super(text, buttonStyle);
        this.style = buttonStyle;
        this.iconImage = new Image();
        this.iconImage.setDrawable(style.icon);
        // Removes the cells the superclass set up so the label and icon can be laid out again.
        clearChildren();
        add(this.label).expand().fill();
        Cell iconCell = add(this.iconImage);
        // 16 is right in libgdx Align.
        iconCell.align = 16;
        iconCell.fill();
        setWidth(getPrefWidth());
        setHeight(getPrefHeight());
    }

    @Override
    public final void setStyle(Button.ButtonStyle style) {
        if (style instanceof IconButtonStyle) {
            super.setStyle(style);
            this.style = (IconButtonStyle) style;
            // setStyle can run from the superclass constructor before iconImage is assigned, so
            // the image is updated only once it exists.
            if (this.iconImage != null) {
                this.iconImage.setDrawable(this.style.icon);
            }
        } else {
            throw new IllegalArgumentException("style must be a IconButtonStyle.");
        }
    }

    public static class IconButtonStyle extends TextButton.TextButtonStyle {
        public Drawable icon;
    }
}
