// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/**
 * An action object is a template: CCNode.runAction and the composite actions run copies of it, so
 * one object may stand twice in a sequence and in two running sequences at once.
 */
public abstract class CCAction implements Cloneable {
	protected CCNode target;

	public CCAction copy() {
		try {
			return (CCAction) clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public void start(CCNode aTarget) {
		target = aTarget;
	}

	/** Moves the action on by dt seconds; returns the part of dt left once it is done. */
	public abstract float step(float dt);

	public abstract boolean isDone();
}
