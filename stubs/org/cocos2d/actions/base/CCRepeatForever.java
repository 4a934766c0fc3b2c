// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private final CCAction other;
	private CCAction current;

	public static CCRepeatForever action(CCAction action) {
		return new CCRepeatForever(action);
	}

	private CCRepeatForever(CCAction action) {
		other = action;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		current = other.copy();
		current.start(aTarget);
	}

	@Override
	public float step(float dt) {
		dt = current.step(dt);
		// Restarts as often as dt covers; cocos2d restarts at most once per step.
		while (current.isDone()) {
			start(target);
			dt = current.step(dt);
		}
		return 0;
	}

	@Override
	public boolean isDone() {
		return false;
	}
}
