/*
 * A message banner that drops from above the screen to the centre in one second and then rises
 * back out in another. When several strings are passed, the next one plays after the current one
 * finishes. The coloured wrappers only fix the RGB tint passed to showText.
 */
package com.alralio.english4spanishkidshdlite.graphics;

import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_HEIGHT;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_WIDTH;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.FONT_MENU;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.SIZE_FONT_MESSAGES;

import android.graphics.Color;

import com.alralio.english4spanishkidshdlite.activities.ActivityGamePlaying;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;

import java.util.Arrays;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class GraphicsScreenTexts extends Text
{
	private float pX;
	private float pY;

	public GraphicsScreenTexts(final ActivityGamePlaying activity)
	{
		// White font so setColor can tint it; the text holds up to 20 characters.
		super(0, 0, new GUtilsGraphicsTrueType(activity, FONT_MENU, SIZE_FONT_MESSAGES, Color.WHITE, 512, 256).getFont(), "", 20, activity.getVertexBufferObjectManager());
		// Hidden and skipped by updates until showText runs.
		setVisible(false);
		setIgnoreUpdate(true);
		// High z-index so the banner draws above other entities once the scene sorts its children.
		setZIndex(1000);
	}

	public void showText(final float r, final float g, final float b, final String... text)
	{
		// Shows only the first string now; an empty argument list throws here.
		setText(text[0]);
		setVisible(true);
		setIgnoreUpdate(false);
		setColor(r, g, b);
		// Centre computed after setText, so getWidth and getHeight match the new string.
		pX = CAMERA_WIDTH / 2 - getWidth() / 2;
		pY = CAMERA_HEIGHT / 2 - getHeight() / 2;
		// Starts fully above the top edge, so the entry move slides in from off-screen.
		setPosition(pX, -getHeight());
		MoveModifier entrar = new MoveModifier(1, pX, pX, -getHeight(), pY, EaseBackInOut.getInstance());
		MoveModifier salir = new MoveModifier(1, pX, pX, pY, -getHeight(), EaseBackInOut.getInstance());
		// Entry then exit, each with EaseBackInOut, which overshoots slightly at both ends.
		SequenceEntityModifier secuencia = new SequenceEntityModifier(entrar, salir)
		{
			@Override
			protected void onModifierFinished(IEntity pItem)
			{
				// After the exit the banner hides and stops updating again, as before the first
				// call.
				super.onModifierFinished(pItem);
				setVisible(false);
				setIgnoreUpdate(true);
				// Se muestran los textos restantes uno tras otro
				if(text.length > 1)
				{
					// Recursion on the rest: ("a","b","c") shows "a", then calls with ("b","c"),
					// then with ("c"), then stops.
					String[] recorte = Arrays.copyOfRange(text, 1, text.length);
					showText(r, g, b, recorte);
				}
			}
		};
		registerEntityModifier(secuencia);
	}

	public void showTextGood(final String... text)
	{
		// RGB parts between 0 and 1 that tint the white font.
		showText(0.6431373f, 1.0f, 0.37254903f, text);
	}
	
	public void showTextWhite(final String... text)
	{
		showText(1f, 1f, 1f, text);
	}

	public void showTextBad(final String... text)
	{
		showText(0.9647059f, 0.06666667f, 0.06666667f, text);
	}
	
	public void showTextObject(final String... text)
	{
		showText(0.101960786f, 0.7254902f, 0.9882353f, text);
	}
}
