package com.alralio.gameutilsanengine;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/** Stand-in for the maker's helper library gameutilsanengine, which cannot be had: a sprite of the region at 0,0. */
public class GUtilsGraphicsSpriteAndEngine extends Sprite {
	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, TextureRegion region) {
		super(0, 0, region, activity.getVertexBufferObjectManager());
	}
}
