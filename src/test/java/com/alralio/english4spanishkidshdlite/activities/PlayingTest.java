/*
 * Robolectric tests of the card playing screen, opened with a category index and a language as the
 * selection screen opens it. play waits until the first card's sound has played once, find picks
 * scene children by type in attach order, and the tests count plays per asset to tell which card
 * was said. They cover which cards show in each language, the icons and swipes up to both ends,
 * and the card and text lookups.
 */
package com.alralio.english4spanishkidshdlite.activities;

import static com.alralio.english4spanishkidshdlite.activities.Screen.plays;
import static com.alralio.english4spanishkidshdlite.activities.Screen.swipe;
import static com.alralio.english4spanishkidshdlite.activities.Screen.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alralio.english4spanishkidshdlite.graphics.GraphicsIcon;
import com.alralio.english4spanishkidshdlite.graphics.GraphicsScreenTexts;
import com.alralio.english4spanishkidshdlite.util.UtilLang;
import com.alralio.english4spanishkidshdlite.util.UtilsCards;

import java.util.HashMap;
import java.util.Map;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screen.ShadowAssetSoundPool.class)
public class PlayingTest {

	/** The screen as the carousel opens it, once its first card has been said. */
	private static ActivityGamePlaying play(int card, String lang, String firstSound) throws Exception {
		// The card extra is the category index and lang is the language code.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGamePlaying.class).putExtra("card", card).putExtra("lang", lang);
		ActivityGamePlaying playing = Screen.start(ActivityGamePlaying.class, intent);
		Screen.waitFor(() -> {
			try {
				return plays(playing, firstSound) == 1;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return playing;
	}

	private static <T> T find(ActivityGamePlaying playing, Class<T> type, int skip) {
		for (int i = 0; i < playing.getScene().getChildCount(); i++) {
			Entity child = playing.getScene().getChildByIndex(i);
			// skip counts down over matching children only; because of the post-decrement, skip 1
			// returns the second child of that type.
			if (type.isInstance(child) && skip-- == 0) {
				return type.cast(child);
			}
		}
		// With no match, the test fails with the type name.
		throw new AssertionError(type.getName());
	}

	@Test
	public void cardsOfTheCategoryInEnglishAndSpanishSayTheFirstOne() throws Exception {
		ActivityGamePlaying playing = play(0, "en", "sounds/en/Cat.ogg");
		// "oso" has no English equivalent.
		assertArrayEquals(new String[] { "Cat", "Dog" }, playing.getCards().getCadenasTextos());
		GraphicsScreenTexts text = find(playing, GraphicsScreenTexts.class, 0);
		// It drops in to the middle of the screen.
		Screen.waitFor(() -> Math.abs(text.getY() + text.getHeight() / 2 - 540) < 10);
		assertTrue(text.isVisible());
		assertEquals("Cat", text.getText());

		playing = play(0, "es", "sounds/es/gato.ogg");
		// In Spanish all three cards have a text, in the order of their names.
		assertArrayEquals(new String[] { "gato", "oso", "perro" }, playing.getCards().getCadenasTextos());
		assertEquals("gato", find(playing, GraphicsScreenTexts.class, 0).getText());
	}

	@Test
	public void iconsAndSwipesGoThroughTheCardsWithinTheEnds() throws Exception {
		ActivityGamePlaying playing = play(1, "en", "sounds/en/Apple.ogg");
		// The first Shape child is the first card, Apple; the icons are back, next and speaker in
		// their attach order.
		Shape apple = find(playing, Shape.class, 0), back = find(playing, GraphicsIcon.class, 0);
		Shape next = find(playing, GraphicsIcon.class, 1), speaker = find(playing, GraphicsIcon.class, 2);
		Map<String, Integer> expected = new HashMap<String, Integer>();
		expected.put("Apple", 1);
		expected.put("Pear", 0);
		// Each step holds an action, the card it leaves current and how many plays it adds for
		// that card. Back on the first card and next on the last add none; the speaker repeats the
		// current card.
		Object[][] steps = { { back, "Apple", 0 }, { next, "Pear", 1 }, { next, "Pear", 0 }, { back, "Apple", 1 },
				{ 500f, "Pear", 1 }, { 220f, "Apple", 1 }, { speaker, "Apple", 1 } };
		for (Object[] step : steps) {
			if (step[0] instanceof Shape) {
				tap(playing, (Shape) step[0]);
			} else {
				// A swipe of 280 units from x, left or right.
				float from = (Float) step[0];
				// From 500 the finger goes to 220, a leftward swipe to the next card; from 220 it
				// goes to 500, back to the previous one.
				swipe(playing, from, 500, from == 500f ? 220 : 500, 500);
			}
			// Adds the step's plays to that card's running count.
			expected.put((String) step[1], expected.get(step[1]) + (Integer) step[2]);
			assertEquals(expected.get("Apple").intValue(), plays(playing, "sounds/en/Apple.ogg"));
			assertEquals(expected.get("Pear").intValue(), plays(playing, "sounds/en/Pear.ogg"));
			// The current card is back in the middle of the screen.
			float current = step[1].equals("Apple") ? 0 : -720;
			// Only Apple is checked: its centre is at 360 while it is current and one 720-unit
			// screen to the left while Pear is.
			assertEquals(360 + current, apple.getX() + apple.getWidth() / 2, 0.5f);
		}
	}

	@Test
	public void cardsAndTextsFollowTheLanguage() throws Exception {
		// The activity is not waited on here; it serves as the context for the helpers.
		ActivityGamePlaying playing = Screen.start(ActivityGamePlaying.class, new Intent().putExtra("card", 0).putExtra("lang", "es"));
		UtilsCards cards = new UtilsCards();
		cards.loadDataCards(playing, 0, "es");
		// In Spanish every card has an equivalent, so all three slots are filled, in name order.
		assertArrayEquals(new String[] { "data_gato.jpg", "data_oso.jpg", "data_perro.jpg" }, cards.getNombreCardsEquivalentes());
		assertEquals("grf/game/cards/data_0/data_oso.jpg", cards.getRutasCards()[1]);
		cards.loadDataCards(playing, 0, "en");
		// In English oso has none, so the equivalents fill from the front and the last slot stays
		// null, while the card names are reordered to match, putting perro in slot 1.
		assertArrayEquals(new String[] { "cat", "dog", null }, cards.getNombreCardsEquivalentes());
		assertArrayEquals(new String[] { "data_gato.jpg", "data_perro.jpg" }, new String[] { cards.getNombreCards()[0], cards.getNombreCards()[1] });
		assertEquals("grf/game/cards/data_0/data_perro.jpg", cards.getRutasCards()[1]);

		// UtilLang maps a key to its text in the language, and a key with no English entry, gato,
		// gives null.
		assertEquals("gato", new UtilLang(playing, "es", 0).get("gato"));
		assertEquals("Dog", new UtilLang(playing, "en", 0).get("dog"));
		assertEquals(null, new UtilLang(playing, "en", 0).get("gato"));
	}
}
