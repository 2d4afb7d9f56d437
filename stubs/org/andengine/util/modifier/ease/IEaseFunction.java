package org.andengine.util.modifier.ease;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
