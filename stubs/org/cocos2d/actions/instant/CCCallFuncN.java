// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.actions.instant;

/** Calls the target's public method of that name with the node as its one Object argument. */
public class CCCallFuncN extends CCCallFunc {
	public static CCCallFuncN action(Object target, String selector) {
		return new CCCallFuncN(target, selector);
	}

	private CCCallFuncN(Object target, String selector) {
		super(target, selector);
	}

	@Override
	protected void execute() throws ReflectiveOperationException {
		targetCallback.getClass().getMethod(selector, Object.class).invoke(targetCallback, target);
	}
}
