package org.andengine.entity.scene.background;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public class AutoParallaxBackground extends ParallaxBackground {
	public AutoParallaxBackground(final float pRed, final float pGreen, final float pBlue, final float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue);
	}
}
