// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;

/** Overshoots the end and springs back to it. */
public class CCEaseElasticOut extends CCEaseAction {
	private static final float PERIOD = 0.3f;

	public static CCEaseElasticOut action(CCIntervalAction action) {
		return new CCEaseElasticOut(action);
	}

	private CCEaseElasticOut(CCIntervalAction action) {
		super(action);
	}

	@Override
	protected float ease(float t) {
		if (t == 0 || t == 1)
			return t;
		return (float) (Math.pow(2, -10 * t) * Math.sin((t - PERIOD / 4) * 2 * Math.PI / PERIOD)) + 1;
	}
}
