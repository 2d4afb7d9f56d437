/*
 * Runs the card-playing screen on AndEngine. onCreateEngineOptions reads the card set ("card"),
 * language ("lang") and mode ("typeGame") from the intent and builds a fixed portrait camera.
 * Resource creation then builds the cards, fonts, background, sounds and icons. Scene creation
 * attaches them, starts loading sounds in the background and registers this activity for scene
 * touches. Horizontal swipes here and the back/next icons both end in ResourceCards.moveCards, and
 * the public getters are how the graphics classes reach these shared resources.
 */
package com.alralio.english4spanishkidshdlite.activities;

import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_HEIGHT;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_WIDTH;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.FONT_MENU;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.SIZE_FONT_MESSAGES;

import android.graphics.Color;
import android.view.Gravity;

import com.alralio.english4spanishkidshdlite.constants.ConstantsModoJuego;
import com.alralio.english4spanishkidshdlite.resources.ResourceCards;
import com.alralio.english4spanishkidshdlite.resources.ResourceIconos;
import com.alralio.english4spanishkidshdlite.resources.ResourceSounds;
import com.alralio.english4spanishkidshdlite.util.UtilsCards;
import com.alralio.english4spanishkidshdlite.util.UtilsPackage;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;
import com.alralio.gameutilsanengine.GUtilsSharedVariables;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;

