package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine's SequenceEntityModifier (no registry serves AndEngine): runs its modifiers one after another. */
public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;
	private int mCurrent;

	/**
	 * Zero modifiers pass here, while AndEngine's constructor throws IllegalArgumentException for
	 * them.
	 */
	public SequenceEntityModifier(final EntityModifier... pModifiers) {
		super(0, null);
		mModifiers = pModifiers;
	}

	public float onUpdate(final float pSecondsElapsed, final Entity pItem) {
		float used = 0;
		do {
			used += mModifiers[mCurrent].onUpdate(pSecondsElapsed - used, pItem);
		} while(mModifiers[mCurrent].isFinished() && ++mCurrent < mModifiers.length);
		if(mCurrent == mModifiers.length) {
			mCurrent--;
			if(!mFinished) {
				mFinished = true;
				onModifierFinished(pItem);
			}
		}
		return used;
	}

	protected void onSetValue(final Entity pItem, final float pPercentage) {
	}
}
