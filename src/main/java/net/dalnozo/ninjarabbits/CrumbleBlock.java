/*
 * A pinned block that starts solid, begins crumbling when a Shuriken hits it, fades out over a
 * countdown and then stops being drawn. update advances the countdown, the draw methods pick alpha
 * from the remaining time, and reset restores the solid state with a full countdown.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.World;

public final class CrumbleBlock extends PinnedBody {
  public CrumbleBlock(GameScreen level, float x, float y, float w, float h,
      float rotation) {
    super(level, x, y, w, h, rotation);
  }

  public CrumbleBlock(GameScreen level, float x, float y, float w, float h,
      float rotation, float pivotX, float pivotY) {
    super(level, x, y, w, h, rotation, pivotX, pivotY);
  }

  private BlockState state = BlockState.SOLID;

  /**
   * Countdown lowered by deltaSeconds while crumbling; 400 gives full opacity and dropping below
   * zero destroys the block.
   */
  private float remaining = 400.0f;

  private Sound crumbleSound;

  @Override
  public void reset() {
    super.reset();
    state = BlockState.SOLID;
    remaining = 400.0f;
  }

  @Override
  public void update(float deltaSeconds) {
    super.update(deltaSeconds);
    switch (state) {
      case DESTROYED: break;
      case CRUBLING:
        remaining -= deltaSeconds;
        if (remaining < 0.0f) {
          state = BlockState.DESTROYED;
        } else if (remaining < 200.0f) {
          resetPending = true;
        }
        break;
      case SOLID:
        break;
    }
  }

  @Override
  public void draw(SpriteBatch g) {
    switch (state) {
      case SOLID:
        super.draw(g);
        break;
      case CRUBLING: {
        // Alpha scales from the normal 0.3 down to 0: with 200 remaining it is 0.15; the batch
        // colour is then set back to the usual 0.3.
        g.setColor(1.0f, 1.0f, 1.0f, remaining * 0.3f / 400.0f);
        super.draw(g);
        g.setColor(1.0f, 1.0f, 1.0f, 0.3f);
        break;
      }
      default:
        break;
    }
  }

  @Override
  public void drawOverlay(SpriteBatch g) {
    switch (state) {
      case DESTROYED:
        break;
      case SOLID:
        super.drawOverlay(g);
        break;
      case CRUBLING: {
        // Same fade for the overlay, starting from full opacity: 200 remaining gives 0.5.
        g.setColor(1.0f, 1.0f, 1.0f, remaining / 400.0f);
        super.drawOverlay(g);
        g.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        break;
      }
      default:
        break;
    }
  }


  @Override
  public void attachToWorld(World world) {
    super.attachToWorld(world);

    AssetManager assets = level.assets;
    texture = assets.get("game/crumble_block.png", Texture.class);
    crumbleSound = assets.get("sounds/crumble.wav", Sound.class);
  }


  @Override
  public void onCollide(PhysicsObject other, Contact c) {
    if (other instanceof Shuriken) {
      state = BlockState.CRUBLING;
      if (level.soundEnabled) {
        crumbleSound.play();
      }
    }
  }
}
