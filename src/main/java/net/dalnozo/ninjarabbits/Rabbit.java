/*
 * A dynamic target that runs a small state machine and plays blood, hit and squeal effects when it
 * is struck hard enough. attachToWorld loads the atlas frames, animations, sounds and blood effect
 * and builds a box body from width and height; update depends on the Random it creates there.
 * reset returns the rabbit to ALIVE with a fresh blood effect. update switches between ALIVE,
 * MOVING and BLINK while the rabbit lives, and after a hit walks through DYING, DEAD, FADE and
 * REMOVED, which flags resetPending. draw renders only the shadow, and drawOverlay renders the
 * frame and blood, both at 40 pixels per world unit.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;

import java.util.Iterator;
import java.util.Random;

/**
 * Drop dead sexy pight-shading fluffy killers
 *
 */
public final class Rabbit extends PhysicsObject {
	/**
	 * The frame drawOverlay uses, which update swaps between the alive frame, the blink frame and
	 * animation key frames.
	 */
	protected TextureRegion currentFrame;
	protected TextureAtlas.AtlasRegion aliveFrame;
	protected Animation deadAnimation;
	protected Animation jumpAnimation;
	protected TextureAtlas.AtlasRegion blinkFrame;
	
	protected Texture shadow;
	
	private Sound hitSound;
	private Sound[] squealSounds;
	
	/**
	 * Set to 800 on a hit and counted down by dt; the blood effect is advanced only while this is
	 * positive.
	 */
	private float bloodTimer;
	private Random random;
	
	private ParticleEffect bloodEffect;
	
	private RabbitState state = RabbitState.ALIVE;
	/**
	 * Time spent in the current state, in dt units; animations are sampled at stateTime / 1000 to
	 * match frame durations built with a 1000 divisor.
	 */
	private float stateTime = 0;
	
	public Rabbit(GameScreen level, float x, float y, float angle) {
		this(level, x, y, angle, null, false);
	}
	
	/**
	 * update treats a non-null, unfinished timeline as movement and switches to MOVING.
	 */
	public Rabbit(GameScreen level, float x, float y, float angle, FloatArray keypoints, boolean loop) {
		super(level, x, y, 1.6f, 1.1f, angle, keypoints, loop);
	}
	
	
	@Override 
	public void reset() {
		super.reset();
		
		state = RabbitState.ALIVE;
		
		// A new effect is built from the loaded prototype, so any blood left from an earlier hit
		// is dropped.
		bloodEffect = new ParticleEffect(level.assets.get("game/blood.p",
				ParticleEffect.class));
		bloodTimer = 0;
		
		currentFrame = aliveFrame;
		stateTime = 0;
	}

