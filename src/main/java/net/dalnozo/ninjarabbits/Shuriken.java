/*
 * Models a thrown circular projectile built on LinkedBody. attachToWorld loads the texture and
 * sounds and creates a dynamic disc body of radius width / 2. update stops the disc outright once
 * its speed drops to 0.5 or less. onCollide picks a sound and a reaction from the type of the
 * other object: it bounces off bricks, sticks to wood, and collides with other shuriken or a
 * vortex. draw renders a copy shifted 0.15 right and down, and drawOverlay renders the disc at its
 * position; both draw only while awake.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

public final class Shuriken extends LinkedBody {
	private Sound obstacleHitSound;
	private Sound dullHitSound;
	
	public Shuriken(GameScreen level, float x, float y) {
		super(level, x, y, 1.6f, 1.6f);
	}
	
	/**
	 * Draws the shuriken at a specified offset from its position.
	 */
	private void drawAt(SpriteBatch batch, float offsetX, float offsetY, float rotation) {
		// The position is converted at 40 pixels per world unit and centred by subtracting half
		// the size. The origin is the centre, so rotation spins the disc in place.
		batch.draw(texture,
				(body.getPosition().x + offsetX)*40 - width*40/2, (body.getPosition().y + offsetY)*40 - height*40/2,
				width*40/2, height*40/2, width*40, height*40,
				1, 1,
				rotation,
				0, 0, texture.getWidth(), texture.getHeight(),
				false);
		
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public void update(float dt) {
		super.update(dt);
		
		// The active check keeps the clamp off a deactivated body; for example, a speed of 0.4 is
		// set to zero.
		if(body.isActive() && body.getLinearVelocity().len() <= 0.5f) {
			body.setLinearVelocity(Vector2.Zero);
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		if(isAwake()) {
			drawAt(batch, 0.15f, -0.15f, (float)Math.toDegrees(body.getAngle()));
		}
	}
	
	@Override
	public void attachToWorld(World world) {
		super.attachToWorld(world);
		
		final AssetManager assets = level.assets;
		
		texture = assets.get("game/shuriken.png", Texture.class);
		// hitSound is a field inherited from LinkedBody and is assigned here.
		hitSound = assets.get("sounds/shuriken.wav", Sound.class);
		obstacleHitSound = assets.get("sounds/shuriken_obstacle_hit.wav", Sound.class);
		dullHitSound = assets.get("sounds/shuriken_dull_obstacle_hit.wav", Sound.class);
        
		// Large circular disc
        CircleShape shape = new CircleShape();
        // With width 1.6 the radius is 0.8.
        shape.setRadius(this.width / 2);
        
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.position.x = startX;
        bodyDef.position.y = startY;
        bodyDef.linearDamping = 0.3f;
        bodyDef.angularDamping = 0.05f;
        body = world.createBody(bodyDef);

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.restitution = 0.1f;
        fixtureDef.friction = 0.5f;
        fixtureDef.density = 6f;
        // The fixture is kept in the inherited field.
        fixture = body.createFixture(fixtureDef);

        body.resetMassData();
        body.setUserData(this);
        
        shape.dispose();
	}
	
	@Override
	public void onCollide(PhysicsObject other, Contact contact) {
		super.onCollide(other, contact);
		
		if(other instanceof BrickBlock) {
			final float relVel = body.getLinearVelocity().len();
			if(this.level.soundEnabled) {
				// Volume is the speed divided by 250, so a speed of 50 plays at 0.2.
				obstacleHitSound.play(relVel / 250);
			}
		} else if(other instanceof WoodBlock) {
			// Stick to the target
			target = other;
			// Disabling the contact stops the solver from pushing the disc off the wood while it
			// latches onto it as its target.
			contact.disable();
			
			final float relVel = body.getLinearVelocity().len();
			if(this.level.soundEnabled) {
				dullHitSound.play(relVel / 250);
			}
		} else if(other instanceof Shuriken) {
			// For two shuriken, the speed difference between them sets the volume.
			final float relVel = body.getLinearVelocity().sub(other.body.getLinearVelocity()).len();
			if(this.level.soundEnabled) {
				obstacleHitSound.play(relVel / 250);
			}
			
			if(!collided) {
				// The collided flag means collide runs only on the first shuriken or vortex hit.
				collide(Vector2.Zero, 0, true);
			}
		} else if(other instanceof Vortex) {
			if(!collided) {
				collide(Vector2.Zero, 0, true);
			}
		}
	}

	@Override
	public void drawOverlay(SpriteBatch batch) {
		if(this.isAwake()) {
			drawAt(batch, 0, 0, (float)Math.toDegrees(body.getAngle()));
		}
	}
}
