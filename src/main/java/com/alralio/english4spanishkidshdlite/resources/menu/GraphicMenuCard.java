/*
 * A touchable category square in the selection carousel, drawn with the cuadrado texture; when a
 * touch ends on it, it asks the selection activity to load the category at its own index.
 */
package com.alralio.english4spanishkidshdlite.resources.menu;

import com.alralio.english4spanishkidshdlite.activities.ActivityGameCardSelection;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

/**
 * Square of one category in the carousel. On release it loads its own category.
 */
public class GraphicMenuCard extends GUtilsGraphicsSpriteAndEngine {

	private ActivityGameCardSelection activity;
	private int index;

	public GraphicMenuCard(ActivityGameCardSelection activity, int index) {
		super(activity, activity.getTexture("cuadrado"));
		this.activity = activity;
		this.index = index;
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		// Only the release opens the category; down and move events do nothing.
		if (e.isActionUp()) {
			activity.loadCard(index);
		}
		// Returning false reports the touch as not handled, so the scene goes on offering it to
		// other touch areas.
		return false;
	}
}
