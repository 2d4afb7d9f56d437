/*
 * Category selection screen built as a horizontal carousel. Each category gets a square with its
 * picture, and one extra square holds a "soon" text. All squares are children of a zero-length
 * line, so moving that single line slides the whole row. mover shifts the row by one square width
 * plus 20 px, fades the centred square in and the others out, and saves the index. loadCard pulses
 * the chosen square and then starts the playing activity with the card and the language. The
 * moviendo flag keeps a new move from starting while a slide animation is still running.
 */
package com.alralio.english4spanishkidshdlite.activities;

import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.ALPHA_CARDS;
import static com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric.FONT_MENU;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alralio.english4spanishkidshdlite.R;
import com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric;
import com.alralio.english4spanishkidshdlite.graphics.GraphicsStart;
import com.alralio.english4spanishkidshdlite.resources.ResourceSounds;
import com.alralio.english4spanishkidshdlite.resources.menu.GraphicMenuCard;
import com.alralio.english4spanishkidshdlite.resources.menu.ResourceMenuBanderas;
import com.alralio.english4spanishkidshdlite.resources.menu.ResourceMenuFlechasLevel;
import com.alralio.english4spanishkidshdlite.util.UtilsCards;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;
import com.alralio.gameutilsanengine.ads.GUtilsAdsAdmob;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.text.Text;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class ActivityGameCardSelection extends ActivityGameBasic {

	/**
	 * Parallel lists: index i in cuadrados and in cards is the same card, and both hold totalCards
	 * + 1 entries because of the trailing "soon" square.
	 */
	private ArrayList<GUtilsGraphicsSpriteAndEngine> cuadrados;
	private ArrayList<Entity> cards;
	/**
	 * Index of the centred square; it is restored from and saved to the shared variable "actual"
	 * so the carousel reopens where it was left.
	 */
	private int actual=0;
	private String lang="en";
	/**
	 * A zero-length line used only as the parent of every square; its position is the carousel
	 * offset.
	 */
	private Line lineaGuia;
	private GUtilsGraphicsTrueType fuente; 
	private int totalCards;
	private ResourceMenuBanderas banderas;
	private ResourceMenuFlechasLevel flechas;
	private GraphicsStart botonStart;
	private AutoParallaxBackground background;
	/**
	 * True while a slide animation runs; mover ignores calls while it is set.
	 */
	private boolean moviendo=false;
	private ResourceSounds sonidos;
	
	protected int banner_position=48;
	
	/**
	 * Replaces the base layout without requesting a banner; the ad helper is still created because
	 * onResume uses it for interstitials.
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
		 //Se añaden las vistas al contentview
		 this.setContentView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}
	
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// super builds the textures through the creaBuildableTextures override below, which also
		// sets totalCards; the lists and loops that follow depend on that value.
		super.onCreateResources(pOnCreateResourcesCallback);
		// The language defaults to the package's other language, and a stored non-empty "lang"
		// value overrides it.
		this.lang=ConstantsGeneric.getOtherLang(paquete);
		if(shared.getVariable("lang")!=null && !shared.getVariable("lang").equals("")) {
			this.lang=shared.getVariable("lang");
		}
		this.actual=shared.getVariableInt("actual");
		
		
		//Cargar fuente y texto
		fuente= new GUtilsGraphicsTrueType(this, FONT_MENU, 25, Color.WHITE);
		this.cuadrados= new ArrayList<GUtilsGraphicsSpriteAndEngine>(totalCards);
		this.cards = new ArrayList<Entity>(totalCards);
		
		sonidos=new ResourceSounds(this);
		sonidos.load("slide");
		sonidos.load("slide_1");
		
		// Anchored at (100, 240); all squares are placed relative to this point.
		lineaGuia=new Line(100,240,100,240,1,getVertexBufferObjectManager());
		
		float posicion=0;
		for (int i=0; i<totalCards; i++) {
			GraphicMenuCard cuadrado=new GraphicMenuCard(this, i);
			// posicion accumulates each square's width plus a 20 px gap; with 200 px squares the x
			// positions come out as 0, 220, 440 and so on.
			cuadrado.setPosition(posicion, 0);
			posicion=posicion+cuadrado.getWidth()+20;

			GUtilsGraphicsSpriteAndEngine card=new GUtilsGraphicsSpriteAndEngine(this, listaBuildable.getTexture("categories_"+i));
			// Centres the picture in its square and raises it 20 px; the centring uses the
			// picture's unscaled size.
			card.setPosition((cuadrado.getWidth()/2)-(card.getWidth()/2), (cuadrado.getHeight()/2)-(card.getHeight()/2)-20);
			card.setAlpha(ALPHA_CARDS);
			card.setScale(1.7f);
			cuadrado.setAlpha(ALPHA_CARDS);
			// Standard alpha blending, so the alpha values set on the picture actually make it
			// translucent.
			card.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			cards.add(card);
			cuadrados.add(cuadrado);
		}
		
		//se agrega el que dice que faltan niveles
		GraphicMenuCard cuadrado=new GraphicMenuCard(this, totalCards);
		cuadrado.setAlpha(ALPHA_CARDS);
		cuadrado.setPosition(posicion, 0);
		posicion=posicion+cuadrado.getWidth()+20;
		// Uses the font created above, so it must stay after fuente is assigned.
		Text card=new Text(0, 0, getFont().getFont(), getString(R.string.soon), getVertexBufferObjectManager());
		card.setPosition((cuadrado.getWidth()/2)-(card.getWidth()/2), (cuadrado.getHeight()/2)-(card.getHeight()/2));
		card.setAlpha(ALPHA_CARDS);
		card.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		cards.add(card);
		cuadrados.add(cuadrado);
		
		
		banderas=new ResourceMenuBanderas(this, lang);
		botonStart=new GraphicsStart(this);
		
		flechas=new ResourceMenuFlechasLevel(this);
		

		/* Crea el background con fondo parallax */
		this.background = new AutoParallaxBackground(0,0,0,6);
		this.background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(3, new GUtilsGraphicsSpriteAndEngine(this, getTexture("fondo_0"))));
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	/**
	 * Indices from totalCards upward, which means the "soon" square, do nothing.
	 */
	public void loadCard(int card) {
		if(card<totalCards) {
			final ScaleModifier ampliar = new ScaleModifier(0.2f, 1, 1.4f);
			final ScaleModifier reducir = new ScaleModifier(0.2f, 1.4f, 1);
			
			// The touched card's square pulses, then that card is launched.
			cuadrados.get(card).registerEntityModifier(new SequenceEntityModifier(ampliar, reducir) {
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					Intent myIntent = new Intent();
					// The target class name is built from the runtime package name.
					// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
					// application context rather than from an activity.
					myIntent.setClassName(getApplicationContext().getPackageName(), getApplicationContext().getPackageName()+".activities.ActivityGamePlaying");
					myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					myIntent.putExtra("card", card);
					//idioma seleccionado
					myIntent.putExtra("lang",lang);
					getApplicationContext().startActivity(myIntent);
					// This screen is closed once the game starts.
					finish();
				}
			});
		}
	}
	
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		super.onCreateScene(pOnCreateSceneCallback);
		mGameScene.attachChild(this.lineaGuia);
		// Loops over cards.size(), so the "soon" square and its text are attached too. Each
		// picture goes into its square, and each square goes onto the guide line.
		for (int i=0; i<cards.size(); i++) {
			cuadrados.get(i).attachChild(this.cards.get(i));
			this.lineaGuia.attachChild(cuadrados.get(i));
		}
		this.banderas.doAttachs();
		
		this.flechas.doAttachs();
		
		// Only the real categories get touch areas, so the "soon" square receives no touches.
		for (int i=0; i<totalCards; i++) {
			this.getScene().registerTouchArea(this.cuadrados.get(i));
		}
		
		this.mGameScene.registerTouchArea(botonStart);
		this.mGameScene.attachChild(botonStart);
		
		
		this.mGameScene.setBackground(this.background);
		//Para ver las imagenes por capas
		this.mGameScene.sortChildren();
		pOnCreateSceneCallback.onCreateSceneFinished(this.mGameScene);
	}
	
	/**
	 * Slides one step. right moves toward higher indices by shifting the line left by -(width +
	 * 20). At either end nothing slides and moviendo is reset at once, but the index is still
	 * saved and the alpha fades still run.
	 */
	public void mover(boolean right) {
		boolean puedoMover=false;
		if(!moviendo) {
			moviendo=true;
			float despl=cuadrados.get(0).getWidth()+20;
			if(right && (actual+1)<this.cuadrados.size()) {
				despl=despl*-1;
				actual++;
				puedoMover=true;
			}
			else {
				if(!right && actual>0) {
					actual--;
					puedoMover=true;
				}
				else {
					moviendo=false;
				}
			}
			shared.setVariableInt("actual", actual);
			if(puedoMover) {
				// Drops any unfinished movement so two modifiers never fight over the line's
				// position.
				lineaGuia.clearEntityModifiers();
				// Starts from the line's current x; EaseBackInOut overshoots slightly before
				// settling, and moviendo is cleared only when the 0.5 s move ends.
				final MoveModifier mover=new MoveModifier(0.5f, lineaGuia.getX1(), (lineaGuia.getX1()+despl), lineaGuia.getY1(), (lineaGuia.getY1()), EaseBackInOut.getInstance()) {
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						moviendo=false;
					}
				};
				lineaGuia.registerEntityModifier(mover);
			}

			// Fades the current square and picture to full alpha and all others to ALPHA_CARDS over
			// 0.5 s.
			for (int i=0; i<cuadrados.size(); i++) {
				float valpha;
				if(i!=actual) {
					valpha=ALPHA_CARDS;
				}
				else {
					valpha=1f;
				}
				AlphaModifier alpha=new AlphaModifier(0.5f, cuadrados.get(i).getAlpha(), valpha);
				cuadrados.get(i).registerEntityModifier(alpha);
				
				// The picture's fade also starts from the square's current alpha, not from the
				// picture's own alpha.
				cards.get(i).registerEntityModifier(new AlphaModifier(0.5f, cuadrados.get(i).getAlpha(), valpha));
			}
		}
	}
	
	/**
	 * Counts the categories first, because totalCards drives the texture loop here and the card
	 * loops in onCreateResources. It then builds a 1024x1024 atlas of menu images, a second atlas
	 * for the background, and one 256x256 atlas per category image.
	 */
	protected void creaBuildableTextures() {
		UtilsCards utilCards=new UtilsCards();
		this.totalCards=utilCards.getNumCards(this);
		this.setSize(1024, 1024);
		this.texturePaths=new String[] {"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"cuadrado.png",
				"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"flecha.png",
				"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"banderas/spanish.png",
				"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"banderas/"+ConstantsGeneric.getOtherTexture(paquete)+".png",
				"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"start.png"
				};
		super.creaBuildableTextures();
		this.listaBuildable.addTexture(this, new String[] {"grf/game"+ConstantsGeneric.getRuta(getPaquete())+"fondo_0.jpg"}, 1024, 1024);
		for (int i=0; i<this.totalCards; i++) {
			this.listaBuildable.addTexture(this, new String[] {"grf/menu/categories/categories_"+i+".jpg"}, 256, 256);
		}
		
	}

	@Override
	public void onGameCreated() {
		super.onGameCreated();

	
		// Row layout starts at index 0, so the restored index is reached by sliding the line left
		// by actual steps. For example, actual = 3 with 200 px squares gives -660 px over 0.7 s.
		final float desplX=(-actual*(cuadrados.get(0).getWidth()+20));
		final float x=lineaGuia.getX1();
		final float y=lineaGuia.getY1();
		final float time=(actual*0.2f)+0.1f;
		// Set before the slide starts, so mover is blocked until the restore animation finishes.
		moviendo=true;
		lineaGuia.registerEntityModifier(new MoveModifier(time, x, x+desplX, y, y, EaseBackInOut.getInstance()) {
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				moviendo=false;
			}
		});
		
		// Only the restored card is faded up to full alpha; the others keep ALPHA_CARDS from
		// creation.
		cards.get(actual).registerEntityModifier(new AlphaModifier(time, cuadrados.get(actual).getAlpha(), 1));
		cuadrados.get(actual).registerEntityModifier(new AlphaModifier(time, cuadrados.get(actual).getAlpha(), 1));
	}
	
	public ArrayList<Entity> getCards() {
		return this.cards;
	}
	
	public int getActual() {
		return this.actual;
	}
	
	/**
	 * Persists the choice so it survives the next launch and also goes to the game through
	 * loadCard.
	 */
	public void setLang(String lang) {
		shared.setVariable("lang", lang);
		this.lang=lang;
	}
	
	public ResourceMenuBanderas getBanderas() {
		return this.banderas;
	}

	public GUtilsGraphicsTrueType getFont() {
		return fuente;
	}
	
	public ResourceSounds getSounds() {
		return this.sonidos;
	}
	

	public boolean isMoviendo() {
		return moviendo;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Requests only an interstitial here, placed at the bottom, using the scene and the shared
		// variables.
		utilsAds.doAdsInterstitialOnly(paquete.getIdInterstitial(), mGameScene, shared, paquete.getAppName(), true, paquete.getBannerSize(), Gravity.BOTTOM,paquete.getShowAd());
	}
	
	
	
}
