/*
 * Stand-in for the engine's animation (libGDX Animation): getKeyFrame(stateTime) picks the frame;
 * the play mode is 0 normal (holds the last frame) or 2 loop.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

public class Animation {
	public int playMode;
	private final float frameDuration;
	private final Array<? extends TextureRegion> keyFrames;

	public Animation(float frameDuration, Array<? extends TextureRegion> keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	public TextureRegion getKeyFrame(float stateTime) {
		int frame = (int) (stateTime / frameDuration);
		// Any mode other than 2 acts as normal here, while the engine also has reversed, ping-pong
		// and random modes.
		frame = playMode == 2 ? frame % keyFrames.size : Math.min(keyFrames.size - 1, frame);
		return keyFrames.get(frame);
	}
}
