/*
 * Runs the main play screen: a background with drifting clouds, a banana, three menu buttons and a
 * character sprite that plays an animation and voice effect for each touch. Tapping the body steps
 * through seven actions, a quick swipe across the feet plays a slip and a banana tap plays a
 * banana reaction; each ends in actionEnd. actionEnd either returns to the breathing pose or sends
 * the character into one of five hide poses, which last until the matching screen area is tapped.
 * After the seek pose is shown, the next action starts. Three static timers move the two clouds
 * and count idle seconds, and the counter triggers an idle animation that always ends in a hide.
 * The menu buttons open the dance or hide scene when dancing is unlocked, and otherwise start the
 * in-app purchase flow.
 */
package com.privadex.peekaboodd;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.ease.CCEaseInOut;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRepeat;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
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

/**
 * A layer that is normally reached through scene(). Its static timers and sound settings belong to
 * the most recently built instance.
 */
public class MainScene extends CCLayer {
	// class member variable - only a reference to the sprite
	 protected CCSprite cloud1,cloud2,doongdoong,banana,disappear,goDanceBt,goHideBt,closeInAppBt;
	 /**
	  * A one-frame animation that shows peekaboo1. It is built once in firstCreate and rerun by
	  * every defaultPose call, so the character returns to its resting frame after each action.
	  */
	 protected CCAnimate waitAnimate;
	 
	 /**
	  * When set, the next actionEnd always starts a hide and then clears the flag. The banana tap
	  * and the idle animation set it.
	  */
	 public boolean isBananaTouch=false;
	 public CGSize winSize = CCDirector.sharedDirector().winSize();
	 /**
	  * Vertical offset added to every touch rectangle and used as the character's base y, so the
	  * hit areas move with the sprite.
	  */
	 public int coverHeight = 27;
	 /**
	  * actionOrder counts tap selections and picks one of seven actions by actionOrder % 7.
	  * hideOrder picks the hide pose and its seek area by hideOrder % 5, and it only grows when the
	  * character is found. idleSec counts timer seconds since the last touch. soundInt holds the effect last started, so the
	  * next action can stop it.
	  */
	 public int actionOrder=0,hideOrder=0,idleSec=0,soundInt;
	 /**
	  * hideOK is 1 only while the character is hidden; actionEnd may also leave 0 or 2, and both
	  * count as not hiding. chkTouch is 0 when no swipe is armed, 1 after a left-foot touch and 2
	  * after a right-foot touch.
	  */
	 public int hideOK=0,chkTouch=0;
	 public Context context=CCDirector.sharedDirector().getActivity();  
	 /**
	  * Static, so each new MainScene replaces them; the button handlers and stopSound cancel
	  * whichever timers were created last.
	  */
	 public static Timer timer,timer2,idleTimer;
	 /**
	  * Time in milliseconds of the foot touch that armed chkTouch; ccTouchesMoved measures the 200
	  * ms swipe window from it.
	  */
	 public long time;

	/**
	 * firstCreate must run first, because defaultPose and the touch handlers use the sprites it
	 * creates.
	 */
	public MainScene() {
		setIsTouchEnabled(true);
		firstCreate();
		defaultPose();
		blackCover();
	}

	/**
	 * Every touch plays a pop and resets the idle counter. Outside hiding, a body tap starts the
	 * next action, a foot touch arms the swipe check and a banana hit starts the banana
	 * reaction. While hiding, only the area of the current pose counts.
	 */
	@Override
	public 
	boolean ccTouchesBegan(MotionEvent event) { 		
	     // The pop plays for every touch, including button presses and misses while the character
	     // is hiding.
	     SoundEngine.sharedEngine().playEffect(context, R.raw.pop);
		 CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		 // Resetting the counter postpones the idle animation, which needs more than five ticks
		 // with no touch.
		 idleSec=0;
		 System.out.println("----- x : "+location.x+"----- y : "+location.y);
		 // The body area spans x 100 to 225 and y 107 to 337 when coverHeight is 27. A hideOK of 0
		 // or 2 both pass this check.
		 if(hideOK!=1 && location.x>100 && location.x<225 && location.y>80+coverHeight && location.y<310+coverHeight){
		      goAction();
		 }
		 if(hideOK!=1) {
			 // The foot bands cover y 61 to 123 with a coverHeight of 27: x 20 to 140 for the left
			 // foot and x 180 to 300 for the right. A touch there records the time and arms the
			 // swipe check in ccTouchesMoved.
			 if (location.x>20 && location.x<140 && location.y>34+coverHeight && location.y<96+coverHeight){
				 time=System.currentTimeMillis(); 
				 chkTouch=1;
			 }else if(location.x>180 && location.x<300 && location.y>34+coverHeight && location.y<96+coverHeight){
				 time=System.currentTimeMillis();
				 chkTouch=2;
			 }
			 
			 // This is checked separately from the body area, so a single touch can both start a
			 // body action and hit the banana.
			 if(banana.getBoundingBox().contains(location.x,location.y)) {
				 isBananaTouch=true;
				 actionBanana();
			 }
		 }
		 else if (hideOK==1){
			 // The seek areas must stay in step with the hide poses in hideStart, which use the
			 // same hideOrder % 5. hideOrder only changes in seekCommon, after a match.
			 if(hideOrder%5==0){ 
				 if (location.x>0 && location.x<110 && location.y>100+coverHeight && location.y<220+coverHeight) 
					 actionSeek1();
			 }else if (hideOrder%5==1){
				 if (location.x>270 && location.x<320 && location.y>140+coverHeight && location.y<262+coverHeight)
					 actionSeek2();
			 }else if (hideOrder%5==2){
				 if (location.x>204 && location.x<266 && location.y>355+coverHeight && location.y<439+coverHeight)
					 actionSeek3();
			 }else if (hideOrder%5==3){
				 if (location.x>245 && location.x<320 && location.y>155+coverHeight && location.y<247+coverHeight)
					 actionSeek4();
			 }else if (hideOrder%5==4){
				 if (location.x>27 && location.x<75 && location.y>180+coverHeight && location.y<235+coverHeight)
					 actionSeek5();
			 }
		 }
		             
		 // Returning true marks the touch as handled for every touch, whether or not an area was
		 // hit.
		 return true;
	}
	
