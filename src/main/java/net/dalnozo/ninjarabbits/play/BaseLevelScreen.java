/*
 * Runs one playable level as an abstract screen that is also the Box2D contact listener for its
 * own world. load() must run first: it creates the world, verifies and parses the level XML into
 * obstacles, rabbits and projectiles held by an EntityList, and then scatters animated grass
 * decals. Each frame, update() advances tweens, the level timer, every entity and the physics
 * step, while handleInput() drags a projectile, shapes the aim through updateAim() and launches it
 * through pullSlingshot(). Subclasses supply the action-key response and the level complete and
 * failed checks.
 */
package net.dalnozo.ninjarabbits.play;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Sine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Random;

import net.dalnozo.game.screenmanager.BaseScreen;
import net.dalnozo.ninjarabbits.ArrowCurve;
import net.dalnozo.ninjarabbits.Carrot;
import net.dalnozo.ninjarabbits.CrumbleBlock;
import net.dalnozo.ninjarabbits.EntityList;
import net.dalnozo.ninjarabbits.LinkedBody;
import net.dalnozo.ninjarabbits.GameScreen;
import net.dalnozo.ninjarabbits.PhysicsObject;
import net.dalnozo.ninjarabbits.PinnedBody;
import net.dalnozo.ninjarabbits.Rabbit;
import net.dalnozo.ninjarabbits.ScoreEntry;
import net.dalnozo.ninjarabbits.Shuriken;
import net.dalnozo.ninjarabbits.Vortex;
import net.dalnozo.ninjarabbits.BrickBlock;
import net.dalnozo.ninjarabbits.WoodBlock;
import net.dalnozo.ninjarabbits.ForceField;

/**
 * Positions are kept in two scales: touch, sprite and aim vectors are in pixels, and physics
 * bodies are in world units at 40 pixels per unit.
 */
