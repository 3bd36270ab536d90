/*
 * A base for menus laid out on a 480 by 800 reference screen, scaled to the real display. load
 * builds the title label, a stage holding a scroll pane of fixed-height entry buttons, an optional
 * footer button and a shape renderer. Subclasses fill entries or the table in populateTable and
 * add more in layoutExtras. update slides the pane and footer sideways and the title upward with
 * the transition. draw may render the screens below first, then draws the title with a fading
 * underline and the stage. handleInput exits when back or escape is released.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.ArrayList;
import java.util.List;

import com.esotericsoftware.tablelayout.Cell;
import com.esotericsoftware.tablelayout.Value;

public abstract class MenuScreen extends BaseScreen {
    private boolean backPressed;
    /**
     * transitionPosition squared: 0 when fully on, 1 when fully off, and 0.25 at position 0.5.
     */
    protected float easedProgress;
    public MenuEntry footerEntry;
    /**
     * Raw list of MenuEntry. Entries must be present before the loop in load, which builds a
     * button for each in list order.
     */
    public List entries;
    protected ScrollPane scrollPane;
    protected Stage stage;
    private String title;
    protected Label titleLabel;
    protected float scaleX;
    protected float scaleY;
    protected String scrollStyle;
    protected float scrollX;
    protected float scrollY;
    protected ShapeRenderer shapeRenderer;
    protected float underlineX;
    protected float underlineY;

    public MenuScreen(String title) {
        this.entries = new ArrayList();
        this.footerEntry = null;
        this.scrollStyle = "default";
        // Scale factors from the reference layout to the display; a 720 by 1200 display gives 1.5
        // for both.
        this.scaleX = ((float) Gdx.graphics.getWidth()) / 480.0f;
        this.scaleY = ((float) Gdx.graphics.getHeight()) / 800.0f;
        this.title = title;
        this.transitionOnTime = 1000.0f;
        this.transitionOffTime = 500.0f;
        // (80 * scaleX) / 2 is the margin that centres a 400-wide element in 480: (480 - 400) / 2
        // = 40 reference units.
        this.underlineX = (this.scaleX * 80.0f) / 2.0f;
        this.underlineY = this.scaleY * 630.0f;
        this.scrollX = (this.scaleX * 80.0f) / 2.0f;
        // scrollY is the top edge of the scroll pane, 15 reference units below the underline at
        // 630.
        this.scrollY = this.scaleY * 615.0f;
    }

    public MenuScreen(String title, String scrollStyleName) {
        this(title);
        this.scrollStyle = scrollStyleName;
    }

    @Override
    public final void dispose() {
        this.shapeRenderer.renderer.dispose();
        this.stage.dispose();
    }

    @Override
    public void update(float dt, boolean isFocused, boolean coveredByOtherScreen) {
        super.update(dt, isFocused, coveredByOtherScreen);
        float x;
        float y;
        this.easedProgress = (float) Math.pow((double) this.transitionPosition, 2.0d);
        float x2 = this.scrollX;
        float y2 = this.underlineY;
        // While transitioning on, the pane comes in from the left; in every other state it leaves
        // to the right. With eased 0.25 and scaleX 1 the offset is 120.
        if (this.state == ScreenState.TransitionOn) {
            x = x2 - ((this.easedProgress * 480.0f) * this.scaleX);
            // At eased 1 and scale 1 the title sits at 630 + (800 - 615) = 815, above the top
            // edge.
            y = y2 + (this.easedProgress * ((this.scaleY * 800.0f) - this.scrollY));
        } else {
            x = x2 + (this.easedProgress * 480.0f * this.scaleX);
            y = y2 + (this.easedProgress * ((this.scaleY * 800.0f) - this.scrollY));
        }
        if (this.title != null) {
            this.titleLabel.setPosition(this.underlineX, y);
        }
        float y3 = this.scrollY;
        // Subtracting the height puts the pane's top edge at scrollY, since actors are placed by
        // their bottom-left corner.
        this.scrollPane.setPosition(x, y3 - this.scrollPane.getHeight());
        if (this.footerEntry != null) {
            // The footer sits one and a half entry heights below the pane, 82.5 units at scale 1.
            this.footerEntry.setPosition(x, (y3 - this.scrollPane.getHeight()) - ((this.scaleY * 55.0f) * 1.5f));
        }
        // Stage actions advance by at most 0.033333335 per call, so one long frame cannot jump
        // them far ahead.
        this.stage.act(Math.min(dt, 0.033333335f));
    }

    protected void populateTable(Table table) {
    }

    public final void setTitle(String value) {
        this.title = value;
        if (this.titleLabel != null) {
            this.titleLabel.setText(value);
        }
    }

    @Override
    public void load() {
        if (this.title != null) {
            Label.LabelStyle labelStyle = this.manager.skin.get("title", Label.LabelStyle.class);
            labelStyle.font = this.manager.game.getSmallFont();
            this.titleLabel = new Label(this.title, labelStyle);
            this.titleLabel.setAlignment(1);
            this.titleLabel.setWidth(this.scaleX * 400.0f);
        }
        // The stage covers the whole display and shares manager.uiBatch.
        this.stage = new Stage((float) Gdx.graphics.getWidth(), (float) Gdx.graphics.getHeight(), this.manager.uiBatch);
        Table table = new Table();
        table.pad(Math.min(this.scaleX, this.scaleY) * 10.0f);
        // 2 is top in libgdx Align, so rows stack from the top.
        table.align(2);
        table.defaults().expandX().fillX();
        table.setBackground(null);
        // Rows added by populateTable come before the entry rows.
        populateTable(table);
        for (MenuEntry menuEntry : (List<MenuEntry>) this.entries) {
            menuEntry.buildButton((int) (this.scaleX * 400.0f), (int) (this.scaleY * 55.0f));
            Cell cell = table.add(menuEntry.getButton());
            float entryHeight = this.scaleY * 55.0f;
            // the same fixed height goes into all three height values of the cell
            Value height = new Value(entryHeight);
            cell.minHeight = height;
            cell.prefHeight = height;
            cell.maxHeight = height;
            // The gap below each row is a third of an entry height, 18.15 units at scale 1.
            cell.padBottom(this.scaleY * 55.0f * 0.33f);
            table.row();
        }
        // layoutExtras runs after the entry rows and before the table goes into the scroll pane.
        layoutExtras();
        this.scrollPane = new ScrollPane(table, this.manager.skin, this.scrollStyle);
        // The pane is seven entry heights tall, 385 units at scale 1. With the row gaps, fewer
        // than seven entries fit in view.
        this.scrollPane.setSize(this.scaleX * 400.0f, (this.scaleY * 55.0f) * 7.0f);
        this.scrollPane.setOverscroll();
        this.scrollPane.setScrollingDisabled();
        this.scrollPane.addListener(new TouchConsumer(this));
        this.stage.addActor(this.scrollPane);
        if (this.footerEntry != null) {
            this.footerEntry.buildButton((int) (this.scaleX * 400.0f), (int) (this.scaleY * 55.0f));
            // The footer goes on the stage directly, outside the pane, and update places it below
            // the pane.
            this.stage.addActor(this.footerEntry.getButton());
        }
        this.shapeRenderer = new ShapeRenderer(20);
    }

    @Override
    public void handleInput() {
        // The stage is set as input processor on each call while this screen handles input.
        Gdx.input.setInputProcessor(this.stage);
        Gdx.input.setCatchBackKey(true);
        // Back or escape exits only on release. A frame with either key down sets backPressed, and
        // the next active frame with both keys up calls exit.
        if (isActive()) {
            if (Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.ESCAPE)) {
                this.backPressed = true;
            } else if (this.backPressed && !Gdx.input.isKeyPressed(Keys.BACK) && !Gdx.input.isKeyPressed(Keys.ESCAPE)) {
                this.backPressed = false;
                exit();
            } else {
                this.backPressed = false;
            }
        }
    }

    @Override
    public void draw() {
        if (this.blurBackground) {
            // The screens below are rendered with (1 - eased) * 2 / 3: 2/3 when fully on, 0 when
            // fully off.
            this.manager.renderScreens(((1.0f - this.easedProgress) * 2.0f) / 3.0f);
        }
        if (this.title != null) {
            SpriteBatch spriteBatch = this.manager.uiBatch;
            spriteBatch.begin();
            this.titleLabel.draw(spriteBatch, 1.0f);
            spriteBatch.end();
        }
        if (this.title != null) {
            Gdx.gl.glEnable(3042);
            Gdx.gl.glBlendFunc(770, 771);
            this.shapeRenderer.begin(ShapeRenderer.ShapeType.FilledRectangle);
            Color textColor = this.titleLabel.getStyle().fontColor;
            // The underline alpha is 1 - easedProgress, so it fades in. Unlike the title, it stays
            // at underlineY.
            this.shapeRenderer.setColor(textColor.r, textColor.g, textColor.b, 1.0f - this.easedProgress);
            // thin underline below the title, pushed as two triangles
            ShapeRenderer renderer = this.shapeRenderer;
            float left = this.underlineX;
            float bottom = this.underlineY;
            float width = this.scaleX * 400.0f;
            // Throws unless begin used FilledRectangle, which the begin call above does.
            if (renderer.currType != ShapeRenderer.ShapeType.FilledRectangle) {
                throw new GdxRuntimeException("Must call begin(ShapeType.FilledRectangle)");
            }
            renderer.checkDirty();
            renderer.checkFlush(8);
            renderer.renderer.color(renderer.color.r, renderer.color.g, renderer.color.b, renderer.color.a);
            // Six vertices cover a rectangle 400 * scaleX wide and 2 units tall, starting at
            // underlineY and going up.
            renderer.renderer.vertex(left, bottom);
            renderer.renderer.color(renderer.color.r, renderer.color.g, renderer.color.b, renderer.color.a);
            renderer.renderer.vertex(left + width, bottom);
            renderer.renderer.color(renderer.color.r, renderer.color.g, renderer.color.b, renderer.color.a);
            renderer.renderer.vertex(left + width, bottom + 2.0f);
            renderer.renderer.color(renderer.color.r, renderer.color.g, renderer.color.b, renderer.color.a);
            renderer.renderer.vertex(width + left, bottom + 2.0f);
            renderer.renderer.color(renderer.color.r, renderer.color.g, renderer.color.b, renderer.color.a);
            renderer.renderer.vertex(left, bottom + 2.0f);
            renderer.renderer.color(renderer.color.r, renderer.color.g, renderer.color.b, renderer.color.a);
            renderer.renderer.vertex(left, bottom);
            this.shapeRenderer.end();
        }
        // The stage is drawn last, over the title.
        this.stage.draw();
    }

    protected void layoutExtras() {
    }
}
