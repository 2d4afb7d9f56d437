package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public class ScaleModifier extends EntityModifier {
	private final float mFromScale, mToScale;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, null);
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	protected void onSetValue(final Entity pItem, final float pPercentage) {
		pItem.setScale(mFromScale + (mToScale - mFromScale) * pPercentage);
	}
}
