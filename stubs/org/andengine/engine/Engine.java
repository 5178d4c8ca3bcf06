/* Stand-in for AndEngine, which no registry here serves: it renders nothing. */
package org.andengine.engine;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.FPSLogger;
import org.andengine.opengl.texture.TextureManager;

public class Engine {
	private final TextureManager mTextureManager = new TextureManager();
	private Scene mScene;

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	/**
	 * Drops the handler, whereas AndEngine runs registered handlers every frame.
	 */
	public void registerUpdateHandler(final FPSLogger pUpdateHandler) {
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}
}
