/*
 * A start button centred near the bottom of the card-selection screen; a finger-up on it asks the
 * activity to load the currently selected card.
 */
package com.alralio.english4spanishkidshdlite.graphics;

import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_HEIGHT;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_WIDTH;

import com.alralio.english4spanishkidshdlite.activities.ActivityGameCardSelection;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

public class GraphicsStart extends GUtilsGraphicsSpriteAndEngine
{
	private ActivityGameCardSelection activity;

	public GraphicsStart(ActivityGameCardSelection activity)
	{
		super(activity, activity.getTexture("start"));
		this.activity = activity;
		// Horizontally centred, 70 units above the bottom edge of the 720x1080 camera.
		setPosition(CAMERA_WIDTH / 2 - getWidth() / 2, CAMERA_HEIGHT - getHeight() - 70);
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY)
	{
		if(e.isActionUp())
		{
			// Fires on release, passing the selection index the activity currently holds.
			activity.loadCard(activity.getActual());
		}
		// The touch is left unhandled for other listeners.
		return false;
	}
}
