/*
 * Loading screen that LoadingScreen.startLoading shows while a gameplay, help or survival screen
 * is prepared. queueAssets puts the textures, atlases, sounds and blood particle effect on the
 * shared AssetManager, skipping any that are already loaded. load then builds a wide wrapped
 * label, onEnter fills it with a random entry of Tips.tips each time the screen is entered, and
 * draw paints it over the base screen, fading with the transition. Listeners in this package pass
 * it as GameScreen.class, which resolves to this class and not the one in
 * net.dalnozo.ninjarabbits.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import net.dalnozo.game.screenmanager.LoadingScreen;
import net.dalnozo.ninjarabbits.Tips;

import java.util.Random;

public class GameScreen extends LoadingScreen {
    private Label label;
    /**
     * One generator per screen instance, used only to pick the tip in onEnter.
     */
    private Random random = new Random();
    
    @Override
    protected final void queueAssets(AssetManager manager) {
        // Each isLoaded check keeps a later visit from queuing an asset the manager already holds.
        if (!manager.isLoaded("game/shuriken.png")) manager.load("game/shuriken.png", Texture.class);
        
        // The tile textures use Repeat wrapping in both directions, so texture coordinates past
        // 0..1 tile the image across a large block instead of stretching it.
        if (!manager.isLoaded("game/bricks.png")) {
            TextureParameter par = new TextureParameter();
            par.wrapU = TextureWrap.Repeat;
            par.wrapV = TextureWrap.Repeat;
            manager.load("game/bricks.png", Texture.class, par);
        }
        
        if (!manager.isLoaded("game/wood.png")) {
            TextureParameter par = new TextureParameter();
            par.wrapU = TextureWrap.Repeat;
            par.wrapV = TextureWrap.Repeat;
            manager.load("game/wood.png", Texture.class, par);
        }
        
        if (!manager.isLoaded("game/crumble_block.png")) {
            TextureParameter par = new TextureParameter();
            par.wrapU = TextureWrap.Repeat;
            par.wrapV = TextureWrap.Repeat;
            manager.load("game/crumble_block.png", Texture.class, par);
        }
        
        if (!manager.isLoaded("game/grass.png")) {
            TextureParameter par = new TextureParameter();
            par.wrapU = TextureWrap.Repeat;
            par.wrapV = TextureWrap.Repeat;
            manager.load("game/grass.png", Texture.class, par);
        }
        
        if (!manager.isLoaded("game/forcefield1.png")) {
            TextureParameter par = new TextureParameter();
            par.wrapU = TextureWrap.Repeat;
            par.wrapV = TextureWrap.Repeat;
            manager.load("game/forcefield1.png", Texture.class, par);
        }
        
        if (!manager.isLoaded("game/forcefield2.png")) {
            TextureParameter par = new TextureParameter();
            par.wrapU = TextureWrap.Repeat;
            par.wrapV = TextureWrap.Repeat;
            manager.load("game/forcefield2.png", Texture.class, par);
        }
        
        if (!manager.isLoaded("game/forcefield3.png")) {
            TextureParameter par = new TextureParameter();
            par.wrapU = TextureWrap.Repeat;
            par.wrapV = TextureWrap.Repeat;
            manager.load("game/forcefield3.png", Texture.class, par);
        }
        
        if (!manager.isLoaded("game/rabbit")) manager.load("game/rabbit", TextureAtlas.class);
        if (!manager.isLoaded("game/rabbit_shadow.png")) manager.load("game/rabbit_shadow.png", Texture.class);
        if (!manager.isLoaded("game/vortex.png")) manager.load("game/vortex.png", Texture.class);
        if (!manager.isLoaded("game/pin.png")) manager.load("game/pin.png", Texture.class);
        if (!manager.isLoaded("ui/arrowhead.png")) manager.load("ui/arrowhead.png", Texture.class);
        if (!manager.isLoaded("help/finger.png")) manager.load("help/finger.png", Texture.class);
        if (!manager.isLoaded("game/carrot.png")) manager.load("game/carrot.png", Texture.class);
        if (!manager.isLoaded("sounds/shuriken.wav")) manager.load("sounds/shuriken.wav", Sound.class);
        if (!manager.isLoaded("sounds/target_projectile_hit.wav")) manager.load("sounds/target_projectile_hit.wav", Sound.class);
        if (!manager.isLoaded("sounds/shuriken_obstacle_hit.wav")) manager.load("sounds/shuriken_obstacle_hit.wav", Sound.class);
        if (!manager.isLoaded("sounds/shuriken_dull_obstacle_hit.wav")) manager.load("sounds/shuriken_dull_obstacle_hit.wav", Sound.class);
        if (!manager.isLoaded("sounds/squeal1.wav")) manager.load("sounds/squeal1.wav", Sound.class);
        if (!manager.isLoaded("sounds/squeal2.wav")) manager.load("sounds/squeal2.wav", Sound.class);
        if (!manager.isLoaded("sounds/squeal3.wav")) manager.load("sounds/squeal3.wav", Sound.class);
        if (!manager.isLoaded("sounds/force_field.wav")) manager.load("sounds/force_field.wav", Sound.class);
        if (!manager.isLoaded("sounds/crumble.wav")) manager.load("sounds/crumble.wav", Sound.class);
        if (!manager.isLoaded("sounds/nibble.wav")) manager.load("sounds/nibble.wav", Sound.class);
        if (!manager.isLoaded("game/grass_decals")) manager.load("game/grass_decals", TextureAtlas.class);
        if (!manager.isLoaded("game/blood.p")) manager.load("game/blood.p", ParticleEffect.class);
    }
    
    @Override
    public final void load() {
        super.load();
        // Sizes are relative to a 480-pixel-wide layout: on a 960-pixel screen scale is 2, so the
        // label gets 20-pixel margins on each side, is 920 pixels wide, and has its bottom at a
        // quarter of the screen height.
        float scale = Gdx.graphics.getWidth() / 480f;
        
        Label.LabelStyle ls = manager.skin.get("description", Label.LabelStyle.class);
        // Skin.get returns the skin's stored style, so this font change carries over to every
        // other label that uses the "description" style.
        ls.font = manager.game.getLargeFont();
        label = new Label("", ls);
		label.setAlignment(1);
		label.setPosition(10 * scale, Gdx.graphics.getHeight() / 4);
		label.setWidth(Gdx.graphics.getWidth() - scale * 20f);
        label.setWrap();
    }
    
    @Override
    public final void dispose() {
    }
    
    @Override
    public final void draw() {
        // The base screen draws first so the tip lands on top; alpha 1 - transitionPosition shows
        // it fully at 0 and hides it at 1.
        super.draw();
        
        SpriteBatch uiBatch = manager.uiBatch;
        uiBatch.begin();
        label.draw(uiBatch, 1 - transitionPosition);
        uiBatch.end();
    }
    
    @Override
    public final void onEnter() {
        // A new tip is picked on every entry; nextInt(n) returns 0..n-1, and an empty tips array
        // would make it throw IllegalArgumentException.
        int tipIndex = random.nextInt(Tips.tips.length);
        label.setText(Tips.tips[tipIndex]);
		// Height is reset after the text changes, so the label's box fits the wrapped lines of the
		// new tip.
		label.setHeight(label.getPrefHeight());
    }
}
