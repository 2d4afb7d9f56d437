/*
 * Builds the main menu's four option buttons in a column, slides them in from the left, and turns
 * a tap into a started activity. TEXTOS and PAGINAS are parallel arrays indexed by option, holding
 * the label's string resource and the page to view. Option 0 has no page and instead starts the
 * card selection activity by class name; the others start a view intent on their address. Each
 * button keeps its index, and its release calls abrir with it.
 */
package com.alralio.english4spanishkidshdlite.resources.menu;

import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_WIDTH;

import android.content.Intent;
import android.net.Uri;

import com.alralio.english4spanishkidshdlite.activities.ActivityGameMenuMain;
import com.alralio.english4spanishkidshdlite.util.UtilsR;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import java.util.ArrayList;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackInOut;

/**
 * The main menu's options, one under the other, each a flecha_menu sprite with its label on it. The
 * first starts the category carousel; the others open their page.
 */
public class ResourceMenuOpcionesMenu {

	/**
	 * The length of TEXTOS sets how many options are built; PAGINAS needs an entry for each of
	 * them, and its entry 0 is never read.
	 */
	private static final int[] TEXTOS = { UtilsR.start, UtilsR.donate, UtilsR.another, UtilsR.facebook };
	private static final String[] PAGINAS = { null, "https://www.paypal.com/donate",
			"https://play.google.com/store/search?q=kids%20cards&c=apps", "https://www.facebook.com/" };

	private ActivityGameMenuMain activity;
	private ArrayList<Opcion> opciones = new ArrayList<Opcion>();

	public ResourceMenuOpcionesMenu(ActivityGameMenuMain activity) {
		this.activity = activity;
		for (int i = 0; i < TEXTOS.length; i++) {
			Opcion opcion = new Opcion(activity, i);
			// Rows start at y 300 and are 150 units apart, so the fourth option (i 3) is at y 750.
			opcion.setPosition(getPosX(opcion), 300 + i * 150);
			Text texto = new Text(0, 0, activity.getFont().getFont(), activity.getString(TEXTOS[i]), activity.getVertexBufferObjectManager());
			// The label is a child of the button, so this position is relative to the button and
			// centres the label in it.
			texto.setPosition(opcion.getWidth() / 2 - texto.getWidth() / 2, opcion.getHeight() / 2 - texto.getHeight() / 2);
			opcion.attachChild(texto);
			opciones.add(opcion);
		}
	}

	private float getPosX(Opcion opcion) {
		return CAMERA_WIDTH / 2 - opcion.getWidth() / 2;
	}

	public void doAttachs() {
		for (Opcion opcion : opciones) {
			activity.getScene().attachChild(opcion);
			activity.getScene().registerTouchArea(opcion);
		}
	}

	// The options come in from the left, one after the other.
	public void startAnimations() {
		for (int i = 0; i < opciones.size(); i++) {
			Opcion opcion = opciones.get(i);
			opcion.clearEntityModifiers();
			// Each option starts one width off the left edge and ends at its centred x, keeping
			// its y. Option i takes 0.5 + 0.1·i seconds, so the fourth takes 0.8 s and they arrive
			// one after another. Clearing first keeps a repeated call from stacking a second move
			// on one already running.
			opcion.registerEntityModifier(new MoveModifier(0.5f + 0.1f * i, -opcion.getWidth(), getPosX(opcion), opcion.getY(), opcion.getY(), EaseBackInOut.getInstance()));
		}
	}

	private void abrir(int opcion) {
		Intent intent;
		if (opcion == 0) {
			intent = new Intent();
			// The class name is built from the application's package name, so it resolves to the
			// activities subpackage of that package.
			intent.setClassName(activity.getApplicationContext().getPackageName(), activity.getApplicationContext().getPackageName() + ".activities.ActivityGameCardSelection");
		} else {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PAGINAS[opcion]));
		}
		// NEW_TASK is needed because the intent is started from the application context, not from
		// an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.getApplicationContext().startActivity(intent);
	}

	private class Opcion extends GUtilsGraphicsSpriteAndEngine {

		private int index;

		Opcion(ActivityGameMenuMain activity, int index) {
			super(activity, activity.getTexture("flecha_menu"));
			this.index = index;
		}

		@Override
		public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
			if (e.isActionUp()) {
				abrir(index);
			}
			return false;
		}
	}
}
