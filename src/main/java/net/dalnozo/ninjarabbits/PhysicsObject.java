/*
 * Base for game objects backed by a Box2D body that can follow a tweened path of waypoints. The
 * constructor stores the start pose, and attachToWorld records the world and builds the path
 * timeline. Each update first starts, then advances, that timeline. Through setValues, every tween
 * step is turned into a body velocity toward the target point instead of moving the body directly.
 * reset restores the start pose and builds a fresh timeline. Methods that read body assume a
 * subclass has set it.
 */
package net.dalnozo.ninjarabbits;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.FloatArray;

/**
 * Only the POSITION tween type is handled by getValues and setValues; any other type reads back
 * -1 and writes nothing.
 */
public abstract class PhysicsObject implements TweenAccessor {
	protected World world;
	protected Body body;
	protected Fixture fixture;
	protected Timeline timeline;
	protected boolean facingRight, facingUp;
	/**
	 * When true, the next update deactivates the body, kills the timeline and clears the flag.
	 * reset also clears it.
	 */
	boolean resetPending = false;
	protected float startX, startY, width, height;
	protected GameScreen level;
	protected float angle;
	/**
	 * Multiplier that setValues applies to position deltas. It starts as level.timeStep and takes
	 * the value last passed to update.
	 */
	private float scale;
	/**
	 * Flat x,y waypoint pairs. A null value means the object has no path.
	 */
	private FloatArray pathPoints;
	private boolean pathLooping;
	
	public PhysicsObject(GameScreen level, float x, float y, float width, float height, float angle) {
		this(level, x, y, width, height, angle, null, false);
	}
	
	public PhysicsObject(GameScreen level, float x, float y, float width, float height, float angle, FloatArray pathPoints, boolean pathLooping) {
		this.startX = x;
		this.startY = y;
		this.width = width;
		this.height = height;
		this.level = level;
		this.angle = angle;
		this.scale = level.timeStep;
		this.pathPoints = pathPoints;
		this.pathLooping = pathLooping;
	}
	
	private Timeline buildPathTween(FloatArray points, boolean loop, float sx, float sy) {
		// Looping paths move at constant speed through each waypoint. Back-and-forth paths ease in
		// and out on every segment.
		TweenEquation easing = loop ? TweenEquations.easeNone : TweenEquations.easeInOutQuad;
		
		Timeline tl = Timeline.createSequence();
		float lastX = sx;
		float lastY = sy;
		for(int idx = 0; idx < points.size; idx += 2) {
			final float px = points.get(idx);
			final float py = points.get(idx + 1);
			// Duration grows with segment length: from (0,0) to (3,4) the distance is 5, giving
			// 5*1000/5 = 1000 time units.
			final float dist = (float)Math.sqrt(Math.pow(px - lastX, 2) + Math.pow(py - lastY, 2));
			lastX = px;
			lastY = py;
			tl = tl.push(Tween.to(this, TweenAttribute.POSITION.ordinal(), dist*1000/5).target(px, py).ease(easing));
		}
		// A looping path adds a return leg to the start and repeats forever. Otherwise the
		// sequence plays forward and then backward forever.
		if(loop) {
			final float dist = (float)Math.sqrt(Math.pow(sx - lastX, 2) + Math.pow(sy - lastY, 2));
			tl.push(Tween.to(this, TweenAttribute.POSITION.ordinal(), dist*1000/5).target(sx, sy).ease(easing));
			return tl.repeat(Tween.INFINITY, 0);
		}
		return tl.repeatYoyo(Tween.INFINITY, 0);
	}

	@Override
	public final int getValues(Object target, int tweenType, float[] returnValues) {
		PhysicsObject po = (PhysicsObject)target;
		// Reports the two position components from the body.
		if(tweenType == TweenAttribute.POSITION.ordinal()) {
			returnValues[0] = po.body.getPosition().x;
			returnValues[1] = po.body.getPosition().y;
			return 2;
		}
		return -1;
	}

