package com.alralio.gameutilsanengine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the maker's helper library gameutilsanengine, which cannot be had: on the first start of each installed version it stores that version under the app's name and
 * shows a dialog with the app's label and version.
 */
public class GUtilsDialogManagements {
	private final Context context;
	private final Activity activity;
	private final GUtilsSharedVariables shared;

	public GUtilsDialogManagements(Context context, String appName, Activity activity) {
		this.context = context;
		this.activity = activity;
		this.shared = new GUtilsSharedVariables(context, appName);
	}

	public void doChecks() throws PackageManager.NameNotFoundException {
		PackageManager manager = context.getPackageManager();
		final String version = manager.getPackageInfo(context.getPackageName(), 0).versionName;
		final CharSequence label = context.getApplicationInfo().loadLabel(manager);
		if (!version.equals(shared.getVariable("version"))) {
			shared.setVariable("version", version);
			activity.runOnUiThread(new Runnable() {
				public void run() {
					new AlertDialog.Builder(activity).setTitle(label).setMessage(version).setPositiveButton(android.R.string.ok, null).show();
				}
			});
		}
	}
}
