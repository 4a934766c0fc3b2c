/*
 * Shows the hide-mode picker: a page image plus a back button on a touch-enabled layer. Each touch
 * plays the pop effect and is converted to GL coordinates. It is then tested against the back
 * button and two fixed rectangles, which fade over 0.6 seconds to MainScene, HideMode or
 * HideMode1.
 */
package com.privadex.peekaboodd;

import android.content.Context;
import android.view.MotionEvent;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class SelectHS extends CCColorLayer {
	public CGSize winSize;
	public Context context;
	public CCSprite backButton;
	
	protected SelectHS(ccColor4B color) {
		super(color);

		// ask director for the window size
		winSize = CCDirector.sharedDirector().winSize();
		setIsTouchEnabled(true);
		context = CCDirector.sharedDirector().getActivity();
		firstCreate();
	}

	public static CCScene scene() {
		CCScene scene = CCScene.node();

		CCLayer layer = new SelectHS(ccColor4B.ccc4(0, 0, 0, 255));

		// add layer as a child to scene
		scene.addChild(layer);

		// return the scene
		return scene;
	}

	public void firstCreate() {

		SoundEngine.sharedEngine().preloadEffect(context, R.raw.pop);
		CCSprite backGround = CCSprite.sprite("hide1/selectHSPage.png");
		backGround.setPosition(winSize.width / 2, winSize.height / 2);
		addChild(backGround, 1);

		backButton = CCSprite.sprite("hide1/backHide.png");
		// With anchor (1,1) the button's top-right corner sits at the given point, so it hugs the
		// right edge just below the top.
		backButton.setAnchorPoint(1, 1);
		backButton.setPosition(winSize.width, winSize.height * 0.93f);
		addChild(backButton, 2);

	}

	public void goMain() {
		// The sound engine is released and purged before leaving; firstCreate preloads pop again
		// the next time this layer is built.
		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.purgeSharedEngine();
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.6f, MainScene.scene()));
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {

		SoundEngine.sharedEngine().playEffect(context, R.raw.pop);
		// Touch events have a top-left origin; convertToGL flips y to match the bottom-left origin
		// used by sprites and the rectangles below.
		CGPoint currentPosition = CCDirector.sharedDirector().convertToGL(
				(CGPoint.ccp(event.getX(), event.getY())));
			
				
		if (backButton.getBoundingBox().contains(currentPosition.x,
				currentPosition.y)) {
			goMain();
		}
		
		// left and right halves of the selection page pick the hide mode
		if(currentPosition.x>10 && currentPosition.x<154 
			&&currentPosition.y>110 && currentPosition.y<318)
			CCDirector.sharedDirector().replaceScene(
					CCFadeTransition.transition(0.6f, HideMode.scene()));
		else if(currentPosition.x>166 && currentPosition.x<310 
			&&currentPosition.y>110 && currentPosition.y<318)
			CCDirector.sharedDirector().replaceScene(
					CCFadeTransition.transition(0.6f, HideMode1.scene()));
	
		
		
		return true;
	}

}