	public void reset() {
		// The old timeline is killed and freed, so a new one is built below instead of restarting
		// it.
		if(timeline != null) {
			timeline.kill();
			timeline.pause();
			timeline.free();
		}
		// angle is kept in degrees, and Box2D takes radians.
		body.setTransform(startX, startY, (float)(Math.toRadians((double)angle)));
		body.putToSleep();
		body.setLinearVelocity(0,0);
		body.setActive(true);
		scale = level.timeStep;
		
		if(pathPoints != null)
			timeline = buildPathTween(pathPoints,pathLooping,startX,startY);
		resetPending = false;
	}
	
	public void update(float scale) {
		// The first call after a timeline is built only starts it. Later calls advance it by scale
		// and store scale for setValues.
		if(timeline != null && !timeline.isStarted()) {
			timeline.start();
		} else if(timeline != null) {
			this.scale = scale;
			timeline.update(scale);
		}
		if(resetPending && body != null) {
			body.setActive(false);
			if(timeline != null)
				timeline.kill();
			resetPending = false;
		}
	}

	public abstract void draw(SpriteBatch batch);
	
	public final void launch(Vector2 impulse, float spin) {
		// The impulse is applied at the body's own position, so it adds no torque. The spin
		// replaces any angular velocity already present.
		body.applyLinearImpulse(impulse.x,impulse.y,body.getPosition().x,body.getPosition().y);
		body.setAngularVelocity(spin);
	}
	
	public void attachToWorld(World world) {
		this.world = world;
		if(pathPoints != null)
			timeline = buildPathTween(pathPoints,pathLooping,startX,startY);
	}
	
	public void onCollide(PhysicsObject other, Contact contact) {
		// Killing the timeline stops further velocity updates from the path, so the body is left
		// to the physics simulation.
		if(timeline != null)
			timeline.kill();
	}
	
	public final boolean overlaps(float x, float y, float w, float h) {
		// Box test around the center, using startX/startY when there is no body. Touching edges
		// count as overlap: an object at x=10 with width 4 spans 8 to 12, and a query at x=12 is
		// not disjoint.
		boolean disjoint = x + w < (body != null ? body.getPosition().x : startX) - width/2;
		disjoint |= x > (body != null ? body.getPosition().x : startX) + width/2;
		disjoint |= y + h < (body != null ? body.getPosition().y : startY) - height/2;
		disjoint |= y > (body != null ? body.getPosition().y : startY) + height/2;
		return !disjoint;
	}
	
	public final boolean containsPoint(Vector2 pt) {
		return fixture == null ? false : fixture.testPoint(pt);
	}
	
	public abstract void drawOverlay(SpriteBatch batch);

	@Override
	public final void setValues(Object target, int tweenType, float[] values) {
		PhysicsObject po = (PhysicsObject)target;
		if(tweenType == TweenAttribute.POSITION.ordinal()) {
			// Velocity is scale times the gap to the tween target. With the body at (2,2), target
			// (3,2) and scale 60, the velocity becomes (60,0). A zero gap counts as facing right
			// and up.
			float dx = values[0] - po.body.getPosition().x;
			float dy = values[1] - po.body.getPosition().y;
			po.body.setLinearVelocity(scale*dx,scale*dy);
			facingRight = dx >= 0;
			facingUp = dy >= 0;
		}
	};
	
	public void destroy() {
		// Uses the world recorded by attachToWorld, so that call must come first.
		if(body !=  null)
			world.destroyBody(body);
	}
	
	public final boolean isAwake() {
		return body.isActive();
	}
	
	public final Vector2 getPosition() {
		return body.getPosition();
	}
	
	public final boolean isSensor() {
		// Only the first fixture is checked.
		return body.getFixtureList().get(0).isSensor();
	}
	
	public final float getWidth() {
		return width;
	}
	
	public final float getHeight() {
		return height;
	}
}
