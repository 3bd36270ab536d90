package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * Text button with an icon cell laid out after the label. The style field must always hold an
 * IconButtonStyle.
 */
public final class IconButton extends TextButton {
    private com.badlogic.gdx.scenes.scene2d.ui.c iconImage;
    private IconButtonStyle style;

    public IconButton(String text, IconButtonStyle buttonStyle) {
        super(text, buttonStyle);
        this.style = buttonStyle;
        this.iconImage = new com.badlogic.gdx.scenes.scene2d.ui.c();
        this.iconImage.a(style.icon);
        k();
        d(this.x).c().a();
        com.c.a.c iconCell = d(this.iconImage);
        iconCell.q = 16;
        iconCell.a();
        d(n());
        e(o());
    }

    @Override
    public final void a(Button.ButtonStyle style2) {
        if (style2 instanceof IconButtonStyle) {
            super.a(style2);
            this.style = (IconButtonStyle) style2;
            // iconImage is null until the constructor assigns it, so a style set that early
            // changes only the button; the constructor then applies the icon itself.
            if (this.iconImage != null) {
                this.iconImage.a(this.style.icon);
            }
        } else {
            // Rejecting other style types keeps the cast above from failing.
            throw new IllegalArgumentException("style must be a IconButtonStyle.");
        }
    }

    public static class IconButtonStyle extends TextButton.TextButtonStyle {
        public com.badlogic.gdx.scenes.scene2d.b.i icon;
    }
}
