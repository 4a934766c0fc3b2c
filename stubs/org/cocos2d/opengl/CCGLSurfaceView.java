// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls. A plain
// View with no OpenGL; it hands its touches to the running scene's touch-enabled layers.
package org.cocos2d.opengl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
	}

	/** Runs the event on the engine's thread: here the main thread, where the frames tick. */
	public void queueEvent(Runnable event) {
		post(event);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		for (CCNode node : CCDirector.sharedDirector().getRunningScene().getChildren()) {
			// Checked per layer: a layer may turn touches off while one is being handed out.
			if (!(node instanceof CCLayer) || !((CCLayer) node).isTouchEnabled())
				continue;
			CCLayer layer = (CCLayer) node;
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				layer.ccTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				layer.ccTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
				layer.ccTouchesEnded(event);
				break;
			}
		}
		return true;
	}
}
