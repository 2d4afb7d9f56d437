package org.andengine.opengl.vbo;

/** Stand-in for AndEngine (no registry serves it): only what this project calls; nothing is drawn. */
public class VertexBufferObjectManager {
}
