/*
 * Runs an AndEngine game scene where the user drags a football onto a goal post; a hit plays a
 * goal celebration, and two seconds later the activity finishes. onCreateEngineOptions fixes an
 * 800x600 landscape camera, onCreateResources loads every texture and picks the background from
 * the "key" preference that CustomizeLocker writes, and onCreateScene builds the sprites whose
 * touch handler calls celebrate. The canScore flag lets celebrate run once, and its delayed task
 * also clears LockScreenReceiver.lockScreenIntent. Both key handlers return true only for home,
 * after starting this activity again.
 */
package com.dramenix.penalty.kick.lock.screen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import receiver.LockScreenReceiver;

public class LockScreenAppActivity extends SimpleBaseGameActivity {
	/**
	 * All sprite positions below are in these camera units, and FillResolutionPolicy stretches the
	 * 800x600 view over the whole screen.
	 */
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 600;

	private BitmapTextureAtlas mGoalTextureAtlas;
	private TiledTextureRegion mGoalTextureRegion;

	private BitmapTextureAtlas mGoalBoxTextureAtlas;
	private TiledTextureRegion mGoalBoxTextureRegion;


	private ITexture goalposttexture;
	private ITextureRegion gpTextureRegion;


	private ITexture footballtexture;
	private ITextureRegion fbTextureRegion;

