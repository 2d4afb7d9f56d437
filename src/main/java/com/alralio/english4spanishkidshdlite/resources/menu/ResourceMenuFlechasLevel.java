/*
 * Builds the left and right arrows at y 760 on the selection screen and forwards their taps to the
 * activity's mover, with a slide sound for each direction.
 */
package com.alralio.english4spanishkidshdlite.resources.menu;

import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_WIDTH;

import com.alralio.english4spanishkidshdlite.activities.ActivityGameCardSelection;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

/**
 * The two arrows under the carousel. The left one is the same picture mirrored.
 */
public class ResourceMenuFlechasLevel {

	private ActivityGameCardSelection activity;
	private Flecha izquierda;
	private Flecha derecha;

	public ResourceMenuFlechasLevel(ActivityGameCardSelection activity) {
		this.activity = activity;
		izquierda = new Flecha(activity, false);
		// A scale of -1 on x mirrors the shared flecha texture so that it points the other way.
		izquierda.setScaleX(-1);
		izquierda.setPosition(100, 760);
		derecha = new Flecha(activity, true);
		// Keeps the same 100-unit margin from the right edge as the left arrow has from the left:
		// with CAMERA_WIDTH 720 and a 100-wide arrow it lands at x 520.
		derecha.setPosition(CAMERA_WIDTH - 100 - derecha.getWidth(), 760);
	}

	public void doAttachs() {
		activity.getScene().attachChild(izquierda);
		activity.getScene().attachChild(derecha);
		activity.getScene().registerTouchArea(izquierda);
		activity.getScene().registerTouchArea(derecha);
	}

	private class Flecha extends GUtilsGraphicsSpriteAndEngine {

		private boolean right;

		Flecha(ActivityGameCardSelection activity, boolean right) {
			super(activity, activity.getTexture("flecha"));
			this.right = right;
		}

		@Override
		public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
			if (e.isActionUp()) {
				activity.mover(right);
				// The right arrow plays slide and the left one plays slide_1; the sound plays
				// after mover even when the carousel is already at its end.
				activity.getSounds().play(right ? "slide" : "slide_1");
			}
			return false;
		}
	}
}
