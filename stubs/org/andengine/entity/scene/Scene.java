/* Stand-in for AndEngine, which no registry here serves: it renders nothing. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/* Hands each touch to the topmost registered area that contains it. */
public class Scene {
	private final List<Sprite> mChildren = new ArrayList<Sprite>();
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private boolean mTouchAreaBindingOnActionDownEnabled;
	/* With binding, the area that took the down gets the moves and the up, even off it. */
	private Sprite mBoundTouchArea;

	public void attachChild(final Sprite pSprite) {
		mChildren.add(pSprite);
		pSprite.setParent(this);
	}

	public boolean detachChild(final Sprite pSprite) {
		pSprite.setParent(null);
		return mChildren.remove(pSprite);
	}

	public void setBackground(final SpriteBackground pBackground) {
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(final Sprite pTouchArea) {
		mTouchAreas.remove(pTouchArea);
		if (mBoundTouchArea == pTouchArea) {
			mBoundTouchArea = null;
		}
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		final boolean down = pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN;
		Sprite area = down ? null : mBoundTouchArea;
		for (int i = mTouchAreas.size() - 1; area == null && i >= 0; i--) {
			if (mTouchAreas.get(i).contains(x, y)) {
				area = mTouchAreas.get(i);
			}
		}
		if (area != null && area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY()) && down && mTouchAreaBindingOnActionDownEnabled) {
			mBoundTouchArea = area;
		}
		if (!down && pSceneTouchEvent.getAction() != TouchEvent.ACTION_MOVE) {
			mBoundTouchArea = null;
		}
	}
}
