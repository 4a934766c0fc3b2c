// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

/** Calls the target's public method of that name, with no argument. */
public class CCCallFunc extends CCAction {
	protected final Object targetCallback;
	protected final String selector;
	private boolean done;

	public static CCCallFunc action(Object target, String selector) {
		return new CCCallFunc(target, selector);
	}

	protected CCCallFunc(Object target, String selector) {
		targetCallback = target;
		this.selector = selector;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		done = false;
	}

	@Override
	public float step(float dt) {
		if (!done) {
			done = true;
			try {
				execute();
			} catch (InvocationTargetException e) {
				throw new RuntimeException(selector, e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(selector, e);
			}
		}
		return dt;
	}

	@Override
	public boolean isDone() {
		return done;
	}

	protected void execute() throws ReflectiveOperationException {
		targetCallback.getClass().getMethod(selector).invoke(targetCallback);
	}
}
