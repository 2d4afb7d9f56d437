package org.andengine.entity.scene.background;

import org.andengine.entity.shape.Shape;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public class ParallaxBackground {
	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
	}

	/** Nothing is drawn, so the entity is not kept. */
	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
	}

	public static class ParallaxEntity {
		public ParallaxEntity(final float pParallaxFactor, final Shape pShape) {
		}
	}
}
