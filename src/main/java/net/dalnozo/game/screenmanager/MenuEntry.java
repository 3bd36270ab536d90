/*
 * An Actor that wraps a TextButton built from the skin and forwards position, size, visibility,
 * hit testing and drawing to it. buildButton must run before any of those overrides, since they
 * all use button; MenuScreen.load calls it with the scaled entry size. Clicks reach the button
 * through an EntryClickListener, which calls clickListener. Subclasses change the widget by
 * overriding createButton.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class MenuEntry extends Actor {
    private TextButton button;
    /**
     * Package-private so EntryClickListener can call it. While it is null, clicks do nothing.
     */
    ClickListener clickListener;
    protected String text;
    protected BaseScreen screen;
    private Object userData;
    /**
     * libgdx Align bits, applied to the button's label. The default 1 is centre.
     */
    protected int align;
    protected String styleName;

    public MenuEntry(BaseScreen screen, String text) {
        this(screen, text, 1, null, "default");
    }

    public MenuEntry(BaseScreen screen, String text, int align, Object userData) {
        this(screen, text, align, userData, "default");
    }

    private MenuEntry(BaseScreen screen, String text, int align, Object userData, String styleName) {
        this.text = text;
        this.screen = screen;
        this.userData = userData;
        this.align = align;
        this.styleName = styleName;
    }

    @Override
    public final Actor hit(float x, float y, boolean touchable) {
        // Hit testing uses the button's bounds, not this actor's.
        return this.button.hit(x, y, touchable);
    }

    @Override
    public final void setPosition(float x, float y) {
        super.setPosition(x, y);
        this.button.setPosition(x, y);
    }

    public final void buildButton(int width, int height) {
        // The button is created first because setHeight and setWidth below forward to it.
        this.button = createButton();
        setHeight((float) height);
        setWidth((float) width);
        this.button.getLabel().setAlignment(this.align);
        // Each build makes a new button, so each button gets exactly one entry listener.
        this.button.addListener(new EntryClickListener(this));
    }

    @Override
    public final void draw(SpriteBatch spriteBatch, float parentAlpha) {
        this.button.draw(spriteBatch, parentAlpha);
    }

    public final void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void setVisible(boolean value) {
        super.setVisible(value);
        this.button.setVisible(value);
    }

    @Override
    public final void setX(float x) {
        super.setX(x);
        this.button.setX(x);
    }

    public final void setText(String value) {
        this.text = value;
        this.button.setText(value);
    }

    @Override
    public final void setY(float y) {
        super.setY(y);
        this.button.setY(y);
    }

    @Override
    public final void setWidth(float width) {
        super.setWidth(width);
        this.button.setWidth(width);
        // The label gets the full width so its alignment applies across the whole entry.
        this.button.getLabel().setWidth(width);
    }

    @Override
    public final void setHeight(float height) {
        super.setHeight(height);
        this.button.setHeight(height);
        this.button.getLabel().setHeight(height);
    }

    protected TextButton createButton() {
        TextButton.TextButtonStyle textButtonStyle = this.screen.manager.skin.get(this.styleName, TextButton.TextButtonStyle.class);
        // The game's large font replaces the font in the skin style.
        textButtonStyle.font = this.screen.manager.game.getLargeFont();
        return new TextButton(this.text, textButtonStyle);
    }

    public final TextButton getButton() {
        return this.button;
    }
}
