package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

/**
 * A box body that is static, or dynamic when given a pin, in which case it hangs from a static
 * anchor body at the pin point.
 */
public abstract class PinnedBody extends PhysicsObject
{
	protected int regionX;
	protected int regionY;
	protected com.badlogic.gdx.graphics.Texture texture;
	private com.badlogic.gdx.graphics.Texture shadowTexture;
	private com.badlogic.gdx.graphics.Texture pinTexture;
	private boolean drawShadow = true;
	private boolean hasPin = false;
	protected float density = 2.0F;
	protected float textureSize = 128.0F;
	protected float pinX;
	protected float pinY;
	protected Body pinBody;
	  
	/**
	 * pinX and pinY are offsets from the start position in world units, before any rotation.
	 */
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
	 * The byte argument only picks this overload; its value is ignored.
	 */
	public PinnedBody(GameScreen level, float startX, float startY, float width, float height, float angle, byte noShadow)
	{
		super(level, startX, startY, width, height, angle);
		this.drawShadow = false;
	}
	
	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch)
	{
		if (this.drawShadow)
		{
			// 40 pixels per world unit, with the shadow shifted 6 px right and 6 px down. The
			// position is the center, so half the size is subtracted. Example: width 2 gives 80
			// px, with the origin at 40.
			batch.draw(this.shadowTexture, 6.0F + this.body.a().x * 40.0F - this.width * 40.0F / 2.0F, 
					-6.0F + this.body.a().y * 40.0F - this.height * 40.0F / 2.0F, this.width * 40.0F / 2.0F, 
					this.height * 40.0F / 2.0F, 40.0F * this.width, 40.0F * this.height, 1.0F, 1.0F, 
					(float)Math.toDegrees(this.body.b()), 0, 0, 8, 8, false);
		}
	}
	
	@Override
	public void attachToWorld(World world)
	{
		super.attachToWorld(world);

		com.badlogic.gdx.assets.AssetManager assets = this.level.assets;

		this.shadowTexture = ((com.badlogic.gdx.graphics.Texture)assets.get("dark.png", com.badlogic.gdx.graphics.Texture.class));

		if (this.hasPin) {
			this.pinTexture = ((com.badlogic.gdx.graphics.Texture)assets.get("game/pin.png", com.badlogic.gdx.graphics.Texture.class));
		}
		PolygonShape polygon = new PolygonShape();
		polygon.a(this.width / 2.0F, this.height / 2.0F);

		com.badlogic.gdx.physics.box2d.a_2 bodyDef = new com.badlogic.gdx.physics.box2d.a_2();

		// Only pinned bodies are dynamic; a body without a pin never moves.
		bodyDef.a = (this.hasPin ? com.badlogic.gdx.physics.box2d.b.DynamicBody : com.badlogic.gdx.physics.box2d.b.StaticBody);
		bodyDef.b_3.x = this.startX;
		bodyDef.b_3.y = this.startY;

		// angle is kept in degrees and converted only for Box2D.
		bodyDef.c = ((float)Math.toRadians(this.angle));
		this.body = world.createBody(bodyDef);

		if (this.hasPin)
		{
			// The pin offset turns with the body's initial angle.
			com.badlogic.gdx.math.Vector2 adjust = new com.badlogic.gdx.math.Vector2(this.pinX, this.pinY);
			adjust.rotate(this.angle);

			com.badlogic.gdx.physics.box2d.a_2 pinBodyDef = new com.badlogic.gdx.physics.box2d.a_2();

			pinBodyDef.a = com.badlogic.gdx.physics.box2d.b.StaticBody;
			pinBodyDef.b_3.x = (this.startX + adjust.x);
			pinBodyDef.b_3.y = (this.startY + adjust.y);

			this.pinBody = this.world.createBody(pinBodyDef);
			com.badlogic.gdx.physics.box2d.a.n pinJointDef = new com.badlogic.gdx.physics.box2d.a.n();

			Body joinedBody1 = this.pinBody;
			Body joinedBody2 = this.body;

			com.badlogic.gdx.math.Vector2 worldPoint = this.pinBody.a();

			pinJointDef.b = joinedBody1;
			pinJointDef.c = joinedBody2;
			// Both anchors sit at the pin body's position in each body's local frame. The
			// reference angle makes the current pose the joint's rest angle.
			pinJointDef.e.set(joinedBody1.c(worldPoint));
			pinJointDef.f.set(joinedBody2.c(worldPoint));
			pinJointDef.g = (joinedBody2.b() - joinedBody1.b());
			pinJointDef.m = 25.0F;
			pinJointDef.l = 0.0F; 
			pinJointDef.k_2 = true;
			this.world.createJoint(pinJointDef);
		}

		com.badlogic.gdx.physics.box2d.h fixtureDef = new com.badlogic.gdx.physics.box2d.h();
		fixtureDef.a = polygon;
		fixtureDef.c = 0.3F;
		fixtureDef.b = 0.5F;
		fixtureDef.d = this.density;
		this.body.a(fixtureDef);
		this.body.g();

		this.body.a(this);

		// The shape can be released once the fixture exists, because Box2D copies it into the
		// fixture.
		polygon.a();
	}
	  
	@Override
	public void drawOverlay(com.badlogic.gdx.graphics.g2d.SpriteBatch batch)
	{
		batch.draw(this.texture, this.body.a().x * 40.0F - this.width * 40.0F / 2.0F, 
				this.body.a().y * 40.0F - this.height * 40.0F / 2.0F, this.width * 40.0F / 2.0F, 
				this.height * 40.0F / 2.0F, 40.0F * this.width, 40.0F * this.height, 1.0F, 1.0F, 
				(float)Math.toDegrees(this.body.b()), this.regionX, this.regionY, 
				Math.round(40.0F * this.width * this.texture.getWidth() / this.textureSize), 
				Math.round(40.0F * this.height * this.texture.getHeight() / this.textureSize), false);

		// The pin is drawn unrotated, 0.5 units or 20 px square, centered on the anchor.
		if (this.hasPin)
			batch.draw(this.pinTexture, 
					this.pinBody.a().x * 40.0F - pinSize * 40.0F / 2.0F, 
					this.pinBody.a().y * 40.0F - pinSize * 40.0F / 2.0F, 
					pinSize * 40.0F / 2.0F, pinSize * 40.0F / 2.0F, 
					40.0F * pinSize, 40.0F * pinSize, 1.0F, 1.0F, 0.0F, 0, 0, 
					this.pinTexture.getWidth(), this.pinTexture.getHeight(), false);
	}

	@Override
	public void destroy()
	{
		super.destroy();
		if (this.pinBody != null)
			this.world.destroyBody(this.pinBody);
	}

	private static float pinSize = 0.5F;
}
