package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public class TextureRegion {
	private final float mWidth, mHeight;

	public TextureRegion(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
