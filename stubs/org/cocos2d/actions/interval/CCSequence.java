// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

/** Runs copies of its actions one after another; time left by one goes on to the next. */
public class CCSequence extends CCIntervalAction {
	private final CCAction[] actions;
	private int index;
	private CCAction current;

	public static CCSequence actions(CCAction... actions) {
		return new CCSequence(actions);
	}

	protected CCSequence(CCAction... actions) {
		super(0);
		for (CCAction action : actions)
			if (action instanceof CCIntervalAction)
				duration += ((CCIntervalAction) action).getDuration();
		this.actions = actions;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		index = -1;
		next();
	}

	private void next() {
		index++;
		current = index < actions.length ? actions[index].copy() : null;
		if (current != null)
			current.start(target);
	}

	@Override
	public float step(float dt) {
		while (current != null) {
			dt = current.step(dt);
			if (!current.isDone())
				return 0;
			next();
		}
		return dt;
	}

	@Override
	public boolean isDone() {
		return current == null;
	}
}
