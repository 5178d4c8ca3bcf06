/* Stand-in for AndEngine, which no registry here serves: it renders nothing. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
