/*
 * Hosts the game. It makes a full-screen, always-on OpenGL view, hands it to the cocos2d director
 * and starts on FirstScene, and it also starts the billing service and wires up its completion
 * handler. Saved options use one private preferences file, "PrefName", which GameGlobalData reads
 * and writes through the helpers below. Lifecycle callbacks pause and resume the director and the
 * sound together.
 */
package com.privadex.peekaboodd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

@SuppressLint("HandlerLeak")
public class PeekabooDD extends Activity {

	private static final String TAG = "BillingService";

	private Context mContext;
	
	protected CCGLSurfaceView _glSurfaceView;
	public static int chkInApp = 0;
	/****************************************************/
	
	public int loadInt(String key) {
		
		SharedPreferences prefs = getSharedPreferences("PrefName", Context.MODE_PRIVATE);
		int value=prefs.getInt(key, 0);
		return value; // LoadSettingData;
	}
	public boolean loadBoolean(String key) {
		
		SharedPreferences prefs = getSharedPreferences("PrefName", Context.MODE_PRIVATE);
		boolean value=prefs.getBoolean(key, false);
		return value; // LoadSettingData;
	}

	//google IAP
	public SharedPreferences getSharedPreferences(){
		// This is the same file the two loaders above read, so values written through this editor
		// are what loadInt and loadBoolean return later.
		return getSharedPreferences("PrefName", Context.MODE_PRIVATE);
	}
	
	/**
	 * The handler is created with the no-argument Handler constructor while the activity is built,
	 * so it is bound to the main thread's looper and handleMessage runs there.
	 */
	public android.os.Handler mTransactionHandler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			Log.i(TAG, "Transaction complete" + TAG);
			Log.i(TAG, "Transaction status: "
					+ BillingHelper.latestPurchase.purchaseState + TAG);
			Log.i(TAG, "Item purchased is: "
					+ BillingHelper.latestPurchase.productId + TAG);

			// Only a purchased state reaches FirstScene.okPurchase, which turns dancing on and
			// saves it; any other state is only logged.
			if (BillingHelper.latestPurchase.isPurchased()) {
				FirstScene.okPurchase();
							
				//success
			}

		};

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView or Android throws, so the window is
		// configured before the GL view is attached.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);		
		_glSurfaceView = new CCGLSurfaceView(this);
		setContentView(_glSurfaceView);

		//google IAP
		mContext = this;
		Intent intent = new Intent(this, BillingService.class);

		startService(intent);

		BillingHelper.setCompletedHandler(mTransactionHandler);

		// attach the OpenGL view to a window
		CCDirector.sharedDirector().attachInView(_glSurfaceView);
		// hide FPS
		CCDirector.sharedDirector().setDisplayFPS(false);
		// set portrait mode
		CCDirector.sharedDirector().setDeviceOrientation(1);
			
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
		// Sets the logical screen to 320 by 534. The touch rectangles in SelectHS are symmetric
		// about x = 160, half of this width.
		CCDirector.sharedDirector().setScreenSize(320,534);
				
		CCDirector.sharedDirector().winSize();
		// creating the scene
		CCScene scene = FirstScene.scene();
		// run the scene
		CCDirector.sharedDirector().runWithScene(scene);

	}

	public void clickBilling() {

		Log.d("Billing", "clickBilling" + TAG);
		// The purchase of "dancing_mode" is only requested when BillingHelper reports billing
		// support; otherwise the call just logs.
		if (BillingHelper.isBillingSupported()) {

			BillingHelper.requestPurchase(mContext, "dancing_mode");

		} else {
			Log.i(TAG, "Can't purchase on this device" + TAG);
		}

	}

	public void IAPAction() {
		this.clickBilling();
	}

	public void onStart() {
		super.onStart();

		CCDirector.sharedDirector().resume();
		Log.i(TAG, "onCreate()   " + TAG);
	}

	public void onPause() {
		Log.i(TAG, "onPause())" + TAG);

		// Game sounds stop and the director pauses before super.onPause; onResume undoes these
		// three steps after super.onResume.
		MainScene.stopSound();
		// Paused the director
		CCDirector.sharedDirector().pause();
		SoundEngine.sharedEngine().pauseSound();
		super.onPause();

	}

	public void onResume() {
		Log.i(TAG, "onResume())" + TAG);

		super.onResume();
		CCDirector.sharedDirector().resume();
		SoundEngine.sharedEngine().resumeSound();
		MainScene.resumeSound();
	}

	protected void onDestroy() {
		Log.i(TAG, "onDestroy())" + TAG);

		BillingHelper.stopService();

		super.onDestroy();
	}

}
