/*
 * Shows the two language flags side by side near the top of the selection screen and lets a tap
 * pick the language. Each flag is an inner sprite that carries its language code. On release it
 * stores that code in the activity and calls marcar, which sets both alphas from that one code so
 * only one flag looks chosen. The constructor marks the language it is given.
 */
package com.alralio.english4spanishkidshdlite.resources.menu;

import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.ALPHA_CARDS;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_WIDTH;

import com.alralio.english4spanishkidshdlite.activities.ActivityGameCardSelection;
import com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

/**
 * The Spanish flag and the other language's flag. The chosen language's flag is opaque, the other one
 * faded to ALPHA_CARDS.
 */
public class ResourceMenuBanderas {

	private ActivityGameCardSelection activity;
	private Bandera spanish;
	private Bandera other;

	public ResourceMenuBanderas(ActivityGameCardSelection activity, String lang) {
		this.activity = activity;
		spanish = new Bandera(activity, "spanish", "es");
		other = new Bandera(activity, ConstantsGeneric.getOtherTexture(activity.getPaquete()), ConstantsGeneric.getOtherLang(activity.getPaquete()));
		// The flags sit 20 units either side of the centre line, both at y 70: the Spanish one
		// ends at centre minus 20 and the other starts at centre plus 20.
		spanish.setPosition(CAMERA_WIDTH / 2 - spanish.getWidth() - 20, 70);
		other.setPosition(CAMERA_WIDTH / 2 + 20, 70);
		marcar(lang);
	}

	private void marcar(String lang) {
		// Any code other than "es" counts as the other language: "en" gives the Spanish flag
		// ALPHA_CARDS and the other flag 1.
		spanish.setAlpha(lang.equals("es") ? 1 : ALPHA_CARDS);
		other.setAlpha(lang.equals("es") ? ALPHA_CARDS : 1);
	}

	public void doAttachs() {
		activity.getScene().attachChild(spanish);
		activity.getScene().attachChild(other);
		activity.getScene().registerTouchArea(spanish);
		activity.getScene().registerTouchArea(other);
	}

	/**
	 * As an inner class, each flag reaches the outer activity field and marcar, so a tap re-marks
	 * both flags, not just itself.
	 */
	private class Bandera extends GUtilsGraphicsSpriteAndEngine {

		private String lang;

		Bandera(ActivityGameCardSelection activity, String texture, String lang) {
			super(activity, activity.getTexture(texture));
			this.lang = lang;
		}

		@Override
		public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
			if (e.isActionUp()) {
				activity.setLang(lang);
				marcar(lang);
			}
			return false;
		}
	}
}
