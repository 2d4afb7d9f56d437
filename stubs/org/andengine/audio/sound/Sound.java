package org.andengine.audio.sound;

/** Stand-in for AndEngine's Sound (no registry serves AndEngine): a sound loaded in the manager's SoundPool. */
public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;

	public Sound(final SoundManager pSoundManager, final int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	public void play() {
		mSoundManager.getSoundPool().play(mSoundID, 1, 1, 1, 0, 1);
	}
}
