/*
 * Derives per-app settings from the running package name: ad unit ids, the app name and the
 * premium flag. Ads show unless the package is premium. The Context constructor calls initialize
 * directly. The activity constructor takes the application context and goes through
 * initializeComplete, which reads display metrics before the premium check.
 */
package com.alralio.english4spanishkidshdlite.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.ads.AdSize;

import org.andengine.ui.activity.BaseGameActivity;

public class UtilsPackage {

	
	



	private int numLevels;
	private String paquete;

	private String idAd;
	private String flurry;
	private String idInterstitial;

	/**
	 * This defaults to true, and both constructors switch it off for premium packages.
	 */
	private Boolean showAd=true;
	private Boolean premium;
	
	private Boolean isClassic=false;
	private Boolean unlockedAllLevels=false;

	
	private Context context;
	private BaseGameActivity activity;
	
	private AdSize banner_size;
	
	 
	private int naveY;
	
	private String appName;
	
	
	public UtilsPackage(Context context) {
		
		banner_size=AdSize.BANNER;
		
		this.context=context;
		
		initialize();
		
		if (isPremium()){
			showAd=false;
		}
		
	}
	
	
	public UtilsPackage(BaseGameActivity activity) {
		this.activity=activity;
		
		banner_size=AdSize.BANNER;
		
		this.context=activity.getApplicationContext();
		
		initializeComplete();
		
		
	}
	
	private void initializeComplete(){
		
		
		initialize();
		
		
		DisplayMetrics dm = new DisplayMetrics();
		this.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		if (!isPremium()){
			
			banner_size=AdSize.BANNER;
			
		}else{
			showAd=false;
		}
		
		
	
		
	}
	
	
	private void initialize(){

		// The package name picks a branch below. The generic ids set first stay in place for any
		// package that matches no branch, or whose branch does not replace them.
		paquete=context.getPackageName();

		idAd="ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID";
		idInterstitial="ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID";

		// Example: for this package, idAd is replaced, appName becomes "englishkidsplus" and
		// premium is false. As a result, showAd stays true and idInterstitial keeps the generic
		// value.
		if (paquete.equals("com.alralio.english4spanishkidshdlite")){
			
			idAd="ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_ID";
			appName="englishkidsplus";
			premium=false;
		
		}else if (paquete.equals("com.alralio.english4spanishkids")){

		}
		
		else if (paquete.equals("com.elsa.italiankidsplusv2")){

			idAd="ca-app-pub-XXXXXXXXXXXXXXXX/ITALIAN_UNIT_ID";
			idInterstitial="ca-app-pub-XXXXXXXXXXXXXXXX/ITALIAN_UNIT_ID";
			
			appName="italiankidsplus";
			premium=false;
		}
		
		
		
	}
	public String getIdAd() {
		return idAd;
	}
	public String getIdInterstitial() {
		return idInterstitial;
	}
	public String getFlurry() {
		return flurry;
	}
	public String getAppName() {
		return appName;
	}
	public boolean isPremium() {
		return premium;
	}
	public int getNumLevels() {
		return numLevels;
	}
	public int getNaveY() {
		return naveY;
	}

	
	public AdSize getBannerSize() {
		return banner_size;
	}
	
	
	public boolean getShowAd(){
		return showAd;
	}
	
	public boolean isClassic() {
		return isClassic;
	}

	
	public boolean isUnlockedAllLevels() {
		return unlockedAllLevels;
	}
	
}
