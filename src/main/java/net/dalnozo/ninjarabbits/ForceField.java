package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Puts any LinkedBody that touches it to sleep and draws it semi-transparent.
 */
public final class ForceField extends PinnedBody {
	private com.badlogic.gdx.utils.Array frames;
	private float elapsed = 0;
	
	private com.badlogic.gdx.audio.Sound fieldSound;
	
	public ForceField(GameScreen level, float x, float y, float widthCount, float heightCount, float angle) {
		super(level, x, y, widthCount, heightCount, angle);
		
		this.textureSize = 64f;
	}
	
	@Override
	public void update(float dt) {
		elapsed += dt;
		
		// The frame advances every 100 of elapsed. The list order 1,3,2,3 gives a repeating
		// 1→3→2→3 cycle. For example, elapsed 250 gives index 2, which is forcefield2.
		int frameIndex = (int)(elapsed / 100) % frames.size;
		
		texture = (com.badlogic.gdx.graphics.Texture) frames.get(frameIndex);
	}
	
	@Override
	public void attachToWorld(World world) {
		super.attachToWorld(world);
		
		final com.badlogic.gdx.assets.AssetManager assets = level.assets;
		
		frames = new com.badlogic.gdx.utils.Array(false, 3);
		frames.add((com.badlogic.gdx.graphics.Texture) assets.get("game/forcefield1.png", com.badlogic.gdx.graphics.Texture.class));
		frames.add((com.badlogic.gdx.graphics.Texture) assets.get("game/forcefield3.png", com.badlogic.gdx.graphics.Texture.class));
		frames.add((com.badlogic.gdx.graphics.Texture) assets.get("game/forcefield2.png", com.badlogic.gdx.graphics.Texture.class));
		frames.add((com.badlogic.gdx.graphics.Texture) assets.get("game/forcefield3.png", com.badlogic.gdx.graphics.Texture.class));
		
		texture = (com.badlogic.gdx.graphics.Texture) frames.get(0);
		
		fieldSound = (com.badlogic.gdx.audio.Sound) assets.get("sounds/force_field.wav", com.badlogic.gdx.audio.Sound.class);
		
		((Fixture) body.getFixtureList().get(0)).makeSensor();
	}
	
	@Override
	public void onCollide(PhysicsObject other, Contact contact) {
		// super.onCollide is not called. Only LinkedBody contacts have any effect.
		if(other instanceof LinkedBody) {
			((LinkedBody)other).sleep();
			if(this.level.soundEnabled) {
				fieldSound.play();
			}
		}
	}
	
	@Override
	public void drawOverlay(com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {
		// The overlay is drawn at 75% alpha, then the batch colour is put back to opaque.
		batch.setColor(1, 1, 1, 0.75f);
		super.drawOverlay(batch);
		batch.setColor(1, 1, 1, 1f);
	}
}
