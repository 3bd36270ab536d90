package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * Wraps a TextButton and forwards position, size, visibility and drawing to it. button is null
 * until buildButton runs, so these overrides must not be called before then.
 */
public class MenuEntry extends b_2 {
    private TextButton button;
    com.badlogic.gdx.scenes.scene2d.b.g clickListener;
    protected String text;
    protected BaseScreen screen;
    private Object userData;
    protected int align;
    protected String styleName;

    public MenuEntry(BaseScreen screen2, String text2) {
        this(screen2, text2, 1, null, "default");
    }

    public MenuEntry(BaseScreen screen2, String text2, int align2, Object userData2) {
        this(screen2, text2, align2, userData2, "default");
    }

    /**
     * Both public constructors pass "default" as the style name.
     */
    private MenuEntry(BaseScreen screen2, String text2, int align2, Object userData2, String styleName2) {
        this.text = text2;
        this.screen = screen2;
        this.userData = userData2;
        this.align = align2;
        this.styleName = styleName2;
    }

    @Override
    public final b_2 a(float x, float y, boolean touchable) {
        return this.button.a(x, y, touchable);
    }

    @Override
    public final void a(float x, float y) {
        super.a(x, y);
        this.button.a(x, y);
    }

    /**
     * MenuScreen passes 400 x 55 reference units scaled: 600 x 88 on a 720 x 1280 screen.
     */
    public final void buildButton(int width, int height) {
        this.button = createButton();
        e((float) height);
        d((float) width);
        this.button.v().a(this.align);
        // EntryClickListener only forwards to clickListener when it is set, so setClickListener
        // can come before or after this.
        this.button.a(new EntryClickListener(this));
    }

    @Override
    public final void a(SpriteBatch spriteBatch, float parentAlpha) {
        this.button.a(spriteBatch, parentAlpha);
    }

    public final void setClickListener(com.badlogic.gdx.scenes.scene2d.b.g clickListener2) {
        this.clickListener = clickListener2;
    }

    @Override
    public final void a(boolean value) {
        super.a(value);
        this.button.a(value);
    }

    @Override
    public final void b(float x) {
        super.b(x);
        this.button.b(x);
    }

    /**
     * Needs the button, so only valid after buildButton.
     */
    public final void setText(String value) {
        this.text = value;
        this.button.a(value);
    }

    @Override
    public final void c(float y) {
        super.c(y);
        this.button.c(y);
    }

    @Override
    public final void d(float width) {
        super.d(width);
        this.button.d(width);
        this.button.v().d(width);
    }

    @Override
    public final void e(float height) {
        super.e(height);
        this.button.e(height);
        this.button.v().e(height);
    }

    /**
     * Subclasses override this to supply their own button type. The skin's style gets the game's
     * menu font before the button is made.
     */
    protected TextButton createButton() {
        TextButton.TextButtonStyle textButtonStyle = (TextButton.TextButtonStyle) this.screen.manager.skin.a(this.styleName, TextButton.TextButtonStyle.class);
        textButtonStyle.font = this.screen.manager.game.getLargeFont();
        return new TextButton(this.text, textButtonStyle);
    }

    public final TextButton getButton() {
        return this.button;
    }
}