public class ActivityGamePlaying extends ActivityGameBasic implements
		IOnSceneTouchListener
{
	// Tipo de juego
	private ConstantsModoJuego typeGame;
	// Recursos Necesarios
	private ResourceCards cards;
	private ResourceIconos iconos;
	private ResourceSounds sonidos;
	// Fuente de los puntos
	private GUtilsGraphicsTrueType fuentePuntos;
	// Fondo de la escena
	private AutoParallaxBackground background;
	// Mover cartas
	private float lastX;
	/**
	 * Filled in creaBuildableTextures from fase and lang, so onCreateEngineOptions must have
	 * stored those two values first.
	 */
	private UtilsCards utilCards;
	/**
	 * Never reassigned, so getGravity always reports Gravity.BOTTOM.
	 */
	private int gravity = Gravity.BOTTOM;
	// Datos App
	private int fase = 0;
	private String lang;

	// ===========================================================
	// Los métodos
	// ===========================================================
	public ActivityGamePlaying()
	{
		// Start X of the current swipe; onSceneTouchEvent overwrites it on every finger-down.
		lastX = 0;
		// Default mode until onCreateEngineOptions replaces it with the "typeGame" extra.
		typeGame = ConstantsModoJuego.QUIZ;
	}

	@Override
	public EngineOptions onCreateEngineOptions()
	{
		paquete = new UtilsPackage(getApplicationContext());
		shared = new GUtilsSharedVariables(getApplicationContext(), paquete.getAppName());
		// The intent must carry extras; getExtras() returns null when there are none, and this
		// line would then throw.
		fase = getIntent().getExtras().getInt("card");
		lang = getIntent().getExtras().getString("lang");
		typeGame = (ConstantsModoJuego)getIntent().getExtras().get("typeGame");
		// The world is a fixed 720x1080 area, and FillResolutionPolicy stretches it to the real
		// screen.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected int getGravity()
	{
		return gravity;
	}

	@Override
	protected void loadSounds()
	{
		// A one-thread scheduler with zero delay, so sound loading runs off the calling thread and
		// onCreateScene is not held up.
		ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
		scheduler.schedule(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					// Loads one sound per card text for the current language, then voices the
					// current card only after every sound has loaded; any exception stops the loop
					// and skips playActual.
					for(int i = 0; i < cards.getCadenasTextos().length; i++)
					{
						sonidos.load(lang, cards.getCadenasTextos()[i]);
					}
					cards.playActual();
				} catch(Exception ex)
				{
					// Los errores al cargar los sonidos se ignoran
				}
			}
		}, 0, TimeUnit.SECONDS);
		// shutdown still lets the task queued above run; it only refuses new tasks and lets the
		// thread end afterwards.
		scheduler.shutdown();
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception
	{
		super.onCreateResources(pOnCreateResourcesCallback);
		cards = new ResourceCards(this);
		fuentePuntos = new GUtilsGraphicsTrueType(this, FONT_MENU, SIZE_FONT_MESSAGES, Color.BLACK, 512, 128);
		// Black base colour with automatic scrolling at 6 units per second; the single background
		// sprite below moves with parallax factor 3.
		background = new AutoParallaxBackground(0, 0, 0, 6);
		background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(3, new GUtilsGraphicsSpriteAndEngine(this, getTexture("fondo_0"))));
		sonidos = new ResourceSounds(this);
		iconos = new ResourceIconos(this);
		// Signals the engine that resources are ready, so every resource must be created before
		// this call.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception
	{
		super.onCreateScene(pOnCreateSceneCallback);
		// Cards and icons are attached before loadSounds, because the background task reads the
		// card texts and calls playActual.
		cards.doAttachs();
		iconos.doAttachs();
		loadSounds();
		mGameScene.setBackground(background);
		// Reorders the attached entities by their z-index so draw order follows it.
		mGameScene.sortChildren();
		mGameScene.setOnSceneTouchListener(this);
		pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
	}

	@Override
	protected void creaBuildableTextures()
	{
		// Primero modificamos el tamaño total
		setSize(1024, 1024);
		// Asignamos las texturas de fondo
		texturePaths = new String[] { "grf/game/fondo_0.jpg" };
		// Cargamos los datos de las cartas
		utilCards = new UtilsCards();
		// Reads the card data for this fase and lang; its image paths feed the texture list below.
		utilCards.loadDataCards(this, fase, lang);
		String[] listCards = utilCards.getRutasCards();
		// Añadimos la lista al Array Buildable
		super.creaBuildableTextures();
		// Each card image gets its own 512x1024 texture, added in the order the paths were
		// returned.
		for(int i = 0; i < listCards.length; i++)
		{
			listaBuildable.addTexture(this, new String[] { listCards[i] }, 512, 1024);
		}
		// The three icon images share one 512x512 texture; their names match the textures
		// GraphicsIcon looks up.
		listaBuildable.addTexture(this, new String[] { "grf/game/back.png", "grf/game/next.png", "grf/game/speaker.png" }, 512, 512);
	}

	public UtilsCards getUtilCards()
	{
		return utilCards;
	}

	@Override
	protected void onCreateGame()
	{
		super.onCreateGame();
	}

	// ===========================================================
	// Los métodos touch
	// ===========================================================
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
	{
		// Escuchamos los toques en la pantalla
		// Si es un desplazamiento hay que mover las cartas para allí
		int touchEventX = (int)pSceneTouchEvent.getX();
		// Only finger-down and finger-up matter; move events fall through and are still consumed.
		if(pSceneTouchEvent.isActionDown())
		{
			lastX = touchEventX;
		} else if(pSceneTouchEvent.isActionUp())
		{
			// Needs more than 50 units of travel. Down at 400 and up at 300 gives 100, so
			// moveCards(true), like the next icon; up at 500 gives moveCards(false); a move of 50
			// or less does nothing.
			if((lastX - touchEventX) > 50)
			{
				cards.moveCards(true);
			} else if((touchEventX - lastX) > 50)
			{
				cards.moveCards(false);
			}
		}
		// Every scene touch is reported as handled.
		return true;
	}

	// ===========================================================
	// Getter y Setter
	// ===========================================================
	public ResourceCards getCards()
	{
		return cards;
	}

	public GUtilsGraphicsTrueType getFuentePuntos()
	{
		return fuentePuntos;
	}

	public ResourceSounds getSounds()
	{
		return sonidos;
	}

	public String getLang()
	{
		return lang;
	}

	public int getFase()
	{
		return fase;
	}
}
