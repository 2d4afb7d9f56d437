package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public class AlphaModifier extends EntityModifier {
	private final float mFromAlpha, mToAlpha;

	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		super(pDuration, null);
		mFromAlpha = pFromAlpha;
		mToAlpha = pToAlpha;
	}

	protected void onSetValue(final Entity pItem, final float pPercentage) {
		pItem.setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * pPercentage);
	}
}
