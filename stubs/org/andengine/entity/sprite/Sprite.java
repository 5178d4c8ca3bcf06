/* Stand-in for AndEngine, which no registry here serves: it renders nothing. */
package org.andengine.entity.sprite;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/* Placed by its top-left corner; rotation (degrees, clockwise) and scale turn about its centre. */
public class Sprite {
	private float mX, mY;
	private final float mWidth, mHeight;
	private float mRotation;
	private float mScale = 1;
	private Scene mParent;

	/**
	 * Keeps only the region's size and ignores the region and buffer manager, whereas an AndEngine
	 * sprite draws that region through its vertex buffer.
	 */
	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public void setScale(final float pScale) {
		mScale = pScale;
	}

	/* The point, turned back about the centre and unscaled, must fall inside the rectangle. */
	public boolean contains(final float pX, final float pY) {
		final double angle = Math.toRadians(mRotation);
		final double dx = pX - (mX + mWidth / 2), dy = pY - (mY + mHeight / 2);
		final double localX = (dx * Math.cos(angle) + dy * Math.sin(angle)) / mScale;
		final double localY = (dy * Math.cos(angle) - dx * Math.sin(angle)) / mScale;
		return Math.abs(localX) <= mWidth / 2 && Math.abs(localY) <= mHeight / 2;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	public void setParent(final Scene pParent) {
		mParent = pParent;
	}

	public boolean hasParent() {
		return mParent != null;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}
}
