package org.andengine.engine.options;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public enum ScreenOrientation {
	PORTRAIT_FIXED
}
