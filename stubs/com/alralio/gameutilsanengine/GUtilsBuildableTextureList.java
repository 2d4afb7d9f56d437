package com.alralio.gameutilsanengine;

import android.app.Activity;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for the maker's helper library gameutilsanengine, which cannot be had: loads asset images into textures and hands out their regions by file name, without folders and
 * extension ("grf/game/fondo_0.jpg" gives "fondo_0"). No GL here: a region has its image's size.
 */
public class GUtilsBuildableTextureList {
	private final HashMap<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public void addTexture(Activity activity, String[] paths, int width, int height) {
		for (String path : paths) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try (InputStream in = activity.getAssets().open(path)) {
				BitmapFactory.decodeStream(in, null, options);
			} catch (IOException e) {
				throw new IllegalArgumentException("No image " + path, e);
			}
			String name = path.substring(path.lastIndexOf('/') + 1);
			regions.put(name.substring(0, name.lastIndexOf('.')), new TextureRegion(options.outWidth, options.outHeight));
		}
	}

	public TextureRegion getTexture(String name) {
		return regions.get(name);
	}

	public TiledTextureRegion getTiledTexture(String name) {
		TextureRegion region = regions.get(name);
		return new TiledTextureRegion(region.getWidth(), region.getHeight());
	}
}
