package com.alralio.english4spanishkidshdlite.resources;

import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_HEIGHT;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_WIDTH;

import com.alralio.english4spanishkidshdlite.activities.ActivityGamePlaying;
import com.alralio.english4spanishkidshdlite.graphics.GraphicsScreenTexts;
import com.alralio.english4spanishkidshdlite.util.UtilLang;
import com.alralio.english4spanishkidshdlite.util.UtilsCards;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import java.util.ArrayList;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseBackInOut;

/**
 * The cards of one phase in a row, one screen apart, with the current one on screen. Only the cards
 * that have an equivalent in the language are shown; each one's text comes from UtilLang.
 */
public class ResourceCards {

	private ActivityGamePlaying activity;
	private ArrayList<GUtilsGraphicsSpriteAndEngine> cards = new ArrayList<GUtilsGraphicsSpriteAndEngine>();
	private String[] cadenasTextos;
	private GraphicsScreenTexts textos;
	private int actual = 0;

	public ResourceCards(ActivityGamePlaying activity) {
		this.activity = activity;
		UtilsCards utilCards = activity.getUtilCards();
		UtilLang utilLang = new UtilLang(activity, activity.getLang(), activity.getFase());
		String[] nombres = utilCards.getNombreCards();
		String[] equivalentes = utilCards.getNombreCardsEquivalentes();
		// UtilsCards fills the slots with an equivalent first; the rest stay null.
		int total = 0;
		while (total < equivalentes.length && equivalentes[total] != null) {
			total++;
		}
		cadenasTextos = new String[total];
		for (int i = 0; i < total; i++) {
			GUtilsGraphicsSpriteAndEngine card = new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture(nombres[i].substring(0, nombres[i].lastIndexOf('.'))));
			card.setPosition(getPosX(card, i), CAMERA_HEIGHT / 2 - card.getHeight() / 2 - 80);
			cards.add(card);
			cadenasTextos[i] = utilLang.get(UtilsCards.getNombre(equivalentes[i]));
		}
		textos = new GraphicsScreenTexts(activity);
	}

	// Card i is (i - actual) screens right of the centre.
	private float getPosX(GUtilsGraphicsSpriteAndEngine card, int i) {
		return (i - actual) * CAMERA_WIDTH + CAMERA_WIDTH / 2 - card.getWidth() / 2;
	}

	public void doAttachs() {
		for (GUtilsGraphicsSpriteAndEngine card : cards) {
			activity.getScene().attachChild(card);
		}
		activity.getScene().attachChild(textos);
	}

	/**
	 * Slides the row one card on (next) or back and says the new card; nothing past either end.
	 */
	public void moveCards(boolean next) {
		int nuevo = next ? actual + 1 : actual - 1;
		if (nuevo < 0 || nuevo >= cards.size()) {
			return;
		}
		actual = nuevo;
		for (int i = 0; i < cards.size(); i++) {
			GUtilsGraphicsSpriteAndEngine card = cards.get(i);
			card.clearEntityModifiers();
			card.registerEntityModifier(new MoveModifier(0.5f, card.getX(), getPosX(card, i), card.getY(), card.getY(), EaseBackInOut.getInstance()));
		}
		playActual();
	}

	// Says the current card and drops its text in.
	public void playActual() {
		activity.getSounds().play(cadenasTextos[actual]);
		textos.showTextObject(cadenasTextos[actual]);
	}

	public String[] getCadenasTextos() {
		return cadenasTextos;
	}
}
