// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.interval;

import java.util.Arrays;

import org.cocos2d.actions.base.CCAction;

/** A sequence of the same action, times over. */
public class CCRepeat extends CCSequence {
	public static CCRepeat action(CCAction action, int times) {
		CCAction[] actions = new CCAction[times];
		Arrays.fill(actions, action);
		return new CCRepeat(actions);
	}

	private CCRepeat(CCAction[] actions) {
		super(actions);
	}
}
