package com.alralio.gameutilsanengine;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.ui.activity.BaseGameActivity;

/** Stand-in for the maker's helper library gameutilsanengine, which cannot be had: a TrueType font from the assets. */
public class GUtilsGraphicsTrueType {
	private final Font font;

	public GUtilsGraphicsTrueType(BaseGameActivity activity, String assetPath, float size, int color) {
		this(activity, assetPath, size, color, 512, 512);
	}

	public GUtilsGraphicsTrueType(BaseGameActivity activity, String assetPath, float size, int color, int textureWidth, int textureHeight) {
		font = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(), textureWidth, textureHeight, activity.getAssets(), assetPath, size, true, color);
	}

	public Font getFont() {
		return font;
	}
}
