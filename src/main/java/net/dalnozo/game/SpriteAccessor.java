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
			float[] varray = sprite.getVertices();
			float oldX = varray[5];
			float oldY = varray[10];
			returnValues[0] = oldX - sprite.getX();
			returnValues[1] = oldY - sprite.getX() - sprite.getWidth();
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
			float oldX = sprite.getX();
			float oldY = sprite.getWidth() + oldX;
			float[] varray = sprite.getVertices();
			varray[5] = oldX + newValues[0];
			varray[10] = oldY + newValues[1];
			break;
		default:
			break;
		}
	}
}
