/*
 * A button sprite for the play screen. Its texture name decides both its place along the bottom
 * edge and what a finger-up does: replay the current card's sound, step back, or step forward
 * through the cards.
 */
package com.alralio.english4spanishkidshdlite.graphics;

import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_HEIGHT;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_WIDTH;

import com.alralio.english4spanishkidshdlite.activities.ActivityGamePlaying;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

public class GraphicsIcon extends GUtilsGraphicsSpriteAndEngine
{
	private ActivityGamePlaying activity;
	private String textureName;
	public GraphicsIcon(ActivityGamePlaying activity, String textureName)
	{
		super(activity, activity.getTexture(textureName));
		this.activity = activity;
		this.textureName = textureName;
		float posX = 0;
		// A name other than the three handled here leaves the icon at x = 0, and touching it does
		// nothing.
		if(textureName.equals("speaker"))
		{
			// Centred: with a 720-wide camera and an icon 200 wide, x = 360 - 100 = 260.
			posX = CAMERA_WIDTH / 2 - getWidth() / 2;
		}else if(textureName.equals("back"))
		{
			posX = 50;
		}else if(textureName.equals("next"))
		{
			posX = CAMERA_WIDTH - getWidth() - 50;
		}
		// Every icon sits 55 units above the bottom edge, measured from its unscaled height.
		setPosition(posX, CAMERA_HEIGHT - getHeight() - 55);
		setScale(0.6f);
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY)
	{
		// Acts on finger release only, so one tap moves the cards one step.
		if(e.isActionUp())
		{
			if(textureName.equals("speaker"))
			{
				activity.getCards().playActual();
			}else if(textureName.equals("back"))
			{
				activity.getCards().moveCards(false);
			}else if(textureName.equals("next"))
			{
				activity.getCards().moveCards(true);
			}
		}
		// Returns false, so the touch is not marked as handled; a tap moves too little to also
		// count as a scene swipe.
		return false;
	}
}