public abstract class BaseLevelScreen
  extends BaseScreen
  implements ContactListener
{
  private Texture grassTexture;
  private Array<Sprite> grassDecals;
  private TweenManager effects;
  protected EntityList level;
  protected World world;
  private ShapeRenderer shapeRenderer;
  /**
   * aimTarget is the touch point relative to the projectile once the drag leaves the pull radius,
   * and the zero vector means no aim target is set.
   */
  protected Vector3 aimTarget = new Vector3();
  /**
   * touchOffset is the pull point relative to the projectile centre in pixels, kept within 150
   * pixels of it.
   */
  protected Vector3 touchOffset = new Vector3();
  protected Vector3 launchOrigin = new Vector3();
  protected Vector3 pullVector = new Vector3();
  /**
   * peakRotation keeps the largest absolute spin, in degrees, of any launch from this screen.
   */
  protected float peakRotation = 0.0F;
  protected boolean isDragging = false;
  protected boolean preloaded = false;
  protected ArrowCurve trajectory = new ArrowCurve();
  protected LinkedBody selectedProjectile;
  protected ScoreEntry game;
  /**
   * Countdown in the same units as update's elapsedTime, reset to this value after each timeout.
   */
  protected float timeRemaining = 2000.0F;
  
  public BaseLevelScreen(ScoreEntry game)
  {
    this.game = game;
    // Setting transitionOffTime to zero means leaving this screen needs no off-transition time.
    transitionOffTime = 0.0F;
  }
  
  /**
   * Tries up to 10 random spots for a decal and keeps the first whose bounds touch no obstacle. If
   * all tries fail, the decal stays at the last spot tried and a debug line is logged. This needs
   * level.obstacles to be filled already.
   */
  private void placeDecal(Sprite decal, Random random)
  {
    decal.setSize(64.0F, 64.0F);
    decal.setOrigin(32.0F, 32.0F);
    
    int maxTries = 10;
    while (maxTries-- > 0)
    {
      // x falls in 64..415 and y in 64..735, in pixels.
      int x = random.nextInt(352) + 64;
      int y = random.nextInt(672) + 64;
      decal.setPosition(x, y);
      
      // Scale ranges from 0.6 up to just under 0.8.
      decal.setScale(0.6F + random.nextFloat() / 5.0F);
      
      // Bounds in world units (40 pixels per unit)
      Rectangle bounds = decal.getBoundingRectangle();
      bounds.x /= 40.0F;
      bounds.y /= 40.0F;
      bounds.width /= 40.0F;
      bounds.height /= 40.0F;
      boolean validPlacement = true;
      for (int i = 0; i < this.level.obstacles.size; i++) {
        if (this.level.getObstacle(i).overlaps(bounds.x, bounds.y, bounds.width, bounds.height))
        {
          validPlacement = false;
          break;
        }
      }
      if (validPlacement) {
        return;
      }
    }
    Gdx.app.debug("setRandomDecalPosition", "Attempts to place decals exhausted");
  }
  
  /**
   * Creates between two and five decals, each drawn from a random atlas region, and gives each an
   * endless back-and-forth tween. For a 64 pixel wide decal, rotateDeg is -19.2 and windOffset
   * lies between -9.6 and -19.2. The tween starts at -windOffset, eases to +windOffset over 1300
   * to 1800 time units after a 500 to 1000 delay, and then yoyos forever.
   */
  private void createGrassDecals(Array grass)
  {
    Random random = new Random();
    int numDecals = 2 + random.nextInt(4);
    
    this.grassDecals = new Array(false, numDecals);
    // The TweenManager is created here, so update() depends on load() having run.
    this.effects = new TweenManager();
    while (numDecals-- > 0)
    {
      int grassFrame = random.nextInt(grass.size);
      Sprite grassDecal = new Sprite((TextureRegion)grass.get(grassFrame));
      placeDecal(grassDecal, random);
      this.grassDecals.add(grassDecal);
      
      float rotateDeg = -0.3F * grassDecal.getWidth();
      float windOffset = (0.5F + random.nextFloat() / 2.0F) * rotateDeg;
      
      Tween.set(grassDecal, 1).target(-windOffset, -windOffset).start(this.effects);
      Tween.to(grassDecal, 1, 1300.0F + random.nextFloat() * 500.0F).delay(random.nextFloat() * 500.0F + 500.0F).target(windOffset, windOffset).ease(Sine.INOUT).repeatYoyo(Tween.INFINITY, 0).start(this.effects);
    }
  }
  
  @Override
  public final void dispose()
  {
    // Entities are destroyed before world.dispose(), so their teardown runs while the world still
    // exists.
    for (PinnedBody obstacle : level.obstacles) {
      obstacle.destroy();
    }
    for (Rabbit rabbit : level.rabbits) {
      rabbit.destroy();
    }
    for (LinkedBody projectile : level.projectiles) {
      projectile.destroy();
    }
    this.world.dispose();
    this.shapeRenderer.renderer.dispose();
  }
  
  @Override
  public void update(float elapsedTime, boolean otherScreenHasFocus, boolean coveredByOtherScreen)
  {
    super.update(elapsedTime, otherScreenHasFocus, coveredByOtherScreen);
    // Tweens advance even while the screen is exiting, so the grass keeps swaying during the
    // transition.
    this.effects.update(elapsedTime);
    if (!this.exiting)
    {
      // The level clock only runs while this screen is uncovered and focused.
      if ((!coveredByOtherScreen) && (!otherScreenHasFocus))
      {
        this.timeRemaining -= elapsedTime;
        if (this.timeRemaining <= 0.0F)
        {
          handleTimeout();
          this.timeRemaining = 2000.0F;
        }
      }
      for (PinnedBody obstacle : level.obstacles) {
        obstacle.update(elapsedTime);
      }
      for (LinkedBody projectile : level.projectiles) {
        projectile.update(elapsedTime);
      }
      for (Rabbit rabbit : level.rabbits) {
        rabbit.update(elapsedTime);
      }
      // Dividing by 1000 turns the millisecond frame time into the seconds Box2D expects, so 16
      // becomes 0.016. The step uses 3 velocity and 3 position iterations.
      this.world.step(elapsedTime / 1000.0F, 3, 3);
    }
  }
  
  /**
   * Tells both bodies' PhysicsObjects about the contact, each receiving the other. Every body in
   * this world needs a PhysicsObject as user data, because a null value would fail at the
   * onCollide call.
   */
  @Override
  public final void beginContact(Contact contact)
  {
    Body a = contact.getFixtureA().getBody();
    Body b = contact.getFixtureB().getBody();
    if ((a == null) || (b == null)) {
      return;
    }
    PhysicsObject pA = (PhysicsObject)a.getUserData();
    PhysicsObject pB = (PhysicsObject)b.getUserData();
    pA.onCollide(pB, contact);
    pB.onCollide(pA, contact);
  }
  
  protected abstract void onActionKey(boolean released);
  
  @Override
  public void load()
  {
    AssetManager assets = manager.game.assets;
    this.grassTexture = assets.get("game/grass.png", Texture.class);
    
    // The world has zero gravity and allows bodies to sleep.
    this.world = new World(new Vector2(0.0F, 0.0F), true);
    this.world.setContactListener(this);
    
    this.shapeRenderer = new ShapeRenderer(1000);
    // The shape renderer copies the sprite batch's projection and transform, so circles line up
    // with sprites in pixel space.
    this.shapeRenderer.projView.set(manager.batch.projectionMatrix);
    this.shapeRenderer.matrixDirty = true;
    this.shapeRenderer.transform.set(manager.batch.transformMatrix);
    this.shapeRenderer.matrixDirty = true;
    
    this.trajectory.loadTexture(manager.game);
    this.level = new EntityList((GameScreen)manager.game, this.game);
    try
    {
      byte[] data = Gdx.files.internal(level.score.path).readBytes();
      // Reject level files whose SHA-1 digest does not match the stored checksum
      if (level.score.checksum != null)
      {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        digest.update(data);
        byte[] hash = digest.digest();
        if (!Arrays.equals(Base64Coder.decode(level.score.checksum), hash)) {
          throw new RuntimeException(level.score.path + " has been modified.");
        }
      }
      Element root = new XmlReader().parse(new ByteArrayInputStream(data));
      // A file without bonus_time_limit gets a par time of 10.
      level.parTime = root.getFloatAttribute("bonus_time_limit", 10.0F);
      
      Element obstacles = root.getChildByName("Obstacles");
      int count = obstacles.getChildCount();
      // Elements are read from last to first because count counts down, so entities end up in
      // reverse file order; keep that in mind if draw or collision order depends on list order.
      while (count-- > 0)
      {
        Element element = obstacles.getChild(count);
        float x = element.getFloatAttribute("x");
        float y = element.getFloatAttribute("y");
        float width = element.getFloatAttribute("w");
        float height = element.getFloatAttribute("h");
        float rotation = element.getFloatAttribute("r", 0.0F);
        // -Float.MAX_VALUE marks a missing pin coordinate
        float pinX = element.getFloatAttribute("pinx", -Float.MAX_VALUE);
        float pinY = element.getFloatAttribute("piny", -Float.MAX_VALUE);
        String type = element.get("type");
        PinnedBody obstacle;
        if ("Wall".equals(type))
        {
          if ((pinX != -Float.MAX_VALUE) && (pinY != -Float.MAX_VALUE)) {
            obstacle = new BrickBlock(level.level, x, y, width, height, rotation, pinX, pinY);
          } else {
            obstacle = new BrickBlock(level.level, x, y, width, height, rotation);
          }
        }
        else if ("Wood".equals(type))
        {
          if ((pinX != -Float.MAX_VALUE) && (pinY != -Float.MAX_VALUE)) {
            obstacle = new WoodBlock(level.level, x, y, width, height, rotation, pinX, pinY);
          } else {
            obstacle = new WoodBlock(level.level, x, y, width, height, rotation);
          }
        }
        else if ("CrumbleBlock".equals(type))
        {
          if ((pinX != -Float.MAX_VALUE) && (pinY != -Float.MAX_VALUE)) {
            obstacle = new CrumbleBlock(level.level, x, y, width, height, rotation, pinX, pinY);
          } else {
            obstacle = new CrumbleBlock(level.level, x, y, width, height, rotation);
          }
        }
        else if ("SpinNeutralizer".equals(type))
        {
          obstacle = new ForceField(level.level, x, y, width, height, rotation);
        }
        else
        {
          // Any type outside the five listed throws, and the outer catch rewraps it with the level
          // name.
          if (!"Carrot".equals(type)) {
            throw new IllegalArgumentException("Unknown Obstacle in level: " + type);
          }
          obstacle = new Carrot(level.level, x, y, width, height);
        }
        obstacle.attachToWorld(world);
        level.obstacles.add(obstacle);
      }
      
      Element targets = root.getChildByName("Targets");
      count = targets.getChildCount();
      while (count-- > 0)
      {
        Element element = targets.getChild(count);
        float x = element.getFloatAttribute("x");
        float y = element.getFloatAttribute("y");
        float rotation = element.getFloatAttribute("r", 0.0F);
        boolean circularMovement = element.getBooleanAttribute("circularMovement");
        FloatArray path = EntityList.readPoints(element);
        Rabbit rabbit;
        // A rabbit whose element lists points follows that path, circular or not; otherwise it is
        // placed at a fixed position.
        if (path.size > 0) {
          rabbit = new Rabbit(level.level, x, y, rotation, path, circularMovement);
        } else {
          rabbit = new Rabbit(level.level, x, y, rotation);
        }
        rabbit.attachToWorld(world);
        level.addRabbit(rabbit);
      }
      
      Element projectiles = root.getChildByName("Projectiles");
      count = projectiles.getChildCount();
      while (count-- > 0)
      {
        Element element = projectiles.getChild(count);
        float x = element.getFloatAttribute("x");
        float y = element.getFloatAttribute("y");
        String type = element.getAttribute("type");
        LinkedBody projectile;
        if (type.equals("Shuriken"))
        {
          projectile = new Shuriken(level.level, x, y);
        }
        else
        {
          if (!type.equals("Vortex")) {
            throw new IllegalArgumentException("Unknown projectile in level: " + type);
          }
          projectile = new Vortex(level.level, x, y);
        }
        projectile.attachToWorld(world);
        level.addProjectile(projectile);
      }
    }
    catch (Exception e)
    {
      throw new RuntimeException("Error creating level " + this.game.name, e);
    }
    TextureAtlas grassAtlas = assets.get("game/grass_decals", TextureAtlas.class);
    Array grass = grassAtlas.getRegions();
    // Decals are created after the level is built, so placeDecal can avoid the obstacles.
    createGrassDecals(grass);
  }
  
  @Override
  public final void endContact(Contact contact)
  {
    Body a = contact.getFixtureA().getBody();
    Body b = contact.getFixtureB().getBody();
    if ((a == null) || (b == null)) {
      return;
    }
    a.getUserData();b.getUserData();
  }
  
  @Override
  public void handleInput()
  {
    if (Gdx.input.justTouched())
    {
      Vector3 pos = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0.0F);
      manager.game.camera.unproject(pos);
      // Touch pixels are divided by 40 to hit-test against body shapes in world units.
      Vector2 touchPoint = new Vector2(pos.x / 40.0F, pos.y / 40.0F);
      LinkedBody touchedObject = null;
      for (LinkedBody projectile : level.projectiles) {
        if (projectile.containsPoint(touchPoint))
        {
          touchedObject = projectile;
          break;
        }
      }
      // A drag starts only on a projectile that has not collided yet. It starts with cleared
      // offset and aim, so a tap without movement stays under the launch threshold.
      if ((touchedObject != null) && (!touchedObject.collided))
      {
        this.isDragging = true;
        this.selectedProjectile = touchedObject;
        this.touchOffset.set(Vector3.Zero);
        this.aimTarget.set(Vector3.Zero);
      }
    }
    if (this.isDragging) {
      if (Gdx.input.isTouched())
      {
        Vector3 pos = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0.0F);
        manager.game.camera.unproject(pos);
        float bodyX = this.selectedProjectile.getPosition().x * 40.0F;
        float bodyY = this.selectedProjectile.getPosition().y * 40.0F;
        pos.x -= bodyX;
        pos.y -= bodyY;
        // Inside the 150 pixel pull radius the touch moves the pull point directly
        if (pos.len2() <= 22500.0F)
        {
          this.touchOffset.x = pos.x;
          this.touchOffset.y = pos.y;
          this.aimTarget.x = 0.0F;
          this.aimTarget.y = 0.0F;
        }
        else
        {
          // Beyond the radius, the pull point keeps its previous direction clamped to 150 pixels.
          // The touch becomes the aim target only within 65 degrees of that direction. For
          // example, with touchOffset (150,0) and a touch at (200,0), theta is 0 and aimTarget
          // becomes (200,0).
          this.touchOffset.nor().scl(150.0F);
          float theta = (float)Math.toDegrees(Math.atan2(pos.y, pos.x) - Math.atan2(this.touchOffset.y, this.touchOffset.x));
          if ((theta < 65.0F) && (theta > -65.0F))
          {
            this.aimTarget.x = pos.x;
            this.aimTarget.y = pos.y;
          }
        }
        updateAim();
        // launchOrigin is at most 150 pixels long, so the last argument runs from 0 to 1.
        this.trajectory.updateArrow(bodyX, bodyY, this.launchOrigin, this.pullVector, this.launchOrigin.len2() / 22500.0F);
      }
      else
      {
        this.isDragging = false;
        // Releasing launches only when the pull exceeds 15 pixels (225 squared); otherwise the
        // projectile is reset.
        if (this.touchOffset.len2() > 225.0F) {
          pullSlingshot();
        } else {
          this.selectedProjectile.reset();
        }
      }
    }
    if (isActive()) {
      // The key is checked while held, so onActionKey can fire on consecutive frames. released is
      // true for BACK or ESCAPE and false for MENU or SPACE.
      if ((Gdx.input.isKeyPressed(Keys.BACK)) || (Gdx.input.isKeyPressed(Keys.MENU)) || (Gdx.input.isKeyPressed(Keys.ESCAPE)) || (Gdx.input.isKeyPressed(Keys.SPACE))) {
        onActionKey((Gdx.input.isKeyPressed(Keys.BACK)) || (Gdx.input.isKeyPressed(Keys.ESCAPE)));
      }
    }
  }
  
  @Override
  public void draw()
  {
    SpriteBatch batch = manager.batch;
    batch.begin();
    batch.draw(this.grassTexture, this.grassTexture.getWidth() * 480 / 64, this.grassTexture.getHeight() * 800 / 64);
    // Entity base layers are drawn with a 0.3 alpha tint, and the tint is restored to opaque
    // before decals and overlays.
    batch.setColor(1.0F, 1.0F, 1.0F, 0.3F);
    
    for (PinnedBody obstacle : level.obstacles) {
      obstacle.draw(batch);
    }
    for (Rabbit rabbit : level.rabbits) {
      rabbit.draw(batch);
    }
    for (LinkedBody projectile : level.projectiles) {
      projectile.draw(batch);
    }
    batch.setColor(1.0F, 1.0F, 1.0F, 1.0F);
    for (Sprite decal : this.grassDecals) {
      decal.draw(batch, 0.9F);
    }
    for (PinnedBody obstacle : level.obstacles) {
      obstacle.drawOverlay(batch);
    }
    for (Rabbit rabbit : level.rabbits) {
      rabbit.drawOverlay(batch);
    }
    for (LinkedBody projectile : level.projectiles) {
      projectile.drawOverlay(batch);
    }
    // The batch is ended before the shape renderer begins, so the two never draw at the same time.
    batch.end();
    if (this.isDragging)
    {
      LinkedBody body = this.selectedProjectile;
      
      float bodyX = body.getPosition().x * 40.0F;
      float bodyY = body.getPosition().y * 40.0F;
      
      Gdx.gl.glEnable(3042);
      Gdx.gl.glBlendFunc(770, 771);
      this.shapeRenderer.begin(ShapeRenderer.ShapeType.FilledCircle);
      this.shapeRenderer.setColor(1.0F, 1.0F, 1.0F, 0.2F);
      // A 75 pixel circle marks the pull point only when an aim target exists. The 150 pixel
      // circle shows the full pull radius around the projectile.
      if (!this.aimTarget.isZero()) {
        this.shapeRenderer.filledCircle(this.launchOrigin.x + bodyX, this.launchOrigin.y + bodyY, 75.0F);
      }
      this.shapeRenderer.filledCircle(bodyX, bodyY, (float)Math.sqrt(22500.0D));
      this.shapeRenderer.end();
      
      this.trajectory.draw(batch, 0.65F);
    }
    // While transitioning, the manager also renders the other screens at the current transition
    // position.
    if ((this.transitionPosition > 0.0F) && (this.transitionPosition < 1.0F)) {
      manager.renderScreens(this.transitionPosition);
    }
  }
  
  /**
   * Called from update each time the countdown expires; isLevelFailed is only consulted when
   * isLevelComplete returns false.
   */
  protected void handleTimeout()
  {
    if (!isLevelComplete()) {
      isLevelFailed();
    }
  }
  
  protected abstract boolean isLevelFailed();
  
  protected abstract boolean isLevelComplete();
  
  @Override
  public final void exit()
  {
    super.exit();
    // Unless the level was preloaded, leaving it shows the title screen and then the main menu, in
    // that order.
    if (!this.preloaded)
    {
      manager.showScreen(TitleScreen.class);
      manager.showScreen(MainMenuScreen.class);
    }
  }
  
  @Override
  public void onEnter()
  {
    super.onEnter();
    manager.game.app.setAdsVisible(false);
    manager.game.app.hideSystemUi();
  }
  
  @Override
  public final void onExit()
  {
    // Leaving the screen triggers the same action path as a MENU or SPACE press.
    onActionKey(false);
  }
  
  /**
   * The launch velocity points along launchOrigin. When a pull vector exists, spin is the angle in
   * degrees from launchOrigin to pullVector, wrapped into -180..180, and the speed grows by (len²
   * + pullLength) / len² × 1.2. For example, with launchOrigin (150,0) and pullVector (0,75), spin
   * is 90 and velocity becomes about (180.6,0). It is then scaled by 1.5 to about (270.9,0) before
   * being handed to the projectile, and onResume runs last.
   */
  protected void pullSlingshot()
  {
    Vector2 velocity = new Vector2(this.launchOrigin.x, this.launchOrigin.y);
    float spin = 0.0F;
    if (!this.pullVector.isZero())
    {
      Vector3 vFrom = this.launchOrigin.cpy().nor();
      Vector3 vFin = this.pullVector.cpy().nor();
      spin = (float)Math.toDegrees(Math.atan2(vFin.y, vFin.x) - Math.atan2(vFrom.y, vFrom.x));
      if (spin > 180.0F) {
        spin -= 360.0F;
      }
      if (spin < -180.0F) {
        spin += 360.0F;
      }
      // Pulls shorter than 7.5 pixels (56.25 squared) shrink the spin by len² / 5625 × 0.01, which
      // is nearly zero.
      if (this.pullVector.len2() < 56.25D) {
        spin = (float)(spin * (this.pullVector.len2() / 5625.0F * 0.1D * 0.1D));
      }
      this.peakRotation = Math.max(this.peakRotation, Math.abs(spin));
      velocity.scl((velocity.len2() + this.pullVector.len()) / velocity.len2() * 1.2F);
    }
    this.selectedProjectile.collideSilently(velocity.scl(1.5F), spin * 1.0F);
    onResume();
  }
  
  /**
   * Runs after each launch.
   */
  protected void onResume()
  {
  }
  
  /**
   * Copies the pull point into launchOrigin and derives pullVector as the aim target minus the
   * pull point, capped at 75 pixels. For example, touchOffset (150,0) and aimTarget (200,100) give
   * (50,100), which is about 111.8 long and is scaled to about (33.5,67.1). With no aim target,
   * pullVector stays zero and pullSlingshot applies no spin.
   */
  protected final void updateAim()
  {
    this.launchOrigin.set(this.touchOffset);
    this.pullVector.set(Vector3.Zero);
    if (!this.aimTarget.isZero())
    {
      this.pullVector.set(this.aimTarget.x - this.touchOffset.x, this.aimTarget.y - this.touchOffset.y, 0.0F);
      // Limit the pull vector to 75 pixels
      if (this.pullVector.len2() > 5625.0F) {
        this.pullVector.nor().scl(75.0F);
      }
    }
  }
}
