/*
 * App-wide constants: app names, ad unit identifiers, the 720x1080 camera size, font sizes and
 * font path, level numbers and a debug flag. Three helpers pick a path, a texture prefix and a
 * language code from the package's app name.
 */
package com.alralio.english4spanishkidshdlite.constants;

import com.alralio.english4spanishkidshdlite.util.UtilsPackage;

public class ConstantsGeneric
{
	/**
	 * App names the helpers below compare against UtilsPackage.getAppName().
	 */
	public static final String APPNAME = "englishkidsplus";
	public static final String APPNAMECLASSIC = "english4spanishkids";
	public static final String APPNAME_IT = "italiankidsplus";
	public static final String MY_AD_UNIT_ID="ca-app-pub-0000000000000000/0000000001";
	public static final String MY_AD_UNIT_ID_INTERSTITIAL="ca-app-pub-0000000000000000/0000000002";
	public static final String MY_AD_UNIT_ID_IT="ca-app-pub-0000000000000000/0000000003";
	public static final String MY_AD_UNIT_ID_INTERSTITIAL_IT="ca-app-pub-0000000000000000/0000000004";
	// Dimensión de la cámara
	public static final int CAMERA_WIDTH = 720;
	/**
	 * Camera height; with the width of 720 it gives the portrait world used for every position in
	 * the graphics classes.
	 */
	public static final int CAMERA_HEIGHT = 1080;
	// FPS predefinidos
	public static final int FPS = 60;
	// Tamaño de fuentes
	public static final float SIZE_FONT_MESSAGES = 30f;
	/**
	 * Font sizes passed with FONT_MENU when building the TrueType fonts.
	 */
	public static final float SIZE_FONT_MESSAGES_GAME = 24f;
	public static final float SIZE_FONT_HI=30f;
	public static final float SIZE_FONT_TITLE=100f;
	public static final float SIZE_FONT_LIFES=50f;
	public static final float SIZE_FONT_BOTONES=50f;
	public static final float SIZE_FONT_BOTON_START=25f;
	public static final float SIZE_FONT_DEBUG = 40f;
	
	/**
	 * Font asset used for the game's score and message texts.
	 */
	public static final String FONT_MENU = "grf/fonts/saucerbb.ttf";
	// Identificador para las puntuaciones
	public static final int ID_APP_SCORES = 4;
	// Cards info Alpha
	public static final float ALPHA_CARDS = 0.2f;
	// Constantes para los leveles
	public static final int TOTAL_LEVELS = 3;
	/**
	 * Difficulty levels numbered 1 to 3, matching TOTAL_LEVELS.
	 */
	public static final int LEVEL_EASY= 1;
	public static final int LEVEL_MEDIUM= 2;
	public static final int LEVEL_HARD= 3;
	// Modo depuración
	public static final boolean DEBUG = false;
	
	/**
	 * Both branches assign "/", so the result is "/" whatever the app name is.
	 */
	public static String getRuta(UtilsPackage paquete)
	{
		String nombre = "/";
		if(paquete.getAppName() == APPNAME)
			nombre = "/";
		return nombre;
	}
	
	public static String getOtherTexture(UtilsPackage paquete)
	{
		String nombre = "english";
		// The constant sits on the left of equals, so a null app name falls back to "english".
		if(APPNAME_IT.equals(paquete.getAppName()))
			nombre = "italian";
		return nombre;
	}
	
	public static String getOtherLang(UtilsPackage paquete)
	{
		// "it" only for the Italian app name; every other name, null included, gives "en".
		String nombre = "en";
		if(APPNAME_IT.equals(paquete.getAppName()))
			nombre = "it";
		return nombre;
	}
}
