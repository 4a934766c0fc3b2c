// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.interval;

public class CCDelayTime extends CCIntervalAction {
	public static CCDelayTime action(float duration) {
		return new CCDelayTime(duration);
	}

	private CCDelayTime(float duration) {
		super(duration);
	}
}