	/**
	 * Acts only after ccTouchesBegan has armed chkTouch. A swipe from the left foot must cross x
	 * 170, and one from the right foot must cross x 150, both within 200 ms of the touch.
	 */
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
	    CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
	    // a quick swipe across the feet makes him slip
	    if (chkTouch==1) {  	   
			 // Example: a touch at x 60 arms chkTouch 1; a move to x 200 after 150 ms plays the
			 // fall, but the same move after 250 ms does nothing. chkTouch is cleared only after a
			 // fall, so a slow drag leaves it set, and it keeps failing the time check until the
			 // next foot touch.
			 if (location.x>170 && ((System.currentTimeMillis()-time)<200)) {
				 actionFall(); chkTouch=0;
			 }
		 }
	    else if (chkTouch==2) {  	   
			 if (location.x<150 && ((System.currentTimeMillis()-time)<200))  {
				 actionFall(); chkTouch=0;
			 }
		 }
	   
	   return true;
	}
	
	/**
	 * Buttons are hit-tested on release in a fixed order: dance, then hide, then close. Only the
	 * first match acts.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
	    CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
	    if (goDanceBt.getBoundingBox().contains(location.x,location.y)) {
	    	// Dancing counts as unlocked when the global flag is set or PeekabooDD.chkInApp is
	    	// positive.
	    	if(GameGlobalData.getInstance().GetDancing() || PeekabooDD.chkInApp>0){
			    // Cancelling stops the three timer threads, which would otherwise keep moving
			    // clouds and posting idle ticks after this scene is replaced.
			    timer.cancel();timer2.cancel();idleTimer.cancel();
			    SoundEngine.sharedEngine().realesAllSounds();
			    SoundEngine.sharedEngine().stopEffect(context, soundInt);
			    SoundEngine.purgeSharedEngine();
			    CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.6f, DanceMode.scene()));
		    }else{		
		    	// Effects are muted while the purchase flow runs. resumeSound sets the volume back
		    	// to 100.
		    	SoundEngine.sharedEngine().setEffectsVolume(0);
			 	goIAPAction();
		    }   
	    }else if (goHideBt.getBoundingBox().contains(location.x,location.y)) {
	    	if(GameGlobalData.getInstance().GetDancing() || PeekabooDD.chkInApp>0){
			    timer.cancel();timer2.cancel();idleTimer.cancel();
			    SoundEngine.sharedEngine().realesAllSounds();
			    SoundEngine.sharedEngine().stopEffect(context, soundInt);
			    SoundEngine.purgeSharedEngine();
			    CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.6f, SelectHS.scene()));
		    }else{		
		    	SoundEngine.sharedEngine().setEffectsVolume(0);
			 	goIAPAction();
		    }  
	    }else if (closeInAppBt.getBoundingBox().contains(location.x,location.y)) {
	    	// Moves all three buttons above the top edge. Their hit tests then use the moved
	    	// bounding boxes.
	    	moveUpMenu(goHideBt); 
	    	moveUpMenu(goDanceBt);
	    	moveUpMenu(closeInAppBt);
	    }
	    return true;
		}
	
   
     
    /**
     * Starts the looping background track at sound volume 30.
     */
    public void playBGM(){
   	 SoundEngine.sharedEngine().playSound(context, R.raw.bgm, true);
     SoundEngine.sharedEngine().setSoundVolume(30f);
   }
     
   /**
    * Adds one bar anchored at the top-left corner and one at the bottom-left, both at z 100. The
    * highest z of any other child here is 10, so the bars are drawn over everything else.
    */
   public void blackCover(){   
   	 CCSprite cover = CCSprite.sprite("blackCover.png");
   	 cover.setAnchorPoint(0, 1);
   	 cover.setPosition(0, winSize.height);
   	 addChild(cover ,100);
   	 cover = CCSprite.sprite("blackCover.png");
   	 cover.setAnchorPoint(0, 0);
   	 cover.setPosition(0, 0);
   	 addChild(cover ,100);
    }
    
    /**
     * Preloads the fixed effects and builds every sprite at its z order: background 0, clouds 1,
     * ground 2, tree and banana 3, character 5, buttons 6, splash 10. It also starts the three
     * timers right away.
     */
    protected void firstCreate() { 
   	 
      SoundEngine.sharedEngine().preloadEffect(context, R.raw.bbok);
      SoundEngine.sharedEngine().preloadEffect(context, R.raw.pop);
      SoundEngine.sharedEngine().preloadEffect(context, R.raw.peekaboo);
      SoundEngine.sharedEngine().preloadEffect(context, R.raw.idle2);
      SoundEngine.sharedEngine().preloadEffect(context, R.raw.bell_6);
      SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_slip);
      
      CCSprite defaultPng = CCSprite.sprite("Default.png");
      defaultPng.setPosition(CGPoint.ccp(winSize.width/2, winSize.height/2));
      addChild(defaultPng,10);   
      // The splash image covers the screen at z 10 and fades out over 0.3 s, revealing the scene
      // beneath it.
      CCFadeOut fadeoutDef = CCFadeOut.action(0.3f); 
      defaultPng.runAction(fadeoutDef); 
   	 
      CCSprite bg = CCSprite.sprite("backGround.png");
      bg.setPosition(CGPoint.ccp(winSize.width/2, winSize.height/2));
      addChild(bg,0);     

   	  // cloud
      cloud1 = CCSprite.sprite("cloud.png");
      cloud1.setAnchorPoint(CGPoint.ccp(0, 0));
      cloud1.setPosition(CGPoint.ccp(0,  winSize.height * 0.655f ));
      addChild(cloud1,1);
      
    
        TimerTask animateCloud = new TimerTask() {
		@Override
   		 public void run() {
               
               // At 0.125 px per 15 ms tick, cloud1 moves about 8.3 px per second. cloud2 uses
               // 0.25 px per tick, about 16.7 px per second.
               float dx = 0.125f;
               cloud1.setPosition(CGPoint.ccp(cloud1.getPosition().x+dx,cloud1.getPosition().y ));
               // Once the left edge passes the right side of the screen, the cloud wraps to x -180
               // at a random height. With coverHeight 27 that height is 291 to 440.
               if(cloud1.getPosition().x>winSize.width){
                   	int displacementY = new Random().nextInt(150)+264+coverHeight; // 0-149
                   	cloud1.setPosition(CGPoint.ccp(-180, displacementY ));
               }
             }
         };
     
         // A period of 15 ms with no initial delay. These cloud tasks set positions directly on
         // the Timer's own thread, unlike the idle task, which queues its work.
         timer = new Timer(); 
         timer.schedule(animateCloud, 0, 15);
         
         
         cloud2 = CCSprite.sprite("cloud2.png");
         cloud2.setAnchorPoint(CGPoint.ccp(0, 0));
         cloud2.setPosition(CGPoint.ccp(-210,  380));
         addChild(cloud2,1);
         
         
             TimerTask animateCloud2 = new TimerTask() { 
         		@Override
         		public void run() {
                 
                     float dx = 0.25f;
                     cloud2.setPosition(CGPoint.ccp(cloud2.getPosition().x+dx,cloud2.getPosition().y ));
                     // Same wrap as cloud1, but cloud2 re-enters at x -210.
                     if(cloud2.getPosition().x>winSize.width){
                     int displacementY = new Random().nextInt(150)+264+coverHeight; // 0-149
                     cloud2.setPosition(CGPoint.ccp(-210,displacementY));
                     }
                   }
                 };
             
                 timer2 = new Timer(); 
                 timer2.schedule(animateCloud2, 0, 15);
                 
                 
       // Ticks every second. The idle animation fires when idleSec passes 5, about 6 s after the
       // last touch. Counting then restarts from -4, so the next one comes about 10 s later. While
       // hiding, it only resets the counter. Setting isBananaTouch makes the character hide after
       // the idle animation. Each tick is handed to the engine's thread, where the touches and
       // actions that share this state run.
       TimerTask idleAction = new TimerTask(){
           	@Override
           	    public void run() {  
           		  // Queued onto the engine's view so that idleSec, hideOK and the actions change
           		  // on the same thread as the touch handlers.
           		  CCDirector.sharedDirector().getOpenGLView().queueEvent(new Runnable(){
           		    public void run() {
           		      if(idleSec>5) {
           		    	  if (hideOK!=1)
           		    	  {
           		    		isBananaTouch=true;
           		    		actionIdle();
           		    	  }
           		          idleSec=-4;
           		      }     
           		      idleSec++;
           		    }
           		  });
           		 }
            };
      
            idleTimer = new Timer(); 
            idleTimer.schedule(idleAction, 0, 1000);
                
      CCSprite ground = CCSprite.sprite("ground.png");
      ground.setPosition(CGPoint.ccp(-210,  380));
      addChild(ground,2);
   	        
      CCSprite bananaTree = CCSprite.sprite("BananaTree.png");
      bananaTree.setPosition(CGPoint.ccp(winSize.width/2, winSize.height/2));
      addChild(bananaTree,3);
   	
   	  // banana 
      banana = CCSprite.sprite("bananaA.png");
      banana.setPosition(CGPoint.ccp(200,  425));
      addChild(banana,3);
   	
   	  // doongdoong 
      CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("peekaboo1.plist");
      doongdoong = CCSprite.sprite(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("peekaboo1.png"));     
      // The anchor is bottom-centre, so the sprite stands at y = coverHeight and the breathing
      // scale stretches it up from its feet.
      doongdoong.setAnchorPoint(CGPoint.ccp(0.5f,0));
      doongdoong.setPosition(winSize.width/2, coverHeight);
      addChild(doongdoong ,5);     
      
      // only once
      ArrayList<CCSpriteFrame> expFrames = new ArrayList<CCSpriteFrame>();
      expFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("peekaboo1.png"));
      CCAnimation waitAnimation = CCAnimation.animation("danceBA", 0.1f, expFrames);
      waitAnimate = CCAnimate.action(waitAnimation, false);
      
      // Close in-app btn
      closeInAppBt = CCSprite.sprite("closeInApp.png");
      // The close button starts fully transparent and fades in over 0.5 s after a 1 s wait.
      closeInAppBt.setPosition(CGPoint.ccp(winSize.width/2, 457));
      closeInAppBt.setOpacity(0);
      addChild(closeInAppBt,6);
      CCDelayTime wait2 = CCDelayTime.action(1f);
      CCFadeIn fadeIn = CCFadeIn.action(0.5f);
      CCSequence seqAction = CCSequence.actions(wait2, fadeIn);
      closeInAppBt.runAction(seqAction);
      
      // goDance btn
      goDanceBt = CCSprite.sprite("goDance.png");
      goDanceBt.setAnchorPoint(CGPoint.ccp(0,1));
      // The top-left anchor sits at x -160, so the button starts left of the screen and slides to
      // x 0 after 1 s.
      goDanceBt.setPosition(CGPoint.ccp(-160, 476));
      addChild(goDanceBt,6);
      CCDelayTime wait1 = CCDelayTime.action(1f);
      CCMoveTo move1 = CCMoveTo.action(0.5f, CGPoint.ccp(0,476));
      CCSequence seqAction2 = CCSequence.actions(wait1, move1);
      goDanceBt.runAction(seqAction2); 
    
      
      // goHide btn
      goHideBt = CCSprite.sprite("goHide.png");
      goHideBt.setAnchorPoint(CGPoint.ccp(1,1));
      // The anchor is top-right, so the right edge starts one button width past x 320 and slides
      // to winSize.width after 1 s.
      goHideBt.setPosition(CGPoint.ccp(goHideBt.getContentSize().width+320, 479));  
      addChild(goHideBt, 6);
      CCDelayTime wait3 = CCDelayTime.action(1f);
      CCMoveTo move2 = CCMoveTo.action(0.5f, CGPoint.ccp(winSize.width, 479));    
      CCSequence seqAction3 = CCSequence.actions(wait3, move2);
      goHideBt.runAction(seqAction3); 
          
     
      
      // disappear
      disappear = CCSprite.sprite("disappear.png");
      disappear.setPosition(CGPoint.ccp(winSize.width/2, winSize.height*0.3f)); 
      addChild(disappear,3);
      // Kept transparent until hideStart flashes it at full opacity and fades it out.
      disappear.setOpacity(0);
      
      
      // BGM
      playBGM();
   	
   }
     
    

   /**
    * Breathing loop: squash to 1.005 by 0.995, then stretch to 0.995 by 1.005, each eased for 0.4
    * s, giving a 0.8 s cycle that repeats forever. waitAnimate resets the frame to peekaboo1.
    * actionEnd calls this after stopping all actions.
    */
   protected void defaultPose() {

      CCScaleTo inflateDefault = CCScaleTo.action(0.4f,1.005f,0.995f);
      CCEaseInOut easeInflate = CCEaseInOut.action(inflateDefault, 2);
      CCScaleTo deflateDefault = CCScaleTo.action(0.4f,0.995f,1.005f);
      CCEaseInOut easeDefault = CCEaseInOut.action(deflateDefault, 2);
      CCSequence doongdoongScaleSeq = CCSequence.actions(easeInflate,easeDefault);      
      CCRepeatForever deflateForever = CCRepeatForever.action(doongdoongScaleSeq);
      
      doongdoong.runAction(deflateForever);              
      doongdoong.runAction(waitAnimate);
   }

   
   /**
    * Stops the last effect and every running action, including a pending actionEnd callback. It
    * then starts action actionOrder % 7 and advances actionOrder. Each action ends by calling
    * actionEnd.
    */
   protected void goAction() {
        	
        	// soundInt still holds the previous action's effect, so a tap during an action cuts
        	// its voice off.
        	SoundEngine.sharedEngine().stopEffect(context, soundInt);
        	final int allActionNum=7;
        	doongdoong.stopAllActions();    
           // Example: actionOrder 9 gives 9 % 7 = 2, which plays actionDdiriri, and actionOrder
           // becomes 10.
           if(actionOrder%allActionNum==0) actionPeekaboo();
           else if(actionOrder%allActionNum==1) actionDanceBA();
           else if(actionOrder%allActionNum==2) actionDdiriri();
           else if(actionOrder%allActionNum==3) actionHurtB();
           else if(actionOrder%allActionNum==4) actionKiss();
           else if(actionOrder%allActionNum==5) actionLion();
           else if(actionOrder%allActionNum==6) actionMelong();    
           actionOrder++;
           
   }
    
   /**
    * Same as goAction, with an Object sender parameter so that CCCallFuncN can call it by name at
    * the end of every seek sequence. The string "goAction1" passed there must match this name.
    */
   public void goAction1(Object sender){
        	
        	SoundEngine.sharedEngine().stopEffect(context, soundInt);
        	final int allActionNum=7;
        	doongdoong.stopAllActions();    
           if(actionOrder%allActionNum==0) actionPeekaboo();
           else if(actionOrder%allActionNum==1) actionDanceBA();
           else if(actionOrder%allActionNum==2) actionDdiriri();
           else if(actionOrder%allActionNum==3) actionHurtB();
           else if(actionOrder%allActionNum==4) actionKiss();
           else if(actionOrder%allActionNum==5) actionLion();
           else if(actionOrder%allActionNum==6) actionMelong();
           actionOrder++;
           
   }
    
   // action 1/7
   protected void actionPeekaboo() {
       // Both sheets are added because the frame list draws peekaboo2 to peekaboo9 from them. The
       // 18 frames at 0.1 s take 1.8 s before actionEnd runs.
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("peekaboo1.plist");
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("peekaboo2.plist");    
       String[] aniNumArrayPeekaboo ={"2","3","4","5","6","7","8","9","8","9","8","9","8","7","6","5","3","2"};             
       ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
       for(int i=0;i<aniNumArrayPeekaboo.length;i++) {
           String name = "peekaboo"+aniNumArrayPeekaboo[i]+".png";
           aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name));
       }
       CCAnimation animation = CCAnimation.animation("peekaboo",0.1f,aniFrames);
       CCAnimate ani = CCAnimate.action(animation, false);
       // The callback is found by the name "actionEnd", so that method must keep its name and its
       // Object parameter.
       CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"actionEnd");
       CCSequence seq = CCSequence.actions(ani,actionMoveDone);
       doongdoong.runAction(seq);
       aniFrames.clear();
       
       
       // Each action preloads the effect of the next one in the actionOrder cycle: peekaboo, dance,
       // younggu, heading, kiss, lion, melong, then peekaboo again. Keep this chain in step if the
       // order changes.
       soundInt=R.raw.peekaboo;
       SoundEngine.sharedEngine().playEffect(context, soundInt);     
       SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_dance);     
   
   }

   // action 2/7
   protected void actionDanceBA() {
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("danceBA.plist");    
       ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
       for(int i=1;i<=6;i++) {
           String name = "danceBA"+i+".png";
           aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name));
       }
       CCAnimation animation = CCAnimation.animation("danceBA",0.1f,aniFrames);
       CCAnimate ani = CCAnimate.action(animation, false);  
       // Six frames at 0.1 s make a 0.6 s loop, and repeating it five times lasts 3 s before
       // actionEnd.
       CCRepeat repeat = CCRepeat.action(ani, 5);
       CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"actionEnd");
       CCSequence seq = CCSequence.actions(repeat,actionMoveDone);
       doongdoong.runAction(seq);
       
       soundInt=R.raw.voice_dance;
       SoundEngine.sharedEngine().playEffect(context, soundInt);     
       SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_younggu);     
   
   } 

   
   // action 3/7
   protected void actionDdiriri() {
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("ddiriri.plist");  
       
       ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
       String[] aniNumArrayDdiriri ={"1","2","3","4","2","3","4","2","3","4","1"}; 
       for(int i=0;i<aniNumArrayDdiriri.length;i++) {
           String name = "ddiriri"+aniNumArrayDdiriri[i]+".png";
           aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name));
       }
       // Eleven frames at 0.15 s take about 1.65 s.
       CCAnimation animation = CCAnimation.animation("danceBA", 0.15f , aniFrames);
       CCAnimate ani = CCAnimate.action(animation, false);        
       CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"actionEnd");
       CCSequence seq = CCSequence.actions(ani,actionMoveDone);
       doongdoong.runAction(seq);      
       
       
       soundInt=R.raw.voice_younggu;
       SoundEngine.sharedEngine().playEffect(context, soundInt);     
       SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_heading);
       
   }
   
   // action 4/7
   protected void actionHurtB() {
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hurtB.plist");    
       ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
       String[] aniNumArrayHurtB ={"1","2","1","2","2","3","4","3","4","5","6","5","6","5","6","6","6","6","4","3"};       
       for(int i=0;i<aniNumArrayHurtB.length;i++) {
           String name = "hurtB"+aniNumArrayHurtB[i]+".png";
           aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name));
       }
       // Twenty frames at 0.1 s take 2 s.
       CCAnimation animation = CCAnimation.animation("danceBA", 0.1f, aniFrames);
       CCAnimate ani = CCAnimate.action(animation, false);       
       CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"actionEnd");
       CCSequence seq = CCSequence.actions(ani,actionMoveDone);
       doongdoong.runAction(seq);      
       
       
       soundInt=R.raw.voice_heading;
       SoundEngine.sharedEngine().playEffect(context, soundInt);     
       SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_kiss);
       
  }

   // action 5/7
  protected void actionKiss() {
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("kiss1.plist");   
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("kiss2.plist");   
       
       ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
       String[] aniNumArrayKiss ={"1","2","3","4","5","6","7","8","3","4","5","6","7","7","3","4","5","6","7","8","3","4","5","6","2","1"}; 
       for(int i=0;i<aniNumArrayKiss.length;i++) {
           String name = "kiss"+aniNumArrayKiss[i]+".png";
           aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name));
       }
       // Twenty-six frames at 0.1 s take 2.6 s.
       CCAnimation animation = CCAnimation.animation("danceBA", 0.1f, aniFrames);
       CCAnimate ani = CCAnimate.action(animation, false);        
       CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"actionEnd");
       CCSequence seq = CCSequence.actions(ani,actionMoveDone);
       doongdoong.runAction(seq);      

       soundInt=R.raw.voice_kiss;
       SoundEngine.sharedEngine().playEffect(context, soundInt);     
       SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_lion);

   }
    
   // action 6/7
   protected void actionLion() {
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("lion.plist");    
         
       ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
       String[] aniNumArrayLion ={"1","2","3","4","5","4","5","4","5","4","5","4","5","4","5","4","5","5","5","5","3","1"};
       for(int i=0;i<aniNumArrayLion.length;i++) {
          String name = "lion"+aniNumArrayLion[i]+".png";
          aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name));
       }
       // Twenty-two frames at 0.1 s take 2.2 s.
       CCAnimation animation = CCAnimation.animation("danceBA", 0.1f, aniFrames);
       CCAnimate ani = CCAnimate.action(animation, false);       
       CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"actionEnd");
       CCSequence seq = CCSequence.actions(ani,actionMoveDone);
       doongdoong.runAction(seq);    
              
       soundInt=R.raw.voice_lion;
       SoundEngine.sharedEngine().playEffect(context, soundInt);     
       SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_melong);

   }
   
   // action 7/7
   protected void actionMelong() {
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("melong.plist");    
         
       ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
       String[] aniNumArrayMelong ={"1","2","3","4","5","4","5","4","5","4","5","4","5","2","1"};
       for(int i=0;i<aniNumArrayMelong.length;i++) {
          String name = "melong"+aniNumArrayMelong[i]+".png";
          aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name));
       }
       // Fifteen frames at 0.1 s take 1.5 s.
       CCAnimation animation = CCAnimation.animation("danceBA", 0.1f, aniFrames);
       CCAnimate ani = CCAnimate.action(animation, false);       
       CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"actionEnd");
       CCSequence seq = CCSequence.actions(ani,actionMoveDone);
       doongdoong.runAction(seq);    
              
       soundInt=R.raw.voice_melong;
       SoundEngine.sharedEngine().playEffect(context, soundInt);     
       // Preloads the peekaboo effect so the cycle wraps back to action 1/7.
       SoundEngine.sharedEngine().preloadEffect(context, R.raw.peekaboo);
      
   }
   
