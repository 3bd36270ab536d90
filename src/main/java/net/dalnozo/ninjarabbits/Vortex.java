/*
 * Models a dynamic disc that, while awake, pulls nearby bodies toward itself and consumes what it
 * touches. update advances the spin and queries the 8 by 8 box around the centre. Each fixture
 * found there goes to PullCallback, which applies a force toward the vortex. onCollide latches
 * onto non-sensor pinned bodies, flags all other bodies for reset, and disables every contact so
 * nothing bounces off. Only drawOverlay draws, at 1.6 times the body size and rotated by -spin.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

public final class Vortex extends LinkedBody {
	// Current rotation
	private float spin = 0;
	
	/** Drawing scale of the vortex texture */
	private final float AOE_MULT = 1.6f;
	
	/** Callback to be run every time a body is bound to be affected */
	private PullCallback pullCallback;
	
	public Vortex(GameScreen level, float x, float y) {
		super(level, x, y, 1.7f, 1.7f);
		
	}
	
	@Override
	public void update(float dt) {
		super.update(dt);
		
		if(this.isAwake()) {
			// The modulo limits each step to below 2π, while spin itself keeps accumulating.
			spin += (float)(4 * dt % (2*Math.PI));
			
			// Attract all bodies within a certain area
			world.QueryAABB(pullCallback,
					body.getPosition().x - 4, body.getPosition().y - 4,
					body.getPosition().x + 4, body.getPosition().y + 4
					);
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
	}
	
	@Override
	public void attachToWorld(World world) {
		super.attachToWorld(world);
		
		texture = level.assets.get("game/vortex.png", Texture.class);
		
		// The callback is created before the body because the callback reads owner.body, and
		// update only queries while awake.
		pullCallback = new PullCallback(this);
		
		// Large circular disc
        CircleShape shape = new CircleShape();
        // With width 1.7 the radius is 0.85.
        shape.setRadius(this.width / 2);
        
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.position.x = startX;
        bodyDef.position.y = startY;
        bodyDef.linearDamping = 0.1f;
        bodyDef.angularDamping = 0.02f;
        body = world.createBody(bodyDef);

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.restitution = 0;
        fixtureDef.friction = 0.5f;
        fixtureDef.density = 7f;
        fixture = body.createFixture(fixtureDef);

        body.resetMassData();
        body.setUserData(this);
        
        shape.dispose();
	}
	
	@Override
	public void onCollide(PhysicsObject other, Contact contact) {
		// Only non-sensor PinnedBody objects become the target; everything else, including sensor
		// pinned bodies, is flagged for reset.
		if(other instanceof PinnedBody && !other.isSensor()) {
			// Latch to the target
			target = other;
		} else {
			// Destroy any other bodies
			other.resetPending = true;
		}

        // The contact is disabled in both branches, so the vortex never physically bounces off
        // what it touches.
        contact.disable();
	}

	@Override
	public void drawOverlay(SpriteBatch batch) {
		// Only draw if not asleep
		if(this.isAwake()) {
			// The texture is drawn 1.6 times larger than the body and centred on it, so it covers
			// more than the collision disc.
			batch.draw(texture,
					body.getPosition().x*40 - AOE_MULT*width*40/2, body.getPosition().y*40 - AOE_MULT*height*40/2,
					AOE_MULT*width*40/2, AOE_MULT*height*40/2,
					AOE_MULT*width*40, AOE_MULT*height*40,
					1, 1,
					-spin,
					0, 0, texture.getWidth(), texture.getHeight(),
					false);
		}
	}
	
}
