// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

/** An action over a duration: update gets the part done, 0 to 1; a duration of 0 applies at once. */
public abstract class CCIntervalAction extends CCAction {
	protected float duration;
	private float elapsed;

	protected CCIntervalAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		elapsed = 0;
	}

	@Override
	public float step(float dt) {
		elapsed += dt;
		update(duration == 0 ? 1 : Math.min(1, elapsed / duration));
		return Math.max(0, elapsed - duration);
	}

	@Override
	public boolean isDone() {
		return elapsed >= duration;
	}

	public void update(float t) {
	}
}