// idle action
   protected void actionIdle() {
   	 
   	 // Stopping first also cancels any pending actionEnd from a tap action. The idle tick set
   	 // isBananaTouch, so this animation's own actionEnd always starts a hide.
   	 doongdoong.stopAllActions();
   	 CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("idle.plist");
   	 // peekaboo1.plist is added because the idle list mixes in peekaboo1 frames. The 40 frames at
   	 // 0.1 s take 4 s.
   	 CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("peekaboo1.plist"); 
   	       
        ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
          
        String[] aniNumArrayIdle={"idle10","idle10","idle10","idle1","idle1",
           	  						"idle2","idle3","idle2","idle3","idle2","idle3",
           	  						"idle2","idle3","idle1",
           	  						"peekaboo1","peekaboo1","peekaboo1","idle1",
           	  						"idle5","idle5","idle5","idle5","idle5",
           	  						"idle5","idle5","idle5",
           	  						"idle6","idle6","idle7",
           	  						"idle8","idle8","idle8","idle8","idle8","idle8","idle8",
           	  					    "idle8","idle8","idle6","idle1"};
       
       for(int i=0;i<aniNumArrayIdle.length;i++) {
           String name = aniNumArrayIdle[i]+".png";
           aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name));
       }
       CCAnimation animation = CCAnimation.animation("danceBA", 0.1f, aniFrames);
       CCAnimate ani = CCAnimate.action(animation, false);
       CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"actionEnd");
       CCSequence seq = CCSequence.actions(ani,actionMoveDone);
       doongdoong.runAction(seq);
       
       soundInt=R.raw.idle2;
       SoundEngine.sharedEngine().playEffect(context, soundInt); 
       
   }	 
  
