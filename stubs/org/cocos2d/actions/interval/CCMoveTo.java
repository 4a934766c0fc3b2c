// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCIntervalAction {
	private final CGPoint end;
	private CGPoint begin;

	public static CCMoveTo action(float duration, CGPoint position) {
		return new CCMoveTo(duration, position);
	}

	private CCMoveTo(float duration, CGPoint position) {
		super(duration);
		end = position;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		begin = aTarget.getPosition();
	}

	@Override
	public void update(float t) {
		target.setPosition(begin.x + (end.x - begin.x) * t, begin.y + (end.y - begin.y) * t);
	}
}
