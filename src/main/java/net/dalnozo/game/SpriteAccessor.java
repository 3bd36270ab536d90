package net.dalnozo.game;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.x;

public class SpriteAccessor implements TweenAccessor {

	@Override
	public final int getValues(Object target, int tweenType, float[] returnValues) {
		int returnValue = -1;
		x sprite = (x) target;
		switch (tweenType) {
		case 1:
			float[] varray = sprite.a();
			float oldX = varray[5];
			float oldY = varray[10];
			returnValues[0] = oldX - sprite.c();
			returnValues[1] = oldY - sprite.c() - sprite.e();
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
		x sprite = (x) target;
		switch (tweenType) {
		case 1:
			float oldX = sprite.c();
			float oldY = sprite.e() + oldX;
			float[] varray = sprite.a();
			varray[5] = oldX + newValues[0];
			varray[10] = oldY + newValues[1];
			break;
		default:
			break;
		}
	}
}
