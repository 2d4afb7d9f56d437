package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public class TiledTextureRegion extends TextureRegion {
	public TiledTextureRegion(final float pWidth, final float pHeight) {
		super(pWidth, pHeight);
	}
}
