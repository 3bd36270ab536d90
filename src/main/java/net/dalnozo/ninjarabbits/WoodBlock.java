/*
 * Models a pinned wooden obstacle. Its constructors forward straight to PinnedBody, and its
 * attachToWorld adds the wood texture after the parent has attached the block. It ignores its own
 * collisions, while a Shuriken that hits a WoodBlock sticks to it.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.World;

public final class WoodBlock extends PinnedBody {
	public WoodBlock(GameScreen level, float x, float y, float width, float height, float angle) {
		super(level, x, y, width, height, angle);
	}
	
	public WoodBlock(GameScreen level, float x, float y, float width, float height, float angle, float cnX, float cnY) {
		super(level, x, y, width, height, angle, cnX, cnY);
	}
	
	@Override
	public void attachToWorld(World world) {
		super.attachToWorld(world);
		
		texture = level.assets.get("game/wood.png", Texture.class);
	}
	
	@Override
	public void onCollide(PhysicsObject other, Contact contact) {
	}
}
