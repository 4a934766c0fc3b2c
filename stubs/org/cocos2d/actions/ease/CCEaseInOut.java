// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;

public class CCEaseInOut extends CCEaseAction {
	private final float rate;

	public static CCEaseInOut action(CCIntervalAction action, float rate) {
		return new CCEaseInOut(action, rate);
	}

	private CCEaseInOut(CCIntervalAction action, float rate) {
		super(action);
		this.rate = rate;
	}

	@Override
	protected float ease(float t) {
		t *= 2;
		if (t < 1)
			return 0.5f * (float) Math.pow(t, rate);
		return 1 - 0.5f * (float) Math.pow(2 - t, rate);
	}
}
