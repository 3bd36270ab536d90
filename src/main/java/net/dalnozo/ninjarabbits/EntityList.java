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
		FloatArray points = new FloatArray((byte) 0);
		int id = 1;
		float x = data.getFloatAttribute("x1", -1f);
		float y = data.getFloatAttribute("y1", -1f);
		while(x >= 0 && y >= 0) {
			points.add(x);
			points.add(y);
			x = data.getFloatAttribute("x"+(++id), -1f);
			y = data.getFloatAttribute("y"+(id), -1f);
		}
		return points;
	}
		
	public Array<LinkedBody> enemies = new Array<LinkedBody>(false, 6);
	public Array<PinnedBody> actors = new Array<PinnedBody>(false, 10);
	public Array<Rabbit> effects = new Array<Rabbit>(false, 6);
		
	public float parTime;
		
	public final PinnedBody getActor(int rabbit) {
		return actors.get(rabbit);
	}
		
	public final void updateAll() {
		for(PinnedBody a : (Iterable<PinnedBody>) actors)
			a.reset();
		for(Rabbit r : (Iterable<Rabbit>) effects)
			r.reset();
		for(LinkedBody e : (Iterable<LinkedBody>) enemies)
			e.reset();
	}
	
	public final void addEffect(Rabbit r) {
		effects.add(r);
	}
		
	public final void addEnemy(LinkedBody e) {
		enemies.add(e);
	}
		
	public final int removeDead() {
		int count = 0;
		
		// Removing through the iterator keeps the loop valid while deleting.
		for(Iterator it = enemies.iterator(); it.hasNext(); ) {
			LinkedBody enemy = (LinkedBody)it.next();
			// && binds tighter than ||, so only collided enemies that are off screen or still are
			// removed.
			if(enemy.collided && !enemy.isOnScreen() || enemy.collided && enemy.isStill()) {
				it.remove();
				// The entry leaves the list before its body is destroyed.
				enemy.destroy();
				count++;
			}
		}
		
		return count;
	}
	
	public final boolean intersects(float x, float y, float w, float h) {
		for(Rabbit r : effects)
			if(r.overlaps(x, y, w, h))
				return true;
		for(LinkedBody e : enemies)
			if(e.overlaps(x, y, w, h))
				return true;
		return false;
	}
	
	public final int countFinished() {
		int count = 0;
		for(Rabbit r : (Iterable<Rabbit>) effects) {
			// Counts effects whose isAlive is true.
			if(r.isAlive())
				count += 1;
		}
		return count;
	}
	
	public final LinkedBody firstEnemy() {
		return enemies.get(0);
	}
	
	public final int countActiveEnemies() {
		int count = 0;
		for(LinkedBody e : (Iterable<LinkedBody>) enemies) {
			if(e.collided)
				count++;
		}
		return count;
	}
		
	public final int countIdleEnemies() {
		int count = 0;
		for(LinkedBody e : (Iterable<LinkedBody>) enemies) {
			if(!e.collided && e.isOnScreen())
				count++;
		}
		return count;
	}
}
