package org.andengine.entity.scene.background;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.shape.Shape;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public class ParallaxBackground {
	private final List<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	public List<ParallaxEntity> getParallaxEntities() { return mParallaxEntities; }

	public static class ParallaxEntity {
		private final Shape mShape;

		public ParallaxEntity(final float pParallaxFactor, final Shape pShape) {
			mShape = pShape;
		}

		public Shape getShape() { return mShape; }
	}
}
