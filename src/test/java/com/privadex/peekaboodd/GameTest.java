package com.privadex.peekaboodd;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.MotionEvent;

import com.android.vending.billing.MarketBillingService;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/** Launches the game as a user does, with the store stand-in bound, and plays it by touch and time. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameTest.RecordingSoundPool.class)
public abstract class GameTest {
	/** Every sound call in order: "play <resource> <volume>", "stop", "pause", "resume". */
	static final List<String> sounds = new CopyOnWriteArrayList<String>();

	@Implements(SoundPool.class)
	public static class RecordingSoundPool extends ShadowSoundPool {
		private final SparseIntArray resources = new SparseIntArray();

		@Implementation
		@Override
		protected int load(Context context, int resId, int priority) {
			int soundId = super.load(context, resId, priority);
			resources.put(soundId, resId);
			return soundId;
		}

		@Implementation
		@Override
		protected int _play(int soundId, float left, float right, int priority, int loop, float rate, int playerId) {
			sounds.add("play " + resources.get(soundId) + " " + left);
			return super._play(soundId, left, right, priority, loop, rate, playerId);
		}

		@Implementation
		protected void stop(int streamId) {
			sounds.add("stop");
		}

		@Implementation
		protected void pause(int streamId) {
			sounds.add("pause");
		}

		@Implementation
		protected void resume(int streamId) {
			sounds.add("resume");
		}
	}

	final MarketBillingService store = new MarketBillingService();
	ActivityController<PeekabooDD> controller;
	ServiceController<BillingService> billing;
	CCGLSurfaceView view;

	@Before
	public void resetGame() {
		GameGlobalData.INSTANCE = null;
		PeekabooDD.chkInApp = 0;
		DanceMode.dancingOrder = 0;
		DanceMode.shoutOrder = 0;
		BillingHelper.latestPurchase = null;
		SoundEngine.purgeSharedEngine();
		sounds.clear();
	}

	/** The host's part: the store bound for its intent, the game launched, its service started. */
	void launch(IBinder store) {
		if (store != null) {
			Intent market = new Intent("com.android.vending.billing.MarketBillingService.BIND");
			market.setPackage("com.android.vending");
			shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
					market, new ComponentName("com.android.vending", "MarketBillingService"), store);
		}
		controller = Robolectric.buildActivity(PeekabooDD.class).setup();
		view = controller.get()._glSurfaceView;
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		billing = Robolectric.buildService(BillingService.class, started).create();
		run(0.01);
	}

	/** Launches and waits out the 3 s splash: the main scene runs. */
	MainScene launchMain(IBinder store) {
		launch(store);
		run(3.1);
		return layer();
	}

	@After
	public void closeGame() {
		if (controller != null)
			controller.pause().stop().destroy();
		if (MainScene.timer != null) {
			MainScene.timer.cancel();
			MainScene.timer2.cancel();
			MainScene.idleTimer.cancel();
		}
	}

	/** Buys the locked modes: the store answers the Dance button's request purchased. */
	void buy() {
		store.answerPurchased();
		run(1.6); // the buttons slide in
		tap(50, 453);
		run(0.1);
	}

	/** Runs the main Looper for that much game time. */
	static void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** The running scene's layer. */
	@SuppressWarnings("unchecked")
	static <T> T layer() {
		return (T) CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/** A touch at a point of the game's 320 x 534 screen (origin bottom-left). */
	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 320,
				(534 - y) * view.getHeight() / 534, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	static boolean played(int resId) {
		return sounds.stream().anyMatch(sound -> sound.startsWith("play " + resId + " "));
	}
}
