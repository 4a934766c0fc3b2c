// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCSprite;

public class CCFadeOut extends CCIntervalAction {
	public static CCFadeOut action(float duration) {
		return new CCFadeOut(duration);
	}

	private CCFadeOut(float duration) {
		super(duration);
	}

	@Override
	public void update(float t) {
		((CCSprite) target).setOpacity((int) (255 * (1 - t)));
	}
}
