/*
 * Robolectric tests of the main menu as opened from the launcher: its scene layout, its version
 * dialog and the intents its options start. launch checks that the package's launch intent points
 * at the menu before starting it. The options are the first four scene children, and label reads
 * the Text attached as each option's first child.
 */
package com.alralio.english4spanishkidshdlite.activities;

import static com.alralio.english4spanishkidshdlite.activities.Screen.nextStarted;
import static com.alralio.english4spanishkidshdlite.activities.Screen.start;
import static com.alralio.english4spanishkidshdlite.activities.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.andengine.entity.shape.Shape;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screen.ShadowAssetSoundPool.class)
public class MenuTest {

	private ActivityGameMenuMain launch() {
		// The launcher intent is resolved for the app's own package, so the manifest has to name
		// the menu as the launch activity.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.alralio.english4spanishkidshdlite");
		assertEquals(ActivityGameMenuMain.class.getName(), intent.getComponent().getClassName());
		return start(ActivityGameMenuMain.class, intent);
	}

	private static String label(Shape option) {
		return ((Text) option.getChildByIndex(0)).getText().toString();
	}

	@Test
	public void launcherOpensMenuWithTitleOptionsBannerAndVersionDialogOnce() throws Exception {
		ActivityGameMenuMain menu = launch();
		// Scene child 4, after the four options, is the title text.
		assertEquals("EnglishHD", ((Text) menu.getScene().getChildByIndex(4)).getText());
		String[] labels = { "Start", "Donate", "More games", "Facebook" };
		for (int i = 0; i < labels.length; i++) {
			assertEquals(labels[i], label((Shape) menu.getScene().getChildByIndex(i)));
		}
		assertNotNull(menu.getScene().getBackground());
		// The content view's first child is a frame, and its second child is aligned to the
		// bottom, below the render view.
		FrameLayout frame = (FrameLayout) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) frame.getChildAt(1).getLayoutParams()).gravity);

		// The dialog can appear after start returns, so the test polls for it.
		Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("EnglishHD", shadowOf(dialog).getTitle());
		// On the first start of this version the dialog shows the app label as its title and the
		// version as its message.
		assertEquals("1.0", shadowOf(dialog).getMessage());
		// After a reset, a second launch with the same version must show no dialog; the sleep and
		// idle give one time to appear if it were going to.
		ShadowAlertDialog.reset();
		launch();
		Thread.sleep(300);
		Screen.idle(100);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void startOptionOpensCarousel() {
		ActivityGameMenuMain menu = launch();
		tap(menu, (Shape) menu.getScene().getChildByIndex(0));
		assertEquals(ActivityGameCardSelection.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void outsideOptionsOpenTheirOwnPages() {
		ActivityGameMenuMain menu = launch();
		String previous = null;
		// Options 1 to 3 each start a view intent, and each address differs from the one before
		// it.
		for (int i = 1; i <= 3; i++) {
			tap(menu, (Shape) menu.getScene().getChildByIndex(i));
			Intent page = nextStarted();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertNotEquals(previous, page.getDataString());
			previous = page.getDataString();
		}
		// Nothing else was started after the three pages.
		assertNull(nextStarted());
	}
}
