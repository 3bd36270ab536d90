/*
 * A static sensor circle that pulls living rabbits toward itself and shrinks while they touch it.
 * Each update runs two Box2D AABB queries: CarrotPuller pushes rabbits in a square around the
 * centre, and StrengthDrain lowers strength, which sets the scale of both the drain box and the
 * drawn sprite. attachToWorld creates the body and both callbacks, so it must run before update;
 * reset restores full strength.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

public final class Carrot extends PinnedBody {

  private CarrotPuller pullCallback;
  private StrengthDrain drainCallback;
  float frameTime;
  private Sound pickupSound;

  /**
   * Full strength 20000 gives scale 1.0; StrengthDrain clamps it at 500, so scale never falls
   * below 0.025.
   */
  float strength = 20000.0f;

  public Carrot(GameScreen level, float x, float y, float w, float h) {
    super(level, x, y, w, h, 0.0f, (byte) 0);
  }

  @Override
  public void reset() {
    super.reset();
    strength = 20000.0f;
  }

  @Override
  public void update(float deltaSeconds) {
    // Pull rabbits within 4 units towards the carrot.
    world.QueryAABB(pullCallback, body.getPosition().x - 4.0f, body.getPosition().y - 4.0f, body.getPosition().x + 4.0f,
        body.getPosition().y + 4.0f);
    // Stored before the drain query because StrengthDrain subtracts it once per overlapping live
    // rabbit fixture.
    frameTime = deltaSeconds;

    // Rabbits touching the (scaled) carrot drain its strength.
    final float scale = strength / 20000.0f;
    // The drain box shrinks with the carrot: at strength 10000 a 1x1 carrot checks a 0.5x0.5 box.
    world.QueryAABB(drainCallback, body.getPosition().x - getWidth()*scale / 2.0f,
        body.getPosition().y - getHeight()*scale / 2.0f,
        body.getPosition().x + getWidth()*scale / 2.0f, body.getPosition().y + getHeight()* scale / 2.0f);
  }

  private void drawSprite(SpriteBatch batch, float x, float y) {
    float scale = strength / 20000.0f;
    // World units map to 40 pixels, and putting the origin at the sprite centre makes the scale
    // shrink it about its centre.
    batch.draw(texture, (body.getPosition().x + x) * 40.0f - width * 40.0f / 2.0f, (body.getPosition().y + y) * 40.0f
        - height * 40.0f / 2.0f,
        40.0f * width / 2.0f, 40.0f * height / 2.0f, 40.0f * width, 40.0f * height, scale, scale,
        0.0f, 0, 0,
        texture.getWidth(), texture.getHeight(), false);
  }

  @Override
  public void draw(SpriteBatch batch) {
    float scale = strength / 20000.0f;

    batch.setColor(0.0f, 0.0f, 0.0f, 0.3f);
    // A translucent black copy offset 6 pixels right and down, scaled with the carrot, serves as a
    // shadow.
    drawSprite(batch, 6.0f * scale / 40.0f, -6.0f * scale / 40.0f);
    batch.setColor(1.0f, 1.0f, 1.0f, 0.3f);
  }

  @Override
  public void drawOverlay(SpriteBatch batch) {
    drawSprite(batch, 0.0f, 0.0f);

  }


  @Override
  public void attachToWorld(World world) {
    this.world = world;
    AssetManager assets = level.assets;

    CircleShape circle = new CircleShape();
    circle.setRadius(width / 2.0f);

    BodyDef bodyDef = new BodyDef();
    bodyDef.type = BodyDef.BodyType.StaticBody;
    bodyDef.position.x = startX;
    bodyDef.position.y = startY;
    body = world.createBody(bodyDef);
    FixtureDef fixtureDef = new FixtureDef();
    fixtureDef.shape = circle;
    fixtureDef.restitution = 0.0f;
    fixtureDef.friction = 0.5f;
    fixtureDef.density = 7.0f;
    fixture = body.createFixture(fixtureDef);
    body.resetMassData();
    body.setUserData(this);

    pullCallback = new CarrotPuller(this);
    drainCallback = new StrengthDrain(this);

    circle.dispose();

    texture = assets.get("game/carrot.png", Texture.class);
    pickupSound = assets.get("sounds/nibble.wav", Sound.class);
    // As a sensor it reports contacts without pushing rabbits away.
    body.getFixtureList().get(0).makeSensor();

  }

  @Override
  public void onCollide(PhysicsObject other, Contact c) {
    if (other instanceof Rabbit && level.soundEnabled) {
      pickupSound.play();
    }
  }

  public float getStrength() {
    return strength;
  }

}