// banana touch action
  protected void actionBanana() {
       // Running actions are not stopped first, so the breathing loop or a tap action can run
       // alongside this one. actionEnd stops all actions, so only the first sequence to finish
       // reaches it.
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("banana.plist");    
       ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
       String[] aniNumArrayBanana ={"1","2","2","2","5","6","5","6","5","6"};
       for(int i=0;i<aniNumArrayBanana.length;i++) {
            String name = "banana"+aniNumArrayBanana[i]+".png";
            aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name));
       }
       // Ten frames at 0.1 s take 1 s.
       CCAnimation animation = CCAnimation.animation("danceBA", 0.1f, aniFrames);
       CCAnimate ani = CCAnimate.action(animation, false);     
       CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"actionEnd");
       CCSequence seq = CCSequence.actions(ani,actionMoveDone);
       doongdoong.runAction(seq); 

       // The banana is hidden and shrunk to 0.1 scale. actionEnd makes it visible again and scales
       // it back to 1.0.
       banana.setVisible(false);
       banana.runAction(CCScaleTo.action(0.1f,0.1f));
       
       soundInt=R.raw.voice_banana;
       SoundEngine.sharedEngine().playEffect(context, soundInt); 
      
  }
  
// swipe action
  protected void actionFall() {
       // Like actionBanana, this does not stop running actions or the last effect. Twenty "swipe"
       // frames at 0.1 s take 2 s.
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("fall.plist");    
       ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
       String[] aniNumArrayFall ={"1","1","2","3","3","3","3","3","3","4","3","4","3","4","3","4","4","4","5","5"};
       for(int i=0;i<aniNumArrayFall.length;i++) {
            String name = "swipe"+aniNumArrayFall[i]+".png";
            aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name));
       }
       CCAnimation animation = CCAnimation.animation("danceBA", 0.1f, aniFrames);
       CCAnimate ani = CCAnimate.action(animation, false);     
       CCCallFuncN actionMoveDone = CCCallFuncN.action(this,"actionEnd");
       CCSequence seq = CCSequence.actions(ani,actionMoveDone);
       doongdoong.runAction(seq); 
      
       
       soundInt=R.raw.voice_slip;
       SoundEngine.sharedEngine().playEffect(context, soundInt); 
      
  }

