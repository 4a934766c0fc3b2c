/*
 * Shows a splash layer: a black colour layer with Default.png centred, which swaps itself for
 * MainScene after a three-second delay. The two static purchase callbacks also live here. Each
 * sets the dancing flag in GameGlobalData and saves it at once, and okPurchase also sets
 * PeekabooDD.chkInApp to 1.
 */
package com.privadex.peekaboodd;

import android.util.Log;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class FirstScene extends CCColorLayer {
	
	public CGSize winSize;
	public static int shoutOrder =0;
	public static int dancingOrder =0;
	
	protected FirstScene(ccColor4B color) {
		super(color);
		
		// ask director for the window size
		winSize = CCDirector.sharedDirector().winSize();
		firstCreate();
	}

	public static CCScene scene() {
		
		CCScene scene = CCScene.node();

		CCLayer layer = new FirstScene(ccColor4B.ccc4(0,0,0, 255));

		// add layer as a child to scene
		scene.addChild(layer);

		// return the scene
		return scene;
	}
	public void goMain(Object sender){
		CCDirector.sharedDirector().replaceScene(MainScene.scene());
	}
	public void firstCreate(){

		CCSprite title = CCSprite.sprite("Default.png");
		title.setPosition(CGPoint.ccp(winSize.width/2,winSize.height/2));
		addChild(title);
		
		CCDelayTime intro = CCDelayTime.action(3.0f);
		// CCCallFuncN finds goMain by its name and calls it with the sprite running the action, so
		// renaming goMain or dropping its Object parameter breaks the hand-off to MainScene.
		CCCallFuncN introDone = CCCallFuncN.action(this, "goMain");
		CCSequence introSeq = CCSequence.actions(intro, introDone);			
		title.runAction(introSeq);
	
	}
	public static void okPurchase(){
		Log.d("ok", "okok");
		
		GameGlobalData.getInstance().SetDancing(true);
		// Saving right after the change writes the new flag to preferences rather than only
		// holding it in memory.
		GameGlobalData.getInstance().export();
		PeekabooDD.chkInApp = 1;
	}
		
	public static void cancelPurchase(){
		Log.d("cancel", "cancel");
		GameGlobalData.getInstance().SetDancing(false);
		GameGlobalData.getInstance().export();
	}

}
