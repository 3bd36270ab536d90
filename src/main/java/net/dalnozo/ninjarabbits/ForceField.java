/*
 * Builds a pinned, animated field that puts any LinkedBody touching it to sleep, with a sound when
 * the level has sound enabled. attachToWorld must run before update, because it fills the frame
 * list that update cycles through. It also turns the first fixture into a sensor, so bodies pass
 * through the field instead of bouncing off it. update accumulates elapsed time and changes frame
 * every 100 units of it, and the overlay is drawn translucent.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

public final class ForceField extends PinnedBody {
	private Array frames;
	private float elapsed = 0;
	
	private Sound fieldSound;
	
	public ForceField(GameScreen level, float x, float y, float widthCount, float heightCount, float angle) {
		super(level, x, y, widthCount, heightCount, angle);
		
		this.textureSize = 64f;
	}
	
	@Override
	public void update(float dt) {
		elapsed += dt;
		
		// With four frames, elapsed 250 gives (int)2.5 = 2, the third entry, and elapsed 400 gives
		// 4 % 4 = 0, so the cycle wraps to the start.
		int frameIndex = (int)(elapsed / 100) % frames.size;
		
		texture = (Texture) frames.get(frameIndex);
	}
	
	@Override
	public void attachToWorld(World world) {
		super.attachToWorld(world);
		
		final AssetManager assets = level.assets;
		
		frames = new Array(false, 3);
		frames.add(assets.get("game/forcefield1.png", Texture.class));
		frames.add(assets.get("game/forcefield3.png", Texture.class));
		frames.add(assets.get("game/forcefield2.png", Texture.class));
		// forcefield3 is added twice, so the loop shows frames 1, 3, 2, 3.
		frames.add(assets.get("game/forcefield3.png", Texture.class));
		
		texture = (Texture) frames.get(0);
		
		fieldSound = assets.get("sounds/force_field.wav", Sound.class);
		
		// Only fixture 0 becomes a sensor.
		body.getFixtureList().get(0).makeSensor();
	}
	
	@Override
	public void onCollide(PhysicsObject other, Contact contact) {
		if(other instanceof LinkedBody) {
			((LinkedBody)other).sleep();
			if(this.level.soundEnabled) {
				fieldSound.play();
			}
		}
	}
	
	@Override
	public void drawOverlay(SpriteBatch batch) {
		// The overlay is tinted to 75% alpha, and the colour is set back to opaque afterward so
		// later draws are not affected.
		batch.setColor(1, 1, 1, 0.75f);
		super.drawOverlay(batch);
		batch.setColor(1, 1, 1, 1f);
	}
}