// hideAndSeek 1~5 Start
  protected void actionHide1() { 
   	
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hideNSeek.plist");    
       ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
       aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("hide1.png"));
       CCAnimation animation = CCAnimation.animation("danceBA", 0.1f, aniFrames);
       CCAnimate ani = CCAnimate.action(animation, false);  
       // The character jumps 50 px left and slides back to its start over 2 s. If it is found
       // mid-slide, seekCommon stops the slide and actionSeek1 restores x from orientPositionX.
       doongdoong.setPosition(CGPoint.ccp(doongdoong.getPosition().x - 50,doongdoong.getPosition().y));
       CCMoveTo slideBack = CCMoveTo.action(2f, CGPoint.ccp(doongdoong.getPosition().x + 50,doongdoong.getPosition().y));
       doongdoong.runAction(slideBack);
       // These scales have no easing and change only height, between 0.995 and 1.005, in a 0.8 s
       // cycle.
       CCScaleTo inflateDefault = CCScaleTo.action(0.4f,1.0f,0.995f);
       CCScaleTo deflateDefault = CCScaleTo.action(0.4f,1.0f,1.005f);
       CCSequence doongdoongScaleSeq = CCSequence.actions(inflateDefault,deflateDefault);      
       CCRepeatForever deflateForever = CCRepeatForever.action(doongdoongScaleSeq);
       doongdoong.runAction(deflateForever);
       // The one-frame animation runs once and leaves hide1 on screen. No actionEnd follows, so
       // the pose lasts until the seek tap.
       doongdoong.runAction(ani); 
       aniFrames.clear();
  }

  protected void actionHide2() {
   	
       CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hideNSeek.plist");    
       ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
       
       String[] aniNumArrayHide2 ={"2","2","2","2","2","2","2","3","2","2","2","2","2","2","2","3","2","3"};
       for(int i=0;i<aniNumArrayHide2.length;i++) {
            String name = "hide"+aniNumArrayHide2[i]+".png";
            aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name));
       }
       CCAnimation animation = CCAnimation.animation("danceBA", 0.1f, aniFrames);
       CCAnimate ani = CCAnimate.action(animation, false);  
       // hideStart already stored this same x before calling here.
       orientPositionX = doongdoong.getPosition().x; 
       // Mirror of actionHide1: the character jumps 50 px right and slides back over 2 s.
       doongdoong.setPosition(CGPoint.ccp(doongdoong.getPosition().x + 50,doongdoong.getPosition().y));
       CCMoveTo slideBack = CCMoveTo.action(2f, CGPoint.ccp(doongdoong.getPosition().x - 50,doongdoong.getPosition().y));
       doongdoong.runAction(slideBack);
       CCScaleTo inflateDefault = CCScaleTo.action(0.4f,1.0f,0.995f);
       CCScaleTo deflateDefault = CCScaleTo.action(0.4f,1.0f,1.005f);
       CCSequence doongdoongScaleSeq = CCSequence.actions(inflateDefault,deflateDefault);      
       CCRepeatForever deflateForever = CCRepeatForever.action(doongdoongScaleSeq);
       doongdoong.runAction(deflateForever);
       // The 18 frames loop every 1.8 s, blinking to hide3 twice per cycle.
       doongdoong.runAction(CCRepeatForever.action(ani)); 
       aniFrames.clear();
  }

  protected void actionHide3() {
   
   	 CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hideNSeek.plist");
   	 ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
   	 aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("hide8.png"));
   	 CCAnimation animation = CCAnimation.animation("danceBA", 0.1f, aniFrames);
     CCAnimate ani = CCAnimate.action(animation, false);     
     doongdoong.runAction(ani);
     // z 2 places the character below the banana tree and banana at z 3, so the tree draws over
     // it. seekCommon restores z 5.
     reorderChild(doongdoong,2); 
   	 aniFrames.clear();
   
  }

  protected void actionHide4() {
   	
   	 CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hideNSeek.plist");
   	 ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
   	 aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("hide4.png"));
   	 // A single frame held for 1.2 s and repeated forever, so hide4 stays on screen while the
   	 // breathing loop runs.
   	 CCAnimation animation = CCAnimation.animation("danceBA", 1.2f, aniFrames);
     CCAnimate ani = CCAnimate.action(animation, false);             
     CCScaleTo inflateDefault = CCScaleTo.action(0.4f,1.0f,0.995f);
     CCScaleTo deflateDefault = CCScaleTo.action(0.4f,1.0f,1.005f);
     CCSequence doongdoongScaleSeq = CCSequence.actions(inflateDefault,deflateDefault);      
     CCRepeatForever deflateForever = CCRepeatForever.action(doongdoongScaleSeq);
     doongdoong.runAction(deflateForever);
     doongdoong.runAction(CCRepeatForever.action(ani));
     reorderChild(doongdoong,2); 
     aniFrames.clear();
   	
  }

  protected void actionHide5() {
  
  	 CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hideNSeek.plist");
  	 ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
  	 aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("hide5.png"));
  	 // Same scheme as actionHide4, with hide5 behind the tree.
  	 CCAnimation animation = CCAnimation.animation("danceBA", 1.2f, aniFrames);
     CCAnimate ani = CCAnimate.action(animation, false);                 
     CCScaleTo inflateDefault = CCScaleTo.action(0.4f,1.0f,0.995f);
     CCScaleTo deflateDefault = CCScaleTo.action(0.4f,1.0f,1.005f);
     CCSequence doongdoongScaleSeq = CCSequence.actions(inflateDefault,deflateDefault);      
     CCRepeatForever deflateForever = CCRepeatForever.action(doongdoongScaleSeq);
     doongdoong.runAction(deflateForever);
     doongdoong.runAction(CCRepeatForever.action(ani));
     reorderChild(doongdoong,2); 
     aniFrames.clear();
  	
 }

