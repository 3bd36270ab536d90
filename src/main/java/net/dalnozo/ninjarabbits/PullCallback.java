package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;

/**
     * Callback that is called every time a body is bound to be affected
     */
    final class PullCallback implements QueryCallback {
		final Vortex owner;

		PullCallback(Vortex owner) {
			this.owner = owner;
		}
		
        @Override
        public boolean reportFixture(Fixture fixture) {
        	final Body other = fixture.getBody();
        	
        	// Can't attract self; Stop!
        	// Don't attract static bodies
        	if(other == owner.body || other.getType() == BodyDef.BodyType.StaticBody) {
        		// Returning true lets QueryAABB carry on to the remaining fixtures.
        		return true;
        	}
            
        	// Pull the body towards the center of the vortex
            Vector2 pull = new Vector2(owner.body.getPosition().x-other.getPosition().x, owner.body.getPosition().y-other.getPosition().y);
            
            final float d2 = pull.len2();
            pull.nor();
            // The pull is scaled to 3000/d2, so it weakens as d2 grows. d2 = 4 gives 750.
            pull.scl(3000/d2);
            
            other.applyForceToCenter(pull);
            return true;
        }
    }
