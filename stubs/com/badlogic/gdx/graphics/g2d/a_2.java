/*
 * Stand-in for the engine's animation (libGDX Animation, under its scrambled name): a(stateTime)
 * picks the key frame; d is the play mode (0 normal: holds the last frame; 2 loop).
 */
package com.badlogic.gdx.graphics.g2d;

public class a_2 {
	public int d;
	private final float frameDuration;
	private final com.badlogic.gdx.utils.Array<? extends ai> keyFrames;

	public a_2(float frameDuration, com.badlogic.gdx.utils.Array<? extends ai> keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	public ai a(float stateTime) {
		int frame = (int) (stateTime / frameDuration);
		frame = d == 2 ? frame % keyFrames.size : Math.min(keyFrames.size - 1, frame);
		return keyFrames.get(frame);
	}
}
