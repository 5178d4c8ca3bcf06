/* Stand-in for AndEngine, which no registry here serves: it renders nothing. */
package org.andengine.engine.camera;

public class Camera {
	private final float mXMin, mYMin, mWidth, mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mXMin = pX;
		mYMin = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/* Surface pixels to scene coordinates, the camera stretched over the whole surface */
	public float toSceneX(final float pSurfaceX, final int pSurfaceWidth) {
		return mXMin + pSurfaceX * mWidth / pSurfaceWidth;
	}

	public float toSceneY(final float pSurfaceY, final int pSurfaceHeight) {
		return mYMin + pSurfaceY * mHeight / pSurfaceHeight;
	}
}