//hideAndSeek 1~5 End
 protected void seekCommon() {
  	 
       // Stopping all actions also ends the hide loops. hideOrder++ moves the next hide to the next
       // pose.
       doongdoong.stopAllActions();  
       // Undoes the z 2 set by hide poses 3 to 5, so the character is drawn in front of the tree
       // again.
       reorderChild(doongdoong,5); 
       hideOK = 0;   // found, leave hiding state
       hideOrder++;
       // The bell plays alongside the pop that ccTouchesBegan already started for this tap.
       SoundEngine.sharedEngine().playEffect(context, R.raw.bell_6);
       
 }
 
//seek 1~5 Start
  protected void actionSeek1() {
   	 
   	 // seekCommon must run before the seek sequence starts, because it stops all actions and would
   	 // cancel the sequence if called afterwards.
   	 seekCommon();	 
   	 CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hideNSeek.plist");
   	 ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
   	 aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("seek1.png"));
     CCAnimation animation = CCAnimation.animation("danceBA", 1.2f, aniFrames);
     CCAnimate ani1 = CCAnimate.action(animation, false); 
     // Puts the character back at the x stored before actionHide1 shifted it, in case the slide
     // was stopped part way.
     doongdoong.setPosition(CGPoint.ccp(orientPositionX, doongdoong.getPosition().y));
     // After the seek frame has shown for 1.2 s, the next tap action starts, and it ends in
     // actionEnd as usual.
     CCCallFuncN actionDone = CCCallFuncN.action(this,"goAction1");
     CCSequence seq = CCSequence.actions(ani1,actionDone);
     doongdoong.runAction(seq);
     aniFrames.clear();    
   	
  }

  protected void actionSeek2() {
  	 
	 seekCommon();  
     CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hideNSeek.plist");
   	 ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
   	 aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("seek2.png"));
     CCAnimation animation = CCAnimation.animation("danceBA", 1.2f, aniFrames);
     CCAnimate ani1 = CCAnimate.action(animation, false); 
     // Same reset of x, undoing the 50 px shift of actionHide2.
     doongdoong.setPosition(CGPoint.ccp(orientPositionX, doongdoong.getPosition().y));
     CCCallFuncN actionDone = CCCallFuncN.action(this,"goAction1");
     CCSequence seq = CCSequence.actions(ani1,actionDone);
     doongdoong.runAction(seq);
     aniFrames.clear();    
  	
  }

  protected void actionSeek3() {
  	 
	 seekCommon(); 
     CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hideNSeek.plist");
  	 ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
  	 // Uses the seek8 frame, matching hide pose 3, which shows hide8.
  	 aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("seek8.png"));
     CCAnimation animation = CCAnimation.animation("danceBA", 1.2f, aniFrames);
     CCAnimate ani1 = CCAnimate.action(animation, false); 
     // No x reset here, because actionHide3 does not move the character. The same holds for seek 4
     // and 5.
     CCCallFuncN actionDone = CCCallFuncN.action(this,"goAction1");
     CCSequence seq = CCSequence.actions(ani1,actionDone);
     doongdoong.runAction(seq);
     aniFrames.clear();    
  	
  }

  protected void actionSeek4() {
   	 
	 seekCommon();   
     CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hideNSeek.plist");
   	 ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
   	 aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("seek4.png"));
     CCAnimation animation = CCAnimation.animation("danceBA", 1.2f, aniFrames);
     CCAnimate ani1 = CCAnimate.action(animation, false); 
     CCCallFuncN actionDone = CCCallFuncN.action(this,"goAction1");
     CCSequence seq = CCSequence.actions(ani1,actionDone);
     doongdoong.runAction(seq);
     aniFrames.clear();    
   	
  }

  protected void actionSeek5() {
   	 
	 seekCommon();
     CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hideNSeek.plist");
   	 ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>(); 
   	 aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("seek5.png"));
     CCAnimation animation = CCAnimation.animation("danceBA", 1.2f, aniFrames);
     CCAnimate ani1 = CCAnimate.action(animation, false);
     CCCallFuncN actionDone = CCCallFuncN.action(this,"goAction1");
     CCSequence seq = CCSequence.actions(ani1,actionDone);
     doongdoong.runAction(seq);
     aniFrames.clear();    
   	
  }

 //seek 1~5 End
  
  protected void hideStart() {
     	 
     // Plays the pop and flashes disappear for 1 s. It saves x before a hide pose shifts it, then
     // picks pose hideOrder % 5.
     SoundEngine.sharedEngine().playEffect(context, R.raw.bbok); 
     disappear.setOpacity(255);
     CCFadeOut fadeoutDis = CCFadeOut.action(1f); 
     disappear.runAction(fadeoutDis); 
     
     doongdoong.stopAllActions();
     orientPositionX = doongdoong.getPosition().x;
     final int kindHideNum=5;
     // Example: hideOrder 7 gives 7 % 5 = 2, which shows actionHide3, so the tap must land in the
     // third seek area of ccTouchesBegan.
     if(hideOrder%kindHideNum==0) actionHide1();
     else if(hideOrder%kindHideNum==1) actionHide2(); 
     else if(hideOrder%kindHideNum==2) actionHide3();
     else if(hideOrder%kindHideNum==3) actionHide4();
     else if(hideOrder%kindHideNum==4) actionHide5();
     
  }
  
  // basic util for action
 
  public void actionEnd(Object sender) {
	  
       // Stopping everything removes the finished sequence and any loops left over from other
       // actions.
       doongdoong.stopAllActions();    
       // A random draw of 0, 1 or 2 gives a one-in-three chance of hiding. A draw of 0 or 2 is
       // kept in hideOK and treated as not hiding by the touch handlers. For example, a draw of 2
       // leads to defaultPose, and a body tap still works.
       hideOK = new Random().nextInt(3);
       // The banana and idle flag forces a hide whatever the draw was. The flag is cleared here,
       // so it affects only this one actionEnd.
       if(hideOK==1 || isBananaTouch) {
     	  hideOK=1;
     	  isBananaTouch=false;
    	  hideStart();
       }    
       else defaultPose();
      // banana show & anim
      if(!banana.getVisible()){
      	  banana.setVisible(true);
      	  banana.runAction(CCScaleTo.action(0.2f,1.0f));
      }
       
  }  
  
 /**
  * Builds a fresh layer, and with it new sprites, timers and counters, then wraps it in a scene
  * for the director.
  */
 public static CCScene scene() {
      CCScene scene = CCScene.node();
      CCLayer layer = new MainScene();
      scene.addChild(layer);
      return scene;
 }
  
 public void moveUpMenu(CCSprite btn) { 
	 // Keeps x and moves the button above the top edge by 2.4 times its height over 0.5 s. For
	 // example, a 40 px button ends 96 px above winSize.height.
	 btn.runAction(CCMoveTo.action(0.5f, CGPoint.ccp(btn.getPosition().x,winSize.height+btn.getContentSize().height*2.4f)));
 }
  
 /**
  * The cast requires the running activity to be a PeekabooDD; any other activity throws a
  * ClassCastException.
  */
 public void goIAPAction(){
    	PeekabooDD context = (PeekabooDD)CCDirector.sharedDirector().getActivity(); 
    	context.IAPAction();
 }  
 
 public static void stopSound(){
 	// Guards on timer, which firstCreate assigns along with idleTimer, and cancels only the idle
 	// timer, so the clouds keep moving. A cancelled java.util.Timer cannot be scheduled again;
 	// resumeSound does not reschedule it, and only a new MainScene creates a fresh idleTimer.
 	if(timer != null) {idleTimer.cancel();}	
 }
 
 public static void resumeSound(){
 	// Restores the effects volume that ccTouchesEnded set to 0 before starting the purchase flow.
 	if(timer != null) {SoundEngine.sharedEngine().setEffectsVolume(100);}	
 }
 
 public static void failPurchase(){
	 // Only writes a debug log line; no game state changes.
	 Log.d("ok","failfail");
 }
 
 /**
  * The character's x as saved by hideStart before a hide pose shifts it. actionSeek1 and
  * actionSeek2 move the character back to it.
  */
 public float orientPositionX;
  
}
