package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Stand-in for AndEngine's modifiers (no registry serves AndEngine): runs over its duration, sets the
 * entity to the eased value reached and calls onModifierFinished once at the end. An entity that updates
 * it after it finished (one modifier registered on two entities) gets its final value.
 */
public abstract class EntityModifier {
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	protected float mSecondsElapsed;
	protected boolean mFinished;

	protected EntityModifier(final float pDuration, final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
	}

	public boolean isFinished() { return mFinished; }

	/** Returns the seconds used of pSecondsElapsed. */
	public float onUpdate(final float pSecondsElapsed, final Entity pItem) {
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		final boolean done = mSecondsElapsed >= mDuration;
		onSetValue(pItem, done ? 1 : mEaseFunction == null ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
		if(done && !mFinished) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return used;
	}

	protected abstract void onSetValue(Entity pItem, float pPercentage);

	protected void onModifierFinished(final IEntity pItem) {
	}
}
