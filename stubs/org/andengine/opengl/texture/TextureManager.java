package org.andengine.opengl.texture;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public class TextureManager {
}
