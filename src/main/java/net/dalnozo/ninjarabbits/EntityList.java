/*
 * Collects a level's obstacles, rabbits and projectiles in three unordered libGDX Arrays, along
 * with the level's score entry and par time. updateAll resets every entity to its start state, and
 * removeDead drops and destroys spent projectiles. The counting methods derive live targets, spent
 * shots and shots still usable from the same lists. readPoints is a static helper that turns
 * numbered XML attributes into a flat x,y path for PhysicsObject.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.badlogic.gdx.utils.FloatArray;

import java.util.Iterator;

// Holds a list of each entity type found in the level.
public final class EntityList {
	public ScoreEntry score;
	public GameScreen level;
	
	public EntityList(GameScreen level, ScoreEntry score) {
		this.score = score;
		this.level = level;
	}
	
	// Builds a path for pathTweens for PhysicsObjects
	// Path is a list of x,y coordinates, read from the x1/y1, x2/y2, ... attributes
	public static FloatArray readPoints(Element data) {
		// Starts with capacity zero and grows as pairs are added, so an element with no x1/y1
		// yields an empty array.
		FloatArray points = new FloatArray((byte) 0);
		int id = 1;
		float x = data.getFloatAttribute("x1", -1f);
		float y = data.getFloatAttribute("y1", -1f);
		// The loop stops at the first pair with a missing or negative coordinate, so later pairs
		// are ignored. For example, x1=3 y1=4 x2=5 y2=6 gives [3,4,5,6], and the absent x3 reads
		// as -1 and ends the loop.
		while(x >= 0 && y >= 0) {
			points.add(x);
			points.add(y);
			x = data.getFloatAttribute("x"+(++id), -1f);
			y = data.getFloatAttribute("y"+(id), -1f);
		}
		return points;
	}
		
	/**
	 * Unordered arrays may move the last element into a removed slot, so index 0 in
	 * getSelectedProjectile is not tied to insertion order once projectiles are removed.
	 */
	public Array<LinkedBody> projectiles = new Array<LinkedBody>(false, 6);
	public Array<PinnedBody> obstacles = new Array<PinnedBody>(false, 10);
	public Array<Rabbit> rabbits = new Array<Rabbit>(false, 6);
		
	public float parTime;
		
	public final PinnedBody getObstacle(int index) {
		return obstacles.get(index);
	}
		
	/**
	 * Despite its name, this calls reset on every entity, returning each to its start pose.
	 */
	public final void updateAll() {
		for(PinnedBody a : obstacles)
			a.reset();
		for(Rabbit r : rabbits)
			r.reset();
		for(LinkedBody e : projectiles)
			e.reset();
	}
	
	public final void addRabbit(Rabbit r) {
		rabbits.add(r);
	}
		
	public final void addProjectile(LinkedBody e) {
		projectiles.add(e);
	}
		
	/**
	 * Removes through the iterator before destroying each Box2D body, and returns how many were
	 * removed.
	 */
	public final int removeDead() {
		int count = 0;
		
		for(Iterator it = projectiles.iterator(); it.hasNext(); ) {
			LinkedBody projectile = (LinkedBody)it.next();
			// && binds tighter than ||, so only collided projectiles that are off screen or still
			// are removed.
			if(projectile.collided && !projectile.isOnScreen() || projectile.collided && projectile.isStill()) {
				it.remove();
				projectile.destroy();
				count++;
			}
		}
		
		return count;
	}
	
	/**
	 * Returns on the first rabbit or projectile whose box overlaps. Obstacles are never tested.
	 */
	public final boolean intersects(float x, float y, float w, float h) {
		for(Rabbit r : rabbits)
			if(r.overlaps(x, y, w, h))
				return true;
		for(LinkedBody e : projectiles)
			if(e.overlaps(x, y, w, h))
				return true;
		return false;
	}
	
	public final int targetsLeft() {
		int count = 0;
		for(Rabbit r : rabbits) {
			if(r.isAlive())
				count += 1;
		}
		return count;
	}
	
	public final LinkedBody getSelectedProjectile() {
		// libGDX Array.get throws if the list is empty.
		return projectiles.get(0);
	}
	
	public final int countSpentProjectiles() {
		int count = 0;
		for(LinkedBody e : projectiles) {
			if(e.collided)
				count++;
		}
		return count;
	}
		
	public final int shurikensLeft() {
		int count = 0;
		for(LinkedBody e : projectiles) {
			// A collided projectile counts as spent, not left. One that is off screen and not
			// collided is in neither count.
			if(!e.collided && e.isOnScreen())
				count++;
		}
		return count;
	}
}
