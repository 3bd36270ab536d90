/*
 * A box-shaped physics object drawn from a texture region at 40 pixels per world unit, with an
 * optional offset shadow. Without a pin it is a static body. With a pin it is dynamic and hinged
 * to a separate static pin body by a revolute joint; the joint's zero-speed, torque-limited motor
 * resists rotation. attachToWorld must run before draw or drawOverlay, since it loads the textures
 * and creates the bodies they read, and destroy also removes the pin body.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public abstract class PinnedBody extends PhysicsObject
{
	/**
	 * Pixel origin of the drawn region inside texture.
	 */
	protected int regionX;
	protected int regionY;
	protected Texture texture;
	private Texture shadowTexture;
	private Texture pinTexture;
	/**
	 * The constructor used sets these flags: the pin constructor sets hasPin, the byte one clears
	 * drawShadow, and the plain one keeps the shadow without a pin.
	 */
	private boolean drawShadow = true;
	private boolean hasPin = false;
	protected float density = 2.0F;
	protected float textureSize = 128.0F;
	protected float pinX;
	protected float pinY;
	protected Body pinBody;
	  
	public PinnedBody(GameScreen level, float startX, float startY, float width, float height, float angle, float pinX, float pinY)
	{
		super(level, startX, startY, width, height, angle);
		this.hasPin = true;
		this.pinX = pinX;
		this.pinY = pinY;
	}
	
	public PinnedBody(GameScreen level, float startX, float startY, float width, float height, float angle)
	{
		super(level, startX, startY, width, height, angle);
	}
	
	/**
	 * The byte argument's value is never read; only choosing this overload matters.
	 */
	public PinnedBody(GameScreen level, float startX, float startY, float width, float height, float angle, byte noShadow)
	{
		super(level, startX, startY, width, height, angle);
		this.drawShadow = false;
	}
	
	@Override
	public void draw(SpriteBatch batch)
	{
		if (this.drawShadow)
		{
			// The shadow is the body's box shifted by (6, −6) pixels and rotated about its centre,
			// drawn from an 8×8 corner of dark.png.
			batch.draw(this.shadowTexture, 6.0F + this.body.getPosition().x * 40.0F - this.width * 40.0F / 2.0F, 
					-6.0F + this.body.getPosition().y * 40.0F - this.height * 40.0F / 2.0F, this.width * 40.0F / 2.0F, 
					this.height * 40.0F / 2.0F, 40.0F * this.width, 40.0F * this.height, 1.0F, 1.0F, 
					(float)Math.toDegrees(this.body.getAngle()), 0, 0, 8, 8, false);
		}
	}
	
	@Override
	public void attachToWorld(World world)
	{
		super.attachToWorld(world);

		AssetManager assets = this.level.assets;

		this.shadowTexture = assets.get("dark.png", Texture.class);

		if (this.hasPin) {
			this.pinTexture = assets.get("game/pin.png", Texture.class);
		}
		PolygonShape polygon = new PolygonShape();
		polygon.setAsBox(this.width / 2.0F, this.height / 2.0F);

		BodyDef bodyDef = new BodyDef();

		// A pinned body has to move to swing, so it is dynamic; an unpinned one stays fixed.
		bodyDef.type = (this.hasPin ? BodyDef.BodyType.DynamicBody : BodyDef.BodyType.StaticBody);
		bodyDef.position.x = this.startX;
		bodyDef.position.y = this.startY;

		bodyDef.angle = ((float)Math.toRadians(this.angle));
		this.body = world.createBody(bodyDef);

		if (this.hasPin)
		{
			// The pin offset turns with the body's initial angle.
			Vector2 adjust = new Vector2(this.pinX, this.pinY);
			// Vector2.rotate takes degrees. For example, angle 90 and pin offset (1, 0) put the
			// pin at (startX, startY + 1).
			adjust.rotate(this.angle);

			BodyDef pinBodyDef = new BodyDef();

			pinBodyDef.type = BodyDef.BodyType.StaticBody;
			pinBodyDef.position.x = (this.startX + adjust.x);
			pinBodyDef.position.y = (this.startY + adjust.y);

			this.pinBody = this.world.createBody(pinBodyDef);
			RevoluteJointDef pinJointDef = new RevoluteJointDef();

			Body joinedBody1 = this.pinBody;
			Body joinedBody2 = this.body;

			// Both anchors come from the pin's own position, so the hinge point is the pin.
			Vector2 worldPoint = this.pinBody.getPosition();

			pinJointDef.bodyA = joinedBody1;
			pinJointDef.bodyB = joinedBody2;
			pinJointDef.localAnchorA.set(joinedBody1.getLocalPoint(worldPoint));
			pinJointDef.localAnchorB.set(joinedBody2.getLocalPoint(worldPoint));
			pinJointDef.referenceAngle = (joinedBody2.getAngle() - joinedBody1.getAngle());
			// A motor at speed zero with torque up to 25 brakes rotation at the hinge rather than
			// driving it.
			pinJointDef.maxMotorTorque = 25.0F;
			pinJointDef.motorSpeed = 0.0F; 
			pinJointDef.enableMotor = true;
			this.world.createJoint(pinJointDef);
		}

		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = polygon;
		fixtureDef.restitution = 0.3F;
		fixtureDef.friction = 0.5F;
		// Mass follows this density, which is 2 unless a subclass changes it.
		fixtureDef.density = this.density;
		this.body.createFixture(fixtureDef);
		this.body.resetMassData();

		// Lets the body be traced back to this object.
		this.body.setUserData(this);

		// The shape can be disposed once the fixture exists, because Box2D copies the shape into
		// the fixture.
		polygon.dispose();
	}
	  
	@Override
	public void drawOverlay(SpriteBatch batch)
	{
		// The source region scales with texture size divided by textureSize. For example, width 2,
		// a 256-pixel texture and textureSize 128 take 40 × 2 × 256 / 128 = 160 pixels.
		batch.draw(this.texture, this.body.getPosition().x * 40.0F - this.width * 40.0F / 2.0F, 
				this.body.getPosition().y * 40.0F - this.height * 40.0F / 2.0F, this.width * 40.0F / 2.0F, 
				this.height * 40.0F / 2.0F, 40.0F * this.width, 40.0F * this.height, 1.0F, 1.0F, 
				(float)Math.toDegrees(this.body.getAngle()), this.regionX, this.regionY, 
				Math.round(40.0F * this.width * this.texture.getWidth() / this.textureSize), 
				Math.round(40.0F * this.height * this.texture.getHeight() / this.textureSize), false);

		// The pin is drawn unrotated as a 0.5-unit (20-pixel) square centred on the pin body.
		if (this.hasPin)
			batch.draw(this.pinTexture, 
					this.pinBody.getPosition().x * 40.0F - pinSize * 40.0F / 2.0F, 
					this.pinBody.getPosition().y * 40.0F - pinSize * 40.0F / 2.0F, 
					pinSize * 40.0F / 2.0F, pinSize * 40.0F / 2.0F, 
					40.0F * pinSize, 40.0F * pinSize, 1.0F, 1.0F, 0.0F, 0, 0, 
					this.pinTexture.getWidth(), this.pinTexture.getHeight(), false);
	}

	@Override
	public void destroy()
	{
		super.destroy();
		// pinBody is null when no pin was made or before attachToWorld has run.
		if (this.pinBody != null)
			this.world.destroyBody(this.pinBody);
	}

	private static float pinSize = 0.5F;
}
