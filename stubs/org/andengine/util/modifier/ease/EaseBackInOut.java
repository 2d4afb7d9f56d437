package org.andengine.util.modifier.ease;

/** Stand-in for AndEngine's ease (no registry serves AndEngine): the usual back-in-out curve, a little past both ends. */
public class EaseBackInOut implements IEaseFunction {
	private static final float OVERSHOOT = 1.70158f * 1.525f;
	private static final EaseBackInOut INSTANCE = new EaseBackInOut();

	public static EaseBackInOut getInstance() {
		return INSTANCE;
	}

	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		float t = 2 * pSecondsElapsed / pDuration;
		if(t < 1) {
			return 0.5f * t * t * ((OVERSHOOT + 1) * t - OVERSHOOT);
		}
		t -= 2;
		return 0.5f * (t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 2);
	}
}
