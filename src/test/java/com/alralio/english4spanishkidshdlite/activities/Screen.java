/*
 * Test helpers shared by the activity tests. start runs an activity through its whole setup and
 * then lets the main looper run for a second. tap and swipe turn camera coordinates into motion
 * events on the render view. plays counts how often an asset sound was played by rebuilding the
 * key the shadowed pool loaded it under, and nextStarted takes the next intent the application
 * started.
 */
package com.alralio.english4spanishkidshdlite.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.Shape;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

/** Starts the screens, touches them as a user would and tells which asset sounds played. */
final class Screen {

	/** SoundPool loads from assets as "afd:start+length", so that sounds can be told apart. */
	@Implements(SoundPool.class)
	public static class ShadowAssetSoundPool extends ShadowSoundPool {
		/**
		 * Asset loads are sent on to the shadow's path-based load, so playbacks are recorded under
		 * the asset's key.
		 */
		@Implementation
		protected int load(AssetFileDescriptor afd, int priority) {
			return load(key(afd), priority);
		}
	}

	private static String key(AssetFileDescriptor afd) {
		// Start offset and length identify an asset's slice of the package file; offset 1024 with
		// length 5000 gives afd:1024+5000.
		return "afd:" + afd.getStartOffset() + "+" + afd.getLength();
	}

	static <T extends ActivityGameBasic> T start(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		// A second of looper time lets work posted during setup run.
		idle(1000);
		return activity;
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 250 times, 20 ms of real time and 20 ms of looper time each, about 5 s in
		// all; the assertion then fails the test on a timeout.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle(20);
		}
		assertTrue(condition.getAsBoolean());
	}

	static int plays(ActivityGameBasic activity, String asset) throws IOException {
		ShadowSoundPool pool = Shadow.extract(activity.getSoundManager().getSoundPool());
		// Opening the same asset again gives the same offset and length, so the key matches the
		// one the sound was loaded under.
		try (AssetFileDescriptor afd = activity.getAssets().openFd(asset)) {
			return pool.getPathPlaybacks(key(afd)).size();
		}
	}

	static void tap(ActivityGameBasic activity, Shape shape) {
		// Starts at the shape's centre in its own space and adds each ancestor's position up to
		// the scene; only positions are added, so rotation and scale are not applied.
		float x = shape.getWidth() / 2, y = shape.getHeight() / 2;
		for (Entity e = shape; e != null; e = e.getParent()) {
			x += e.getX();
			y += e.getY();
		}
		// A tap is a swipe that starts and ends on the same point.
		swipe(activity, x, y, x, y);
	}

	/** From one point to another, in camera units, as pixels on the render view. */
	static void swipe(ActivityGameBasic activity, float x1, float y1, float x2, float y2) {
		touch(activity, MotionEvent.ACTION_DOWN, x1, y1);
		touch(activity, MotionEvent.ACTION_UP, x2, y2);
		// A second of looper time lets moves and work posted by the touch finish.
		idle(1000);
	}

	private static void touch(ActivityGameBasic activity, int action, float x, float y) {
		// The render view is the first child of the content view's first child.
		View view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		// Camera units are scaled to view pixels for a 720 by 1080 camera: in a view 360 pixels
		// wide, x 100 becomes 50.
		float scaleX = view.getWidth() / 720f, scaleY = view.getHeight() / 1080f;
		long now = SystemClock.uptimeMillis();
		// Press time and event time are both now, and the last argument, 0, is the meta state.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * scaleX, y * scaleY, 0));
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
