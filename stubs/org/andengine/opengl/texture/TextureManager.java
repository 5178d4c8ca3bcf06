/* Stand-in for AndEngine, which no registry here serves: it renders nothing. */
package org.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(final ITexture pTexture) {
	}
}
