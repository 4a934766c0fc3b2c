// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls. Nothing is
// faded: the new scene runs once the duration has passed.
package org.cocos2d.transitions;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCFadeTransition extends CCScene {
	private final CCScene inScene;

	public static CCFadeTransition transition(float duration, CCScene scene) {
		return new CCFadeTransition(duration, scene);
	}

	private CCFadeTransition(float duration, CCScene scene) {
		inScene = scene;
		runAction(CCSequence.actions(CCDelayTime.action(duration), CCCallFunc.action(this, "finish")));
	}

	public void finish() {
		CCDirector.sharedDirector().replaceScene(inScene);
	}
}
