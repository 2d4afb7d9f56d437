/*
 * Robolectric tests of the category selection screen: its arrows, flags, start button and category
 * squares. Scene children are fetched by position, so the tests depend on the attach order listed
 * above child. Each test starts new activities with start and checks what a new activity restores,
 * such as the selected category and the language, along with the intents taken through
 * nextStarted.
 */
package com.alralio.english4spanishkidshdlite.activities;

import static com.alralio.english4spanishkidshdlite.activities.Screen.nextStarted;
import static com.alralio.english4spanishkidshdlite.activities.Screen.plays;
import static com.alralio.english4spanishkidshdlite.activities.Screen.swipe;
import static com.alralio.english4spanishkidshdlite.activities.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shadow records asset sounds under a key of their own, so plays can count them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screen.ShadowAssetSoundPool.class)
public class CardSelectionTest {

	// Scene children: guide line, Spanish flag, other flag, left arrow, right arrow, start button.
	private static Shape child(ActivityGameCardSelection selection, int index) {
		return (Shape) selection.getScene().getChildByIndex(index);
	}

	private static ActivityGameCardSelection start() {
		return Screen.start(ActivityGameCardSelection.class, null);
	}

	private static void assertSelected(ActivityGameCardSelection selection, int selected) {
		assertEquals(selected, selection.getActual());
		for (int i = 0; i < selection.getCards().size(); i++) {
			Entity picture = selection.getCards().get(i);
			// Only the selected card and its square are opaque; every other one is at 0.2.
			float alpha = i == selected ? 1 : 0.2f;
			assertEquals(alpha, picture.getAlpha(), 0.001f);
			assertEquals(alpha, picture.getParent().getAlpha(), 0.001f);
		}
		// The selected square stands where the first one started.
		Entity square = selection.getCards().get(selected).getParent();
		// The square's x is relative to its parent, so the parent's x is added to get its place on
		// the scene.
		assertEquals(100, square.getParent().getX() + square.getX(), 0.5f);
	}

	private static Intent started(String category, int card, String lang) {
		Intent intent = nextStarted();
		assertEquals(category, intent.getComponent().getClassName());
		// The default of -1 makes a missing extra fail unless -1 is the expected value.
		assertEquals(card, intent.getIntExtra("card", -1));
		assertEquals(lang, intent.getStringExtra("lang"));
		return intent;
	}

	@Test
	public void arrowsMoveOneStepWithinTheEndsAndTheChoiceIsRestored() throws Exception {
		ActivityGameCardSelection selection = start();
		assertEquals(3, selection.getCards().size());
		assertSelected(selection, 0);
		// Tapping left at the first category leaves it selected but still plays slide_1 once.
		tap(selection, child(selection, 3));
		assertSelected(selection, 0);
		assertEquals(1, plays(selection, "sounds/slide_1.ogg"));
		// Three right taps with three categories: the third stays at index 2, yet every tap plays
		// slide, hence three plays.
		for (int i = 1; i <= 3; i++) {
			tap(selection, child(selection, 4));
			assertSelected(selection, Math.min(i, 2));
		}
		assertEquals(3, plays(selection, "sounds/slide.ogg"));
		tap(selection, child(selection, 3));
		assertSelected(selection, 1);
		// A new activity opens on the category left selected, index 1.
		assertSelected(start(), 1);
	}

	@Test
	public void flagsChooseTheLanguageAndTheChoiceIsRestored() {
		ActivityGameCardSelection selection = start();
		// At first the other language is chosen, so the Spanish flag is faded to 0.2.
		assertEquals(0.2f, child(selection, 1).getAlpha(), 0);
		assertEquals(1f, child(selection, 2).getAlpha(), 0);
		tap(selection, child(selection, 1));
		assertEquals(1f, child(selection, 1).getAlpha(), 0);
		assertEquals(0.2f, child(selection, 2).getAlpha(), 0);

		// The Spanish choice carries over to a new activity, whose start button opens category 0
		// in "es".
		selection = start();
		assertEquals(1f, child(selection, 1).getAlpha(), 0);
		tap(selection, child(selection, 5));
		started(ActivityGamePlaying.class.getName(), 0, "es");
		// The old activity's flag shape serves only for its position; the tap goes to a newly
		// started activity, and the next one starts in "en".
		tap(start(), child(selection, 2));
		tap(selection = start(), child(selection, 5));
		started(ActivityGamePlaying.class.getName(), 0, "en");
	}

	@Test
	public void startButtonAndCategorySquaresOpenTheirCategoryButNotSoon() {
		ActivityGameCardSelection selection = start();
		// The next category's square shows at the right edge.
		swipe(selection, 660, 480, 660, 480);
		// A zero-length swipe at x 660 is a tap on that square, and it opens category 1 in the
		// restored "en".
		started(ActivityGamePlaying.class.getName(), 1, "en");

		selection = start();
		tap(selection, child(selection, 5));
		started(ActivityGamePlaying.class.getName(), 0, "en");

		selection = start();
		tap(selection, child(selection, 4));
		tap(selection, child(selection, 4));
		// Straight after two right moves, tapping the last square and then the start button
		// launches nothing.
		tap(selection, (Shape) selection.getCards().get(2).getParent());
		tap(selection, child(selection, 5));
		assertNull(nextStarted());
	}
}
