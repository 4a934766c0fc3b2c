// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
	private final float endX, endY;
	private float beginX, beginY;

	public static CCScaleTo action(float duration, float scale) {
		return new CCScaleTo(duration, scale, scale);
	}

	public static CCScaleTo action(float duration, float scaleX, float scaleY) {
		return new CCScaleTo(duration, scaleX, scaleY);
	}

	private CCScaleTo(float duration, float scaleX, float scaleY) {
		super(duration);
		endX = scaleX;
		endY = scaleY;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		beginX = aTarget.getScaleX();
		beginY = aTarget.getScaleY();
	}

	@Override
	public void update(float t) {
		target.setScaleX(beginX + (endX - beginX) * t);
		target.setScaleY(beginY + (endY - beginY) * t);
	}
}
