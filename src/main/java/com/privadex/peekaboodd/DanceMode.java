/*
 * Builds and runs the dance screen: a color layer holding a looping background, a central
 * character sprite, a back button and six circle buttons that each start one dance loop. The
 * constructor sets things up in a fixed order: first the back button, then the background,
 * character and circles in createDance, and only then whatDance, which needs those sprites to
 * exist. whatDance picks background music and a dance from the static dancingOrder counter, so
 * each new scene built by scene() moves to the next pairing. Every dance routine ends in
 * danceCommon, which plays the next voice effect and highlights its circle. Touches either start a
 * dance or leave for the main scene.
 */
package com.privadex.peekaboodd;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.ease.CCEaseElasticOut;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class DanceMode extends CCColorLayer
{
	/**
	 * Window size is read once when the layer is built, and all centering below uses it.
	 */
	public CGSize winSize = CCDirector.sharedDirector().winSize();

	/**
	 * Circles 1 to 6 map in order to dances C, D, E, F, G and H, both in whatDance and in the
	 * touch handler.
	 */
	public CCSprite doongdoong, circle1,circle2,circle3,circle4,circle5,circle6, backDanceBt;	

	/**
	 * Static, so the count survives across DanceMode instances; whatDance reads it modulo 4 for
	 * the music and modulo 6 for the dance, then increments it.
	 */
	public static int dancingOrder = 0; 
	/**
	 * Static counter that drum advances before reading, to pick one of six voice effects.
	 */
	public static int shoutOrder = 0; 
	/**
	 * Base y for every circle position, both hidden and shown; the circles sit at fixed offsets
	 * from it.
	 */
	public int coverHeight = 27; 

	public Context context = CCDirector.sharedDirector().getActivity();

	protected DanceMode(ccColor4B color)
	{
		super(color);
		
		setIsTouchEnabled(true);
		firstCreate();

		// createDance must run before whatDance, which moves the circles, raises the character and
		// starts a dance on sprites that createDance creates.
		createDance();
		whatDance();		
	
		// These are the six effects that drum cycles through.
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_dance);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.ahaa1);	
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.ahaa2);	
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.ahaa3);	
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.ahaa4);	
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.ahaa5);	
	}
	
	/**
	 * Wraps a new opaque black DanceMode layer in its own scene; each call runs the constructor,
	 * so it also advances dancingOrder.
	 */
	public static CCScene scene()
	{
		CCScene scene = CCScene.node();

		CCLayer layer = new DanceMode(ccColor4B.ccc4( 0, 0, 0, 255) );

		scene.addChild( layer );
		return scene;	
	}

	public void goMain()
	{			
		// Releases all sounds and purges the shared sound engine before the 0.6 second fade to a
		// new main scene.
		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.purgeSharedEngine();						
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.6f,MainScene.scene())); 
	}

	public void firstCreate()
	{					
		backDanceBt = CCSprite.sprite("dancing/backDance.png");
		// Anchored at its top-left corner, the back button starts at x -160 and slides to the left
		// edge at 93% of the screen height over 0.5 seconds.
		backDanceBt.setAnchorPoint(0, 1);
		backDanceBt.setPosition(-160,winSize.height*0.93f);
		addChild(backDanceBt,2);			
		backDanceBt.runAction(CCMoveTo.action(0.5f, CGPoint.ccp(0,winSize.height*0.93f))); 
	}

	public void createDance()
	{				
		// The background frames are fetched by name from this sheet below, so the sheet must be
		// loaded into the cache first.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dancing/bg_dance.plist");

		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		for(int i=1;i<=4;i++)
		{		
			String str = "bg_dance"+i+".png";
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(str)); 		
		}				
		// Four frames at 0.125 seconds each give a 0.5 second background loop, which is repeated
		// forever.
		CCAnimation danceBA = CCAnimation.animation("danceBA", 0.125f, aniFrames);       

		CCAnimate ani = CCAnimate.action(danceBA,false);
		CCRepeatForever danceForever = CCRepeatForever.action(ani);

		CCSprite bgDance = CCSprite.sprite(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("bg_dance1.png"));
		bgDance.setPosition(winSize.width/2, winSize.height/2);		
		// The background sits at z 0 and the character at z 1, below the buttons at z 2.
		addChild(bgDance,0);
		bgDance.runAction(danceForever);			 				

		doongdoong = CCSprite.sprite("cloud.png");		
		doongdoong.setPosition(winSize.width/2, winSize.height/2);		
		this.addChild(doongdoong,1);	

		circle1 = CCSprite.sprite("dancing/danceBt1on.png");
		// Circles start at their hidden spots, for example circle1 at (-120, 97) with coverHeight
		// 27; hideButton moves them back to exactly these points.
		circle1.setPosition(-120, coverHeight+70);
		addChild(circle1,2);		

		circle2 = CCSprite.sprite("dancing/danceBt2on.png");
		circle2.setPosition(-30, coverHeight-30);
		addChild(circle2,2);

		circle3 = CCSprite.sprite("dancing/danceBt3on.png");
		circle3.setPosition(110, coverHeight-100);
		addChild(circle3,2);

		circle4 = CCSprite.sprite("dancing/danceBt4on.png");
		circle4.setPosition(210, coverHeight-100);
		addChild(circle4,2);

		circle5 = CCSprite.sprite("dancing/danceBt5on.png");
		circle5.setPosition(350, coverHeight-30);
		addChild(circle5,2);

		circle6 = CCSprite.sprite("dancing/danceBt6on.png");
		circle6.setPosition(440, coverHeight+70);
		addChild(circle6,2);
	}

	public void viewButton()
	{
		// Slides all six circles over 0.3 seconds into an arc that is symmetric about x 160: the
		// pairs sit at 30/290, 73/247 and 130/190, and the outer pair is highest at
		// coverHeight+80.
		circle1.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(30, coverHeight+80)));
		circle2.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(73, coverHeight+39)));
		circle3.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(130, coverHeight+28)));
		circle4.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(190, coverHeight+28)));
		circle5.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(247, coverHeight+39)));
		circle6.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(290, coverHeight+80)));
	}

	public void hideButton()
	{
		// Mirror of viewButton: each circle returns to its starting point from createDance.
		circle1.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-120, coverHeight+70)));
		circle2.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(-30, coverHeight-30)));
		circle3.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(110, coverHeight-100)));
		circle4.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(210, coverHeight-100)));
		circle5.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(350, coverHeight-30)));
		circle6.runAction(CCMoveTo.action(0.3f, CGPoint.ccp(440, coverHeight+70)));
	}

	public void whatDance()
	{
		// Raises the character from z 1 to z 2 and stops any action running on it before the next
		// dance starts.
		reorderChild(doongdoong, 2);
		doongdoong.stopAllActions();
		viewButton();

		// Recenters the character horizontally but keeps its current y.
		doongdoong.setPosition(winSize.width/2, doongdoong.getPosition().y);
		// Example: dancingOrder 7 gives 7%4 = 3, so dance_bg_4 loops, and 7%6 = 1, so actionDanceD
		// runs with circle2; the counter then becomes 8. Because the two cycles are 4 and 6 long,
		// the same music and dance pair comes back every 12 calls.
		if(dancingOrder%4==0)
			SoundEngine.sharedEngine().playSound(context, R.raw.dance_bg_1, true);
		else if(dancingOrder%4==1)
			SoundEngine.sharedEngine().playSound(context, R.raw.dance_bg_2, true);
		else if(dancingOrder%4==2)
			SoundEngine.sharedEngine().playSound(context, R.raw.dance_bg_3, true);			
		else if(dancingOrder%4==3)
			SoundEngine.sharedEngine().playSound(context, R.raw.dance_bg_4, true);			

		SoundEngine.sharedEngine().setSoundVolume(50);

		if(dancingOrder%6==0)
			actionDanceC();
		else if(dancingOrder%6==1)
			actionDanceD();
		else if(dancingOrder%6==2)
			actionDanceE();
		else if(dancingOrder%6==3)
			actionDanceF();
		else if(dancingOrder%6==4)
			actionDanceG();
		else if(dancingOrder%6==5)
			actionDanceH();
		
		// The counter is incremented after use, so the first scene in a process plays dance_bg_1
		// with dance C.
		dancingOrder++;
	}
	

	/**
	 * Each dance routine follows one pattern. It loads its frame sheets, collects the numbered
	 * frames and builds an animation at 0.1 seconds per frame. It then replaces whatever the
	 * character was running with that animation looped forever, and calls danceCommon with its own
	 * circle. Here 20 frames across two sheets give a 2 second loop.
	 */
	public void actionDanceC()
	{		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dancing/danceC1.plist");		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dancing/danceC2.plist");		

		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		for(int i=1;i<=20;i++)
		{			
			String str = "DanceC."+i+".png";				
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(str)); 					
		}
		CCAnimation danceCA = CCAnimation.animation("danceBA", 0.1f, aniFrames);       
		CCAnimate ani = CCAnimate.action(danceCA,false);
		CCRepeatForever danceForever = CCRepeatForever.action(ani);
		// Stopping first keeps only one dance loop on the character when a circle is tapped in the
		// middle of another dance.
		doongdoong.stopAllActions();
		doongdoong.runAction(danceForever);		
		aniFrames.clear();			

		danceCommon(circle1);
	}
	
	public void actionDanceD()
	{
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dancing/danceD.plist");		

		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		// Ten frames from one sheet give a 1 second loop.
		for(int i=1;i<=10;i++)
		{			
			// These frame names have no dot before the number, unlike the other dances.
			String str = "DanceD"+i+".png";				
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(str)); 					
		}
		CCAnimation danceDA = CCAnimation.animation("danceBA", 0.1f, aniFrames);       
		CCAnimate ani = CCAnimate.action(danceDA,false);
		CCRepeatForever danceForever = CCRepeatForever.action(ani);
		doongdoong.stopAllActions();
		doongdoong.runAction(danceForever);		
		aniFrames.clear();			

		danceCommon(circle2);
	}
	
	public void actionDanceE()
	{
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dancing/danceE1.plist");		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dancing/danceE2.plist");		

		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		// Fifteen frames across two sheets give a 1.5 second loop.
		for(int i=1;i<=15;i++)
		{			
			String str = "DanceE."+i+".png";				
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(str)); 					
		}
		CCAnimation danceEA = CCAnimation.animation("danceBA", 0.1f, aniFrames);       
		CCAnimate ani = CCAnimate.action(danceEA,false);
		CCRepeatForever danceForever = CCRepeatForever.action(ani);
		doongdoong.stopAllActions();
		doongdoong.runAction(danceForever);		
		aniFrames.clear();			

		danceCommon(circle3);
	}
	
	public void actionDanceF()
	{
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dancing/danceF1.plist");		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dancing/danceF2.plist");		

		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		// Twenty frames across two sheets give a 2 second loop.
		for(int i=1;i<=20;i++)
		{			
			String str = "DanceF."+i+".png";				
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(str)); 					
		}
		CCAnimation danceFA = CCAnimation.animation("danceBA", 0.1f, aniFrames);       
		CCAnimate ani = CCAnimate.action(danceFA,false);
		CCRepeatForever danceForever = CCRepeatForever.action(ani);
		doongdoong.stopAllActions();
		doongdoong.runAction(danceForever);		
		aniFrames.clear();			

		danceCommon(circle4);
	}
	
	public void actionDanceG()
	{
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dancing/danceG.plist");		

		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		// Ten frames from one sheet give a 1 second loop.
		for(int i=1;i<=10;i++)
		{			
			String str = "DanceG."+i+".png";				
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(str)); 					
		}
		CCAnimation danceGA = CCAnimation.animation("danceBA", 0.1f, aniFrames);       
		CCAnimate ani = CCAnimate.action(danceGA,false);
		CCRepeatForever danceForever = CCRepeatForever.action(ani);
		doongdoong.stopAllActions();
		doongdoong.runAction(danceForever);		
		aniFrames.clear();			

		danceCommon(circle5);
	}
	
	public void actionDanceH()
	{		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dancing/danceH1.plist");		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("dancing/danceH2.plist");		

		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		// Twenty frames across two sheets give a 2 second loop, the same length as dances C and F.
		for(int i=1;i<=20;i++)
		{			
			String str = "DanceH."+i+".png";				
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(str)); 					
		}
		CCAnimation danceHA = CCAnimation.animation("danceBA", 0.1f, aniFrames);       
		CCAnimate ani = CCAnimate.action(danceHA,false);
		CCRepeatForever danceForever = CCRepeatForever.action(ani);
		doongdoong.stopAllActions();
		doongdoong.runAction(danceForever);		
		aniFrames.clear();						
		
		danceCommon(circle6);
	}
	
	public void drum()
	{
		// The counter is incremented before the switch, so the first call plays ahaa1 (1%6) and
		// voice_dance plays only on every sixth call, at 6, 12 and so on.
		shoutOrder++;

		switch(shoutOrder%6)
		{
		case 0:
			SoundEngine.sharedEngine().playEffect(context, R.raw.voice_dance);	
			break;
		case 1:
			SoundEngine.sharedEngine().playEffect(context, R.raw.ahaa1);				
			break;
		case 2:
			SoundEngine.sharedEngine().playEffect(context, R.raw.ahaa2);	
			break;			
		case 3:
			SoundEngine.sharedEngine().playEffect(context, R.raw.ahaa3);	
			break;
		case 4:
			SoundEngine.sharedEngine().playEffect(context, R.raw.ahaa4);	
			break;			
		case 5:
			SoundEngine.sharedEngine().playEffect(context, R.raw.ahaa5);	
			break;			
		}		
	}
	
	/**
	 * Shared tail of every dance: one voice effect and a highlight on the given circle.
	 */
	public void danceCommon(CCSprite who)
	{
		drum();	
		circleAlpha(who);
	}
	
	public void circleAlpha(CCSprite who)
	{
		// All circles drop to opacity 100 so that only the chosen one, set back to 255, stands
		// out.
		circle1.setOpacity(100);
		circle2.setOpacity(100);
		circle3.setOpacity(100);
		circle4.setOpacity(100);
		circle5.setOpacity(100);
		circle6.setOpacity(100);
		
		who.setOpacity(255);
		
		// Jumps at once to 1.5x scale, then eases elastically back to 1.0 over 0.8 seconds.
		CCScaleTo scaleTo1 = CCScaleTo.action(0,1.5f);
		CCScaleTo scaleTo2 = CCScaleTo.action(0.8f,1.0f);
		CCEaseElasticOut ease1 = CCEaseElasticOut.action(scaleTo2);
		CCSequence seq = CCSequence.actions(scaleTo1, ease1);
		who.runAction(seq);
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{			
		// The pop sound plays on every touch, whether or not it hits a button.
		SoundEngine.sharedEngine().playEffect(context , R.raw.pop);
		// Touch coordinates arrive in view space with y pointing down; convertToGL turns them into
		// the layer's y-up space so they can be compared with the bounding boxes.
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(),event.getY() ));
						
		// This check is not part of the else-if chain below, so the circle checks still run after
		// goMain is called.
		if(backDanceBt.getBoundingBox().contains(location.x, location.y))
				goMain();
						
		// Circles are checked in order from circle1 to circle6, so at most one dance starts per
		// touch: the first circle whose box contains the point.
		if(circle1.getBoundingBox().contains(location.x, location.y))
				actionDanceC();
		else if(circle2.getBoundingBox().contains(location.x, location.y))
			actionDanceD();
		else if(circle3.getBoundingBox().contains(location.x, location.y))
			actionDanceE();
		else if(circle4.getBoundingBox().contains(location.x, location.y))
			actionDanceF();
		else if(circle5.getBoundingBox().contains(location.x, location.y))
			actionDanceG();
		else if(circle6.getBoundingBox().contains(location.x, location.y))
			actionDanceH();

		// Returns true for every touch, whether or not anything was hit.
		return true;
	}
}
