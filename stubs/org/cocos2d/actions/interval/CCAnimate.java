// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

/** Shows each frame of the animation on the sprite for the animation's delay. */
public class CCAnimate extends CCIntervalAction {
	private final CCAnimation animation;

	public static CCAnimate action(CCAnimation animation, boolean restoreOriginalFrame) {
		return new CCAnimate(animation);
	}

	private CCAnimate(CCAnimation animation) {
		super(animation.frames.size() * animation.delay);
		this.animation = animation;
	}

	@Override
	public void update(float t) {
		int count = animation.frames.size();
		((CCSprite) target).setDisplayFrame(animation.frames.get(Math.min(count - 1, (int) (t * count))));
	}
}