	private BitmapTextureAtlas mBackgroundTexture;
	private TextureRegion mBgTexture;
	Sprite fbsprite;
	Sprite gpsprite;
	boolean canScore = true;


	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true,ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);
	}

	@Override
	public void onCreateResources() throws IOException 
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Each background asset is placed at 0,0 in this 512x1024 atlas, so the image must fit
		// within that size.
		mBackgroundTexture = new BitmapTextureAtlas(this.getTextureManager(), 512	, 1024, TextureOptions.NEAREST_PREMULTIPLYALPHA);

		SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// When the preference was never saved, the default "null" string matches none of the four
		// names, so it shares the else branch and the bridge image.
		String theme = sPref.getString("key","null");

		if(theme.equals("Green"))
		{		
			this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "backgroundplain.png", 0, 0);
		}

		else if(theme.equals("Black"))
		{	 
			this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "backgrounddarksquare.png", 0, 0);
		}

		else if(theme.equals("White"))
		{	
			this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "backgroundlightsquare.png", 0, 0);
		}
		
		else if(theme.equals("Red"))
		{	
			this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "backgroundoffside.png", 0, 0);
		}

		else
		{	 
			this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "backgroundbridge.png", 0, 0);
		}

		mEngine.getTextureManager().loadTexture(mBackgroundTexture);



		/*Load texture to show the goal moment for goal animation */
		this.mGoalTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),230, 140, TextureOptions.BILINEAR);
		// Split into 2 columns by 1 row, giving the two frames GoalAnimation cycles through.
		this.mGoalTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mGoalTextureAtlas, this, "goleee.png", 0, 0, 2, 1);
		this.mGoalTextureAtlas.load();


		/*Goal box animation shown after a goal*/
		this.mGoalBoxTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),2047, 256, TextureOptions.BILINEAR);
		// 5 columns by 1 row, giving the five frames goalBoxAnimation plays.
		this.mGoalBoxTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mGoalBoxTextureAtlas, this, "goal-box.png", 0, 0, 5, 1);
		this.mGoalBoxTextureAtlas.load();
		
		/*Football texture */
		this.footballtexture= new AssetBitmapTexture(this.getTextureManager(), getAssets() ,"football.png" );
		// The region spans the whole texture, so the sprite takes the image's full size.
		this.fbTextureRegion = TextureRegionFactory.extractFromTexture(this.footballtexture);
		this.footballtexture.load();
		/*Goal post texture */
		this.goalposttexture= new AssetBitmapTexture(this.getTextureManager(), getAssets() ,"goalpost.png" );
		this.gpTextureRegion = TextureRegionFactory.extractFromTexture(this.goalposttexture);
		this.goalposttexture.load();
		
		
		
	}


	@Override
	public Scene onCreateScene() {


		this.mEngine.registerUpdateHandler(new FPSLogger());
		final Scene scene = new Scene();

		Sprite bgSprite = new Sprite(0, 0, 1700, 1300, mBgTexture,getVertexBufferObjectManager());
		SpriteBackground spriteBg = new SpriteBackground(bgSprite);
		scene.setBackground(spriteBg);


		// The post stands on the left and the ball starts on the right at (700, 300), so a goal
		// needs a drag across the screen.
		this.gpsprite = new Sprite(230, 300, this.gpTextureRegion, getVertexBufferObjectManager());
		this.gpsprite.setRotation(270.0f);
		this.gpsprite.setScale(0.75f);
		scene.attachChild(this.gpsprite);


		/*Draggable football; dropping it into the goal post triggers the celebration */

		this.fbsprite = new Sprite((CAMERA_WIDTH/2)+300, 300, this.fbTextureRegion, getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {

				case TouchEvent.ACTION_DOWN:

					Log.i("down", "down");
					// On touch down the ball is centred under the finger and then shifted 30 px
					// right and down.
					this.setPosition((pSceneTouchEvent.getX()-this.getWidth()/2)+30, (pSceneTouchEvent.getY()-this.getHeight()/2)+30);//for the correction

					break;

				case TouchEvent.ACTION_MOVE: 


					// If the ball's new top-left corner would be under 50 on either axis, it snaps
					// back to its start. For example, with half the ball's width at 32 and the
					// finger at x = 70, the corner is at 38, which is under 50, so the ball
					// resets.
					if(((pSceneTouchEvent.getX() - (this.getWidth()/2)<50))||((pSceneTouchEvent.getY()-(this.getHeight()/2))<50))
					{
						this.setPosition((CAMERA_WIDTH/2)+300,300);
					}
					else
					{	
						this.setPosition((pSceneTouchEvent.getX() - (this.getWidth()/2)), (pSceneTouchEvent.getY()-(this.getHeight()/2)));//to set the position

						try
						{	
							// The hit test uses a point 50 px right and down of the ball's
							// top-left corner; celebrate receives the same point so the animation
							// starts where the ball landed.
							if(gpsprite.contains((pSceneTouchEvent.getX() - (this.getWidth()/2))+50, (pSceneTouchEvent.getY() - (this.getHeight()/2))+50)){
								celebrate((pSceneTouchEvent.getX() - (this.getWidth()/2))+50, (pSceneTouchEvent.getY() - (this.getHeight()/2))+50);
							}
						}
						catch(Exception e)
						{
							// A failure in the hit test or in celebrate is only printed, and the
							// drag goes on.
							e.printStackTrace();
						}

						Log.i((pSceneTouchEvent.getX()-(this.getWidth()/2))+"",(pSceneTouchEvent.getY()-(this.getHeight()/2))+"");
					}

					break;

				case TouchEvent.ACTION_UP:

					// Lifting the finger always sends the ball back to (700, 300); a goal only
					// counts during a move.
					this.setPosition((CAMERA_WIDTH/2)+300,300);

				
					break;
				}

				// Returning true consumes every action, so the scene keeps sending this gesture's
				// events to the ball.
				return true;

			}



		};
		fbsprite.setRotation(270.0f);
		scene.registerTouchArea(fbsprite);
		// Binding on touch down keeps move and up events going to the ball even when the finger
		// slides off its area.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		scene.attachChild(fbsprite);

		return scene;
	}


	private void celebrate(float cX, float cY) 
	{
		// canScore makes the celebration run once; later calls from further move events do nothing.
		if(canScore)
		{
			// Detaching leaves gpsprite's coordinates intact, and goalBoxAnimation is placed from them
			// below.
			this.gpsprite.detachSelf();

			// Removing the touch area ends any further dragging, and the ball is then pinned at
			// the point where the hit was found.
			this.getEngine().getScene().unregisterTouchArea(this.fbsprite);//to unregister from the touchview
			fbsprite.setPosition(cX, cY);		
			canScore = false;		


			GoalAnimation goalAnimation = new GoalAnimation(cX, cY, this.mGoalTextureRegion, this.getVertexBufferObjectManager());
			// The goal box is placed at the goal post's last coordinates.
			AnimatedSprite goalBoxAnimation = new AnimatedSprite(this.gpsprite.getX(), this.gpsprite.getY(), this.mGoalBoxTextureRegion, this.getVertexBufferObjectManager());//to deal with 2nd animated sprite

			goalBoxAnimation.setScale(1.25f);
			goalBoxAnimation.setRotation(270.0f);
			// 35 ms per frame over five frames makes one pass 175 ms, repeated by the loop count
			// of 3.
			goalBoxAnimation.animate(35, 3);
			this.getEngine().getScene().attachChild(goalBoxAnimation);

			// Attached after the goal box, so it is drawn on top of it.
			this.getEngine().getScene().attachChild(goalAnimation);			

			finishAfterDelay();
		}


	}
	/**
	 * Posts to the UI thread to run 2000 ms later, without blocking it, then finishes and sets
	 * LockScreenReceiver.lockScreenIntent to null.
	 */
	private void finishAfterDelay() 
	{
		// The task is posted to the main looper, so finish runs on the UI thread two seconds after
		// the goal.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

			@Override
			public void run() {


				finish();
				// Cleared only after finish has been requested for this activity.
				LockScreenReceiver.lockScreenIntent =null;
			}
		}, 2000);

	}

	private static class GoalAnimation extends AnimatedSprite 
	{ 

		public GoalAnimation(final float pX, final float pY, final TiledTextureRegion pTextureRegion,final VertexBufferObjectManager pVertexBufferObjectManager)
		{
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
			this.setRotation(270.0f);
			this.setScale(2f);
			// 500 ms per frame over two frames makes one pass 1000 ms, so the 2000 ms finish delay
			// leaves time for about two of the 12 loops.
			this.animate(500, 12);

		}

	}
	/*
	 * Only the home key is handled: it reopens the lock screen.
	 */


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean handled = false;
		// The listed volume, power and camera keys all end with handled still false; only home
		// returns true, after starting another instance of this activity.
		if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
		{
			// ignored
		}

		else if(keyCode == KeyEvent.KEYCODE_POWER)
		{
			// ignored
		}

		else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP)
		{
			// ignored
		}

		else if(keyCode == KeyEvent.KEYCODE_CAMERA)
		{
			// ignored
		}

		else if(keyCode == KeyEvent.KEYCODE_HOME)
		{
			Intent i = new Intent(this, LockScreenAppActivity.class);
			startActivity(i);
			handled = true;
		}
		return handled;
	}
	/* Disabling the key dispatch event */
	

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) 
	{
		boolean handled = false;

		// The condition leaves out power and volume-down. Because super is never called, no key
		// goes through the default dispatch, and only home returns true, after starting this
		// activity again.
		if((event.getKeyCode()!= KeyEvent.KEYCODE_POWER) && (event.getKeyCode()!=KeyEvent.KEYCODE_VOLUME_DOWN) && (event.getKeyCode()!= KeyEvent.KEYCODE_POWER))
		{
			if(event.getKeyCode()==KeyEvent.KEYCODE_HOME)
			{
				Intent i = new Intent(this, LockScreenAppActivity.class);
				startActivity(i);
				handled = true;
			}
		}
		return handled;
	}

}
