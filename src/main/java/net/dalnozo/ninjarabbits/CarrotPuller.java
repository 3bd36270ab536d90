/*
 * Box2D query callback that applies a constant 300-unit force toward the carrot to each living
 * rabbit fixture the carrot's box reports, regardless of distance.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;

final class CarrotPuller implements QueryCallback {
  final Carrot carrot;

  CarrotPuller(Carrot carrot) {
    this.carrot = carrot;
  }

  @Override
  public boolean reportFixture(Fixture fixture) {
    Body body = fixture.getBody();
    if (body.getUserData() instanceof Rabbit && ((Rabbit) body.getUserData()).isAlive()) {
      Vector2 vector = new Vector2(carrot.body.getPosition().x - body.getPosition().x,
          carrot.body.getPosition().y - body.getPosition().y);
      vector.nor();
      vector.scl(300.f);
      // Normalizing then scaling makes the pull equally strong everywhere in the box.
      body.applyForceToCenter(vector);
    }
    return true;
  }
}
