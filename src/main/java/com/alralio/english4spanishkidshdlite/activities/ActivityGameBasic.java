/*
 * Base AndEngine activity that the menu and card screens extend. onCreateEngineOptions builds the
 * package info, the shared variables and a fixed portrait camera. onSetContentView then stacks the
 * render surface and the Admob helper in one FrameLayout, so it relies on paquete already being
 * set. onCreateResources runs the beforeAll hook and builds the texture list from texturePaths at
 * widthTexture x heightTexture, so subclasses must fill both before calling super. Neither
 * onCreateResources nor onCreateScene reports completion to AndEngine, so each subclass has to
 * call the finished callbacks itself.
 */
package com.alralio.english4spanishkidshdlite.activities;

import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_HEIGHT;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.CAMERA_WIDTH;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alralio.english4spanishkidshdlite.util.UtilsPackage;
import com.alralio.gameutilsanengine.GUtilsBuildableTextureList;
import com.alralio.gameutilsanengine.GUtilsDialogManagements;
import com.alralio.gameutilsanengine.GUtilsSharedVariables;
import com.alralio.gameutilsanengine.ads.GUtilsAdsAdmob;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

public class ActivityGameBasic extends BaseGameActivity {

	/**
	 * Default texture atlas size in pixels; subclasses change it through setSize before the atlas
	 * is built.
	 */
	protected int widthTexture = 512;
	protected int heightTexture = 1024;
	protected int sizeTexture = 50;
	
	protected int banner_position=80;
	
	//Opciones para crear texturas
	protected GUtilsBuildableTextureList listaBuildable;
	protected int numLevels;
	protected String[] texturePaths;
	
	//paquete con la información de versión y IDS Admob
	protected UtilsPackage paquete;
	protected GUtilsSharedVariables shared;
	
	//Datos relativos al engine
	protected Camera mCamera;
	protected float multiplicadorX;
	protected float multiplicadorY;
	
	//Objeto con metodos para pintar banner
	protected GUtilsAdsAdmob utilsAds;

	protected Scene mGameScene;
	
	/**
	 * Default banner placement, read through getGravity when the banner is requested in
	 * onSetContentView.
	 */
	protected int gravity=Gravity.BOTTOM;
	
	/**
	 * Places the AndEngine surface and the ad view in the same full-screen FrameLayout, so the
	 * banner shares the container with the game view instead of taking its own layout slot.
	 */
	protected void onSetContentView() {
		 final FrameLayout frameLayout = new FrameLayout(this);
		 //Se crea la vista de AndEngine
		 mRenderSurfaceView = new RenderSurfaceView(this);
		 mRenderSurfaceView.setRenderer(mEngine, this);
		 final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());
		 frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		 
		 //Se crea la vista de los anuncios
		 utilsAds = new GUtilsAdsAdmob(this, frameLayout);
		 // paquete supplies the ad unit, banner size and the flag that decides whether to show the
		 // ad; it comes from onCreateEngineOptions, so a null paquete here would throw.
		 utilsAds.doAd(paquete.getIdAd(), paquete.getBannerSize(), getGravity(), paquete.getShowAd());
		 
		 //Se añaden las vistas al contentview
		 this.setContentView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}
	
	/**
	 * Overridable hook so a subclass can move the banner without touching onSetContentView.
	 */
	protected int getGravity() {
		return gravity;
	}
	
	protected void setSize(int ancho, int alto) {
		this.widthTexture=ancho;
		this.heightTexture=alto;
	}
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		paquete=new UtilsPackage(getApplicationContext());
		// Shared variables are scoped by the app name taken from the package info.
		shared=new GUtilsSharedVariables(getApplicationContext(),paquete.getAppName());
		mCamera = new Camera(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);
		// The first argument requests full screen; FillResolutionPolicy stretches the fixed camera
		// size over the whole display regardless of aspect ratio.
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}
	
	//crear otro hilo para comprobar versiones y abrir cuadro de dialogo
	protected void checkVersiones() {
		// A single-thread scheduler runs the version and dialog checks once, with no delay, off
		// the calling thread.
		ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
		scheduler.schedule(new Runnable(){
			public void run(){
				try { 
					GUtilsDialogManagements manejoVersiones = new GUtilsDialogManagements(getApplicationContext(),getPaquete().getAppName(),ActivityGameBasic.this);
					manejoVersiones.doChecks();
				} catch (Exception e) {
				}
			}
		}, 0, TimeUnit.SECONDS);
		// shutdown still lets the already-scheduled task run, because delayed tasks survive
		// shutdown by default; the thread then ends once the task completes.
		scheduler.shutdown();
	}

	//punto de carga de sonidos en otro hilo (sin tareas en esta clase)
	protected void loadSounds() {
		ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
		scheduler.schedule(new Runnable(){
			public void run(){
				
			}
		}, 0, TimeUnit.SECONDS);		
		scheduler.shutdown();
	}

	protected void afterAll() {}

	protected void beforeAll() {}

	protected void loadScene() {
	}

	public Scene getScene() {
		return mGameScene;
	}

	/**
	 * The detach is queued on the engine's update thread so the scene graph is not changed while
	 * it is being updated or drawn.
	 */
	public final void doDetach(final Sprite sp) {
		this.runOnUpdateThread(new Runnable() {
			public void run() {
				mGameScene.detachChild(sp);
			}
		});
	}
	
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		this.beforeAll();
		// Runs after beforeAll, so a subclass can prepare state there; creaBuildableTextures is
		// usually overridden to set texturePaths and size and then call this version.
		this.creaBuildableTextures();
	}
	
	//crea la lista de texturas con las rutas de texturePaths
	protected void creaBuildableTextures() {
		// A new list is built on every call, so anything added to the old list is discarded.
		this.listaBuildable=new GUtilsBuildableTextureList();
		listaBuildable.addTexture(this, texturePaths, this.widthTexture, this.heightTexture);
	}

	@Override
	public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		mGameScene = new Scene();
		// Once a touch area receives the DOWN event, the following MOVE and UP events stay bound
		// to it even when the finger leaves its bounds.
		mGameScene.setTouchAreaBindingOnActionDownEnabled(true);
	}

	@Override
	public void onPopulateScene(final Scene pScene, final OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// Nothing is added here; subclasses build the whole scene in onCreateScene.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	public GUtilsBuildableTextureList getTextureList() {
		return this.listaBuildable;
	}
	
	/**
	 * Subclasses look textures up by the file's base name, for example "fondo_0" for the file
	 * fondo_0.jpg.
	 */
	public TextureRegion getTexture(String nombre) {
		return this.listaBuildable.getTexture(nombre);
	}
	
	public TiledTextureRegion getTiledTexture(String nombre) {
		return this.listaBuildable.getTiledTexture(nombre);
	}
	
	public UtilsPackage getPaquete() {
		return this.paquete;
	}
	
	public GUtilsSharedVariables getShared() {
		return this.shared;
	}
	
}
