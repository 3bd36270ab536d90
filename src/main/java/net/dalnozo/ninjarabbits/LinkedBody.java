/*
 * A physics object that, while its body is active, gets a sideways push once it moves fast. On its
 * next update it welds itself to any pending target. collide launches it, plays a hit sound and
 * vibrates according to the game's flags, and marks it collided. reset destroys every weld made so
 * far and clears that flag.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;
import com.badlogic.gdx.utils.Array;

public abstract class LinkedBody extends PhysicsObject
{
	protected Texture texture;
	protected Sound hitSound;

	protected PhysicsObject target = null;
	/**
	 * Holds the welds created in update so reset can destroy them; it is an unordered array with
	 * initial capacity 3.
	 */
	private Array joints = null;
	public boolean collided = false;

	public LinkedBody(GameScreen level, float startX, float startY, float width, float height)
	{
		super(level, startX, startY, width, height, 0.0F);
		this.joints = new Array(false, 3);
	}

	@Override
	public void reset()
	{
		super.reset();
		this.collided = false;
		for (int i = 0; i < this.joints.size; i++)
		{
			this.world.destroyJoint((Joint)this.joints.get(i));
		}

		this.joints.clear();
	}

	@Override
	public void update(float dt)
	{
		super.update(dt);
		if (this.body.isActive())
		{
			Vector2 velocity = this.body.getLinearVelocity();
			float speed = velocity.len();
			// Push sideways against the flight direction once the body is fast.
			if (speed > 75.0F)
			{
				// (-vy, vx) is the velocity turned 90° counter-clockwise, and the force's size is
				// 0.0018 × speed² × mass. For example, speed 100 and mass 1 give a force of 18.
				Vector2 force = new Vector2(-velocity.y, velocity.x);
				force.scl(0.0018F * speed * this.body.getMass());
				this.body.applyForce(force, this.body.getWorldCenter());
			}
			// The target is consumed here, giving one weld per assignment. The weld is anchored at
			// this body's position and keeps the current relative angle as its reference, so the
			// pair holds its orientation.
			if (this.target != null)
			{
				WeldJointDef jointDef = new WeldJointDef();

				Body joinedBody1 = this.body;
				Body joinedBody2 = this.target.body;

				Vector2 worldPoint = this.body.getPosition();

				jointDef.bodyA = joinedBody1;
				jointDef.bodyB = joinedBody2;
				jointDef.localAnchorA.set(joinedBody1.getLocalPoint(worldPoint));
				jointDef.localAnchorB.set(joinedBody2.getLocalPoint(worldPoint));
				jointDef.referenceAngle = (joinedBody2.getAngle() - joinedBody1.getAngle());
				this.joints.add(this.world.createJoint(jointDef));

				this.target = null;
			}
		}
	}

	public final void collide(Vector2 currentCollision, float rotation, boolean noSound)
	{
		launch(currentCollision, rotation);
		// The hit sound needs noSound false, a sound object and sound enabled; the 10 ms vibration
		// depends only on its own flag.
		if ((!noSound) && (this.hitSound != null) && (this.level.soundEnabled))
			this.hitSound.play();
		if (this.level.vibrationEnabled)
			Gdx.input.vibrate(10);
		this.collided = true;
	}
	
	public final void collideSilently(Vector2 currentCollision, float rotation)
	{
		collide(currentCollision, rotation, false);
	}

	public final boolean isOnScreen()
	{
		// The on-screen area is 0 to 12 by 0 to 20 world units, widened by the body's size. For
		// example, with width 1, x from -1 to 13 still counts as on screen.
		if (getPosition().x + this.width < 0.0F)
			return false;
		if (getPosition().x - this.width > 12.0F)
			return false;
		if (getPosition().y + this.height < 0.0F)
			return false;
		if (getPosition().y - this.height > 20.0F)
			return false;
		return true;
	}

	public final boolean isStill()
	{
		// A speed at or below 0.5 counts as still.
		return this.body.getLinearVelocity().len() <= 0.5F;
	}

	public final void sleep()
	{
		this.body.putToSleep();
	}
}
