/*
 * Lets the tween engine animate a sprite's top edge as a horizontal skew. Tween type 1 reads and
 * writes the x values at vertex array positions 5 and 10 as offsets from the sprite's left and
 * right edges.
 */
package net.dalnozo.game;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteAccessor implements TweenAccessor {

	@Override
	public final int getValues(Object target, int tweenType, float[] returnValues) {
		int returnValue = -1;
		Sprite sprite = (Sprite) target;
		switch (tweenType) {
		case 1:
			// Example: a sprite at x 10 with width 40 whose entries are 13 and 52 gives offsets 3
			// and 2, and returning 2 tells the engine how many values were written.
			float[] varray = sprite.getVertices();
			float topLeftX = varray[5];
			float topRightX = varray[10];
			returnValues[0] = topLeftX - sprite.getX();
			returnValues[1] = topRightX - sprite.getX() - sprite.getWidth();
			returnValue = 2;
			break;
		default:
			assert false;
			break;
		}
		return returnValue;
	}

	@Override
	public final void setValues(Object target, int tweenType, float[] newValues) {
		Sprite sprite = (Sprite) target;
		switch (tweenType) {
		case 1:
			float leftX = sprite.getX();
			float rightX = sprite.getWidth() + leftX;
			float[] varray = sprite.getVertices();
			varray[5] = leftX + newValues[0];
			varray[10] = rightX + newValues[1];
			break;
		default:
			break;
		}
	}
}
