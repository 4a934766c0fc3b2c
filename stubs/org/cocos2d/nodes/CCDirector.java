// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls. No OpenGL:
// frames tick on the main thread's Looper and step the running scene's actions.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector sharedDirector = new CCDirector();
	private CCGLSurfaceView view;
	private CGSize winSize;
	private float animationInterval = 1.0f / 60;
	private boolean displayFPS;
	private int deviceOrientation;
	private CCScene runningScene;
	private Handler handler;
	private boolean paused;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			((CCNode) runningScene).tick(dt);
			handler.postDelayed(this, (long) (animationInterval * 1000));
		}
	};

	public static CCDirector sharedDirector() {
		return sharedDirector;
	}

	public void attachInView(CCGLSurfaceView view) {
		this.view = view;
	}

	public CCGLSurfaceView getOpenGLView() {
		return view;
	}

	public Activity getActivity() {
		return (Activity) view.getContext();
	}

	public void setDisplayFPS(boolean displayFPS) {
		this.displayFPS = displayFPS;
	}

	public void setDeviceOrientation(int orientation) {
		deviceOrientation = orientation;
	}

	public void setAnimationInterval(float interval) {
		animationInterval = interval;
	}

	public void setScreenSize(float width, float height) {
		winSize = new CGSize(width, height);
	}

	public CGSize winSize() {
		return winSize;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
		if (handler != null)
			handler.removeCallbacks(frame);
		handler = new Handler(Looper.getMainLooper());
		paused = true;
		resume();
	}

	/** The old scene's actions are no longer stepped and its layers get no more touches. */
	public void replaceScene(CCScene scene) {
		runningScene = scene;
	}

	public void pause() {
		paused = true;
		handler.removeCallbacks(frame);
	}

	public void resume() {
		if (!paused)
			return;
		paused = false;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, (long) (animationInterval * 1000));
	}

	/** A point on the view (origin top-left) on the game's screen (origin bottom-left). */
	public CGPoint convertToGL(CGPoint point) {
		return CGPoint.ccp(point.x * winSize.width / view.getWidth(),
				winSize.height - point.y * winSize.height / view.getHeight());
	}
}
