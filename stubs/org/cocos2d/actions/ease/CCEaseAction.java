// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

/** Runs another interval action over the same time, with its progress eased. */
public abstract class CCEaseAction extends CCIntervalAction {
	private CCIntervalAction other;

	protected CCEaseAction(CCIntervalAction action) {
		super(action.getDuration());
		other = action;
	}

	@Override
	public CCAction copy() {
		CCEaseAction copy = (CCEaseAction) super.copy();
		copy.other = (CCIntervalAction) other.copy();
		return copy;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		other.start(aTarget);
	}

	@Override
	public void update(float t) {
		other.update(ease(t));
	}

	protected abstract float ease(float t);
}