	@Override
	public void update(float dt) {
		super.update(dt);
		
		// Blood effect
		bloodTimer -= dt;
		if(bloodTimer > 0) {
			// The effect is advanced by dt / 1000, the same scale the animations use.
			bloodEffect.update(dt / 1000);
		}
		
		// Moving?
		if(timeline != null && !timeline.isFinished() && state == RabbitState.ALIVE) {
			// Only ALIVE becomes MOVING, so a running timeline never overrides BLINK or the death
			// states; once the timeline finishes, MOVING falls back to ALIVE.
			state = RabbitState.MOVING;
		} else if(timeline != null && timeline.isFinished() && state == RabbitState.MOVING) {
			state = RabbitState.ALIVE;
		}
		
		// Check if we should blink
		if(state == RabbitState.ALIVE && random.nextInt((int)dt*1000+1) < 5 * dt) {
			state = RabbitState.BLINK;
			stateTime = 0;
		}
		
		if(state == RabbitState.BLINK) {
			currentFrame = blinkFrame;
			stateTime += dt;
			
			// A blink holds the closed-eye frame for just over 150 units.
			if(stateTime > 150) {
				currentFrame = aliveFrame;
				state = RabbitState.ALIVE;
				stateTime = 0;
			}
		} else if(state == RabbitState.MOVING) {
			// The jump animation is sampled before stateTime advances, so the first frame shown is
			// key frame 0.
			currentFrame = jumpAnimation.getKeyFrame(stateTime / 1000);
			stateTime += dt;
		} else if(state == RabbitState.DYING) {
			currentFrame = deadAnimation.getKeyFrame(stateTime / 1000);
			
			// While DYING and DEAD, the blood effect follows the body, converted to pixels at 40
			// per unit.
			bloodEffect.setPosition(body.getPosition().x * 40, body.getPosition().y * 40);

			stateTime += dt;
			
			// DYING lasts 150 units, the full span of the dead animation; DEAD then holds for 600
			// and FADE for 300.
			if(stateTime > 150) {
				state = RabbitState.DEAD;
				stateTime = 0;
			}
		} else if(state == RabbitState.DEAD) {
			bloodEffect.setPosition(body.getPosition().x * 40, body.getPosition().y * 40);
			
			stateTime += dt;
			
			if(stateTime > 600) {
				state = RabbitState.FADE;
				stateTime = 0;
			}
		} else if(state == RabbitState.FADE) {
			stateTime += dt;
			
			if(stateTime > 300) {
				// REMOVED has no branch in update, so the state stays there until reset or another
				// hit.
				this.resetPending = true;
				state = RabbitState.REMOVED;
			}
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		if(state == RabbitState.FADE) {
			// The shadow alpha eases from 0.3 to 0 across FADE: at stateTime 150 it is 0.3 * (1 -
			// 0.25) = 0.225.
			batch.setColor(1, 1, 1, 0.3f * (1 - (float)Math.pow(stateTime / 300, 2)));
		}
		
		if(state != RabbitState.REMOVED) {
			// scaleY is 0.9 + 0.1 * cos(2 * angle), so it is 1 when the body is upright and 0.8 at
			// 90 degrees. It squashes the shadow horizontally and moves its offset: upright gives
			// +12 px in x and -6 px in y.
			float scaleY = (float)(0.9 + (0.1 * Math.sin(0.5*Math.PI + body.getAngle() * 2)));
			batch.draw(shadow,
					6 + 6 * (5 - 4 * scaleY) + body.getPosition().x * 40 - width*40/2, -6 * (7 - 6 * scaleY) + body.getPosition().y * 40 - width*40/2,
					width*40/2, width*40/2, width*40, width*40,
					scaleY, 1, 0,
					0, 0, shadow.getWidth(), shadow.getHeight(), !facingRight);
		}
		
		if(state == RabbitState.FADE) {
			batch.setColor(1, 1, 1, 0.3f);
		}
	}
	
	@Override
	public void attachToWorld(World world) {
		super.attachToWorld(world);
		
		this.random = new Random();
		final AssetManager assets = level.assets;
		
		final TextureAtlas atlas = assets.get("game/rabbit",
				TextureAtlas.class);
		aliveFrame = atlas.findRegion("alive");
		blinkFrame = atlas.findRegion("blink");
		
		final Array deadFrames = atlas.findRegions("dead");
		// The duration of each frame is 150 / (n * 1000), so the whole animation spans 0.15, the
		// same as the 150-unit DYING state; with 3 frames each lasts 0.05.
		deadAnimation = new Animation(150f / (deadFrames.size * 1000f), deadFrames);
		
		final Array jumpFrames = atlas.findRegions("jump");
		// The alive frame is appended so the jump sequence ends on the resting pose, and the 500
		// split covers it too.
		jumpFrames.add(aliveFrame);
		jumpAnimation = new Animation(500f / (jumpFrames.size * 1000f), jumpFrames);
		jumpAnimation.playMode  = 2;
		
		shadow = assets.get("game/rabbit_shadow.png", Texture.class);
		
		currentFrame = aliveFrame;
		
		squealSounds = new Sound[] {
			assets.get("sounds/squeal1.wav", Sound.class),
			assets.get("sounds/squeal2.wav", Sound.class),
			assets.get("sounds/squeal3.wav", Sound.class)
		};
		hitSound = assets.get("sounds/target_projectile_hit.wav", Sound.class);
		
		bloodEffect = new ParticleEffect(assets.get("game/blood.p",
				ParticleEffect.class));
		
		facingRight = true;
		
		PolygonShape shape = new PolygonShape();
        shape.setAsBox(this.width / 2, this.height / 2);
        
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.position.x = startX;
        bodyDef.position.y = startY;
        // The stored angle is in degrees, while Box2D takes radians.
        bodyDef.angle = (float)Math.toRadians(angle);
        bodyDef.linearDamping = 0.5f;
        bodyDef.angularDamping = 0.75f;
        body = world.createBody(bodyDef);

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.restitution = 0.01f;
        fixtureDef.friction = 0.75f;
        fixtureDef.density = 10f;
        body.createFixture(fixtureDef);

        body.resetMassData();
        body.setUserData(this);
        
        // Box2D copies the shape into the fixture, so the shape can be disposed once the fixture
        // exists.
        shape.dispose();
	}
	
	@Override
	public void onCollide(PhysicsObject other, Contact contact) {
		super.onCollide(other, contact);
		
		if(other instanceof LinkedBody) {
			Vector2 v1 = body.getLinearVelocity();
			Vector2 v2 = other.body.getLinearVelocity();
			
			Vector2 delta = v1.sub(v2);
			
			// Only collide if above a certain speed
			if(!(delta.len() > 2.25f)) {
				return;
			}
			
			// The direction, in degrees, from this rabbit toward the body that struck it.
			float angle = (new Vector2(other.body.getPosition().sub(body.getPosition()))).angle();
			
			// Burst blood effect
			bloodEffect.setPosition(body.getPosition().x * 40, body.getPosition().y * 40);
			
			bloodEffect.reset();
			Iterator<ParticleEmitter> particles =
					bloodEffect.getEmitters().iterator();
			while(particles.hasNext()) {
				ParticleEmitter emitter = particles.next();
				
				// Rotate to face the angle described
				emitter.angleValue.highMax = angle + 10;
				// Each emitter is narrowed to within 10 degrees of that direction; an angle of 30
				// gives a range of 20 to 40.
				emitter.angleValue.highMin = angle - 10;
			}
			
			// Blood is advanced for 800 units of dt after the burst.
			bloodTimer = 800;
			bloodEffect.start();
			
			// Sound効果
			if(this.level.soundEnabled) {
				hitSound.play();
			}
			
			// Squeal!
			if(this.isAlive() && this.level.soundEnabled) {
				// Play a random sound
				squealSounds[random.nextInt(3)].play();
			}
			
			// A squeal only plays while the rabbit is still alive, so a later hit on a dying
			// rabbit plays just hitSound. Every qualifying hit sets DYING from its start.
			state = RabbitState.DYING;
			// stateTime restarts so the dead animation plays from its first frame.
			stateTime = 0;
		}
	}
	
	@Override
	public void drawOverlay(SpriteBatch batch) {
		if(state == RabbitState.FADE) {
			// The frame alpha falls from 1 to 0 over FADE, with 0.75 at stateTime 150.
			batch.setColor(1, 1, 1, 1f * (1 - (float)Math.pow(stateTime / 300, 2)));
		}
		
		if(state != RabbitState.REMOVED) {
			// The frame is drawn as a width-by-width square centred on the body, mirrored by a
			// negative x scale when the rabbit faces left, and rotated with the body.
			batch.draw(currentFrame,
					body.getPosition().x*40 - width*40/2, body.getPosition().y*40 - width*40/2,
					width*40/2, width*40/2, width*40, width*40,
					facingRight?1:-1, 1,
					(float)Math.toDegrees(body.getAngle()));
		}
		
		if(state == RabbitState.FADE) {
			batch.setColor(1, 1, 1, 1);
		}
		
		if(this.level.bloodEnabled) {
			// The blood effect is drawn in every state and is gated only by the level's
			// bloodEnabled flag.
			bloodEffect.draw(batch);
		}
	}
	
	public boolean isAlive() {
		// BLINK and MOVING count as alive, so a squeal still plays for a rabbit hit mid-blink or
		// mid-jump.
		return state == RabbitState.ALIVE || state == RabbitState.BLINK || state == RabbitState.MOVING;
	}
	
	@Override
	public void destroy() {
		super.destroy();
		
		// REMOVED makes both draw methods skip the rabbit's body and shadow.
		state = RabbitState.REMOVED;
	}
	
	public boolean isOnScreen() {
		// buffer is half of 1.5 times the larger side, truncated to an int: a side of 1.6 gives
		// (int)1.2 = 1. The visible area is taken as x 0 to 12 and y 0 to 20 in world units.
		final int buffer = (int)(Math.max(width, height) * 1.5f / 2);
		
		return !(
			getPosition().x + buffer < 0 ||
			getPosition().x - buffer > 12 ||
			getPosition().y + buffer < 0 ||
			getPosition().y - buffer > 20
		);
	}
}
