package com.alralio.gameutilsanengine.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.alralio.gameutilsanengine.GUtilsSharedVariables;
import com.google.ads.AdSize;

import org.andengine.entity.scene.Scene;

/** Stand-in for the maker's helper library gameutilsanengine, which cannot be had. Ad services are not rebuilt: a banner is a plain grey placeholder, interstitials show nothing. */
public class GUtilsAdsAdmob {
	private final Activity activity;
	private final FrameLayout frame;

	public GUtilsAdsAdmob(Activity activity, FrameLayout frame) {
		this.activity = activity;
		this.frame = frame;
	}

	public void doAd(String adUnitId, AdSize size, int gravity, boolean show) {
		if (show) {
			float density = activity.getResources().getDisplayMetrics().density;
			View banner = new View(activity);
			banner.setBackgroundColor(Color.GRAY);
			frame.addView(banner, new FrameLayout.LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density), gravity));
		}
	}

	public void doAdsInterstitialOnly(String adUnitId, Scene scene, GUtilsSharedVariables shared, String appName, boolean interstitial, AdSize size, int gravity, boolean show) {
	}
}
