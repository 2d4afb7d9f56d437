package org.andengine.engine.options;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public class AudioOptions {
	private boolean mNeedsSound;

	public boolean needsSound() { return mNeedsSound; }

	public AudioOptions setNeedsSound(final boolean pNeedsSound) {
		mNeedsSound = pNeedsSound;
		return this;
	}
}
