/*
 * Builds the card screen's three icons from the back, next and speaker textures and puts them on
 * the activity's scene. doAttachs adds each icon as a child and registers it as a touch area, so
 * taps reach it.
 */
package com.alralio.english4spanishkidshdlite.resources;

import com.alralio.english4spanishkidshdlite.activities.ActivityGamePlaying;
import com.alralio.english4spanishkidshdlite.graphics.GraphicsIcon;

/**
 * The back, next and speaker icons of the card screen.
 */
public class ResourceIconos {

	private ActivityGamePlaying activity;
	private GraphicsIcon[] iconos;

	public ResourceIconos(ActivityGamePlaying activity) {
		this.activity = activity;
		// The array order is the order the icons are attached in.
		this.iconos = new GraphicsIcon[] { new GraphicsIcon(activity, "back"), new GraphicsIcon(activity, "next"), new GraphicsIcon(activity, "speaker") };
	}

	public void doAttachs() {
		for (GraphicsIcon icono : iconos) {
			activity.getScene().attachChild(icono);
			activity.getScene().registerTouchArea(icono);
		}
	}
}
