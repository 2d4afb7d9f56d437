/*
 * Main menu screen. It builds one 1024x1024 atlas holding the menu arrow and a second holding the
 * game background. Resource creation then makes two cream-coloured fonts, one for the buttons and
 * one for the title, a scrolling parallax background, the menu options and a centred "EnglishHD"
 * title. It also starts the version check before telling AndEngine that resources are ready. The
 * scene attaches the options and the title, and onPause asks the options to start their
 * animations.
 */
package com.alralio.english4spanishkidshdlite.activities;

import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_WIDTH;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.FONT_MENU;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.SIZE_FONT_BOTONES;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.SIZE_FONT_TITLE;

import android.graphics.Color;

import com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric;
import com.alralio.english4spanishkidshdlite.resources.menu.ResourceMenuOpcionesMenu;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;

import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.text.Text;

public class ActivityGameMenuMain extends ActivityGameBasic {
	
	private Text titulo;
	private GUtilsGraphicsTrueType fuente;
	private ResourceMenuOpcionesMenu opcionesMenu;
	private AutoParallaxBackground background;
	
	protected int banner_position=80;
	
	
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		super.onCreateResources(pOnCreateResourcesCallback);
		//Cargar fuente y texto
		fuente= new GUtilsGraphicsTrueType(this, FONT_MENU, SIZE_FONT_BOTONES, Color.rgb(255, 242, 226));
		// The title font is only needed to build the title text, so it is kept local; the button
		// font is kept in fuente and exposed through getFont.
		GUtilsGraphicsTrueType fuenteTitulo=new GUtilsGraphicsTrueType(this, FONT_MENU, SIZE_FONT_TITLE, Color.rgb(255, 242, 226));
		
		/* Crea el background con fondo parallax */
		this.background = new AutoParallaxBackground(0,0,0,6);
		this.background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(3, new GUtilsGraphicsSpriteAndEngine(this, getTexture("fondo_0"))));
		
		opcionesMenu=new ResourceMenuOpcionesMenu(this);
		
		titulo=new Text(0, 0, fuenteTitulo.getFont(), "EnglishHD", getVertexBufferObjectManager());
		// Centred on half the camera's width.
		titulo.setPosition((CAMERA_WIDTH/2-titulo.getWidth()/2), 70);	
		
		// The check runs on its own thread, so reporting resources as finished does not wait for
		// it.
		checkVersiones();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		super.onCreateScene(pOnCreateSceneCallback);
		this.opcionesMenu.doAttachs();
		this.mGameScene.attachChild(titulo);
		this.mGameScene.setBackground(this.background);
		//Para ver las imagenes por capas
		this.mGameScene.sortChildren();
		pOnCreateSceneCallback.onCreateSceneFinished(this.mGameScene);
		
	}
	
	/**
	 * setSize must come before super.creaBuildableTextures, because the base class builds the
	 * atlas at widthTexture x heightTexture.
	 */
	protected void creaBuildableTextures() {
		this.setSize(1024, 1024);
		this.texturePaths=new String[] {"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"flecha_menu.png"
				};
		super.creaBuildableTextures();
		this.listaBuildable.addTexture(this, new String[] {"grf/game"+ConstantsGeneric.getRuta(getPaquete())+"fondo_0.jpg"}, 1024, 1024);

	}
	
	
	
	public GUtilsGraphicsTrueType getFont() {
		return this.fuente;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Called after the base pause handling, every time the activity goes to the background.
		opcionesMenu.startAnimations();
	}
	
	
}
