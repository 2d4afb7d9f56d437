package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's RenderSurfaceView (no registry serves AndEngine): a plain View, no GL. It
 * turns its touches from view pixels into camera units and hands them to the engine's scene.
 */
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine, final IRendererListener pRendererListener) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		final Scene scene = mEngine.getScene();
		if(scene != null && getWidth() > 0 && getHeight() > 0) {
			final Camera camera = mEngine.getCamera();
			scene.onSceneTouchEvent(new TouchEvent(camera.getXMin() + pEvent.getX() * camera.getWidth() / getWidth(),
					camera.getYMin() + pEvent.getY() * camera.getHeight() / getHeight(), pEvent.getActionMasked()));
		}
		return true;
	}
}
