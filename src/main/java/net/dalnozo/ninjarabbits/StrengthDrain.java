/*
 * Box2D query callback that takes the carrot's last frame time off its strength for each living
 * rabbit fixture reported, keeping strength at 500 or more, so more rabbits drain it faster.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;

final class StrengthDrain implements QueryCallback {
  final Carrot carrot;

  StrengthDrain(Carrot carrot) {
    this.carrot = carrot;
  }

  @Override
  public boolean reportFixture(Fixture fixture) {
    Body body = fixture.getBody();
    if (body.getUserData() instanceof Rabbit && ((Rabbit) body.getUserData()).isAlive()) {
      carrot.strength -= carrot.frameTime;
      carrot.strength = Math.max(carrot.strength, 500.0f);
    }
    return true;
  }
}
