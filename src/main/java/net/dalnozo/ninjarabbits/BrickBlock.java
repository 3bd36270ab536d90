/*
 * Builds a pinned, heavy brick obstacle. Both constructors pass placement to PinnedBody and then
 * set density to 10. attachToWorld lets the parent attach first and then loads the brick texture,
 * and collisions with the brick do nothing here.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.World;

public final class BrickBlock extends PinnedBody {
	public BrickBlock(GameScreen level, float x, float y, float cnX, float cnY, float angle) {
		super(level, x, y, cnX, cnY, angle);
		
		this.density = 10f;
	}
	
	public BrickBlock(GameScreen level, float x, float y, float width, float height, float angle, float cnX, float cnY) {
		super(level, x, y, width, height, angle, cnX, cnY);
		
		this.density = 10f;
	}
	
	@Override
	public void attachToWorld(World world) {
		super.attachToWorld(world);
		
		texture = level.assets.get("game/bricks.png", Texture.class);
	}
	
	@Override
	public void onCollide(PhysicsObject other, Contact contact) {
	}
}
