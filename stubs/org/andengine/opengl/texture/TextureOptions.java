/* Stand-in for AndEngine, which no registry here serves: it renders nothing. */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions NEAREST_PREMULTIPLYALPHA = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
}
