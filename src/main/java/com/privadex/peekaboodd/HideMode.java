/*
 * Runs a hide-and-seek scene in which three pet sprites slide in, are hidden behind the scenery
 * while two hands cover the view, and then wait to be found by touch. firstCreate schedules the
 * intro on the background sprite: handMove, then firstHide, whose last step calls endFirstHide and
 * so the three hide methods. Each hide method picks one of three poses from the pet's order
 * counter. A touch inside that pose's box calls seekCommon, which shows a found frame and then
 * goAction, and the reveal animation ends by calling the hide method again. The order counters,
 * orientPositionX/Y, whatPet and touch enabling are shared state across these steps.
 */
package com.privadex.peekaboodd;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.ease.CCEaseInOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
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

/**
 * Draws on a black base colour and places every sprite in window points taken from winSize.
 * Z-orders decide which scenery covers each pet: background 0, airplane 2, flower 5, hands and
 * flash 7, back button 8, covers 100.
 */
public class HideMode extends CCColorLayer {

	
	//Initialize
	public CGSize winSize= CCDirector.sharedDirector().winSize();

	/**
	 * Its bounding box is tested before any pet box on every touch.
	 */
	public CCSprite backButton;
	/**
	 * Each pet gets stopAllActions before a new phase, because repeat-forever actions started
	 * earlier keep running on a sprite until stopped.
	 */
	public CCSprite charming, toy, keaton;
	/**
	 * Kept at opacity 0 and flashed to full opacity, then faded over one second, each time a pet
	 * hides.
	 */
	public CCSprite disappear;
	/**
	 * Both hands use the same image; handLeft is mirrored by a negative x scale, and both start
	 * off screen to the right.
	 */
	public CCSprite handRight, handLeft;
	
	/**
	 * Set by seekCommon from the pet number and used as the prefix of the found frame name.
	 */
	public String chrName;
	/**
	 * Position recorded by the latest pose method before any slide offset. One pair is shared by
	 * all three pets, so each hide call overwrites what the previous one stored, and seekCommon
	 * moves the found pet to whatever pair is current.
	 */
	public float orientPositionX;
	public float orientPositionY;
	
	public Context context = CCDirector.sharedDirector().getActivity();

	/**
	 * Counters whose parity picks the reveal animation in goAction: even gives the first, odd the
	 * second, and each find adds one, so the two reveals alternate per pet.
	 */
	public int charmingSoundOrder=0;
	public int toySoundOrder=0;
	public int keatonSoundOrder=0;

	/**
	 * Offset in points added above the bottom edge; sprite placements and every touch box are
	 * lifted by it, so changing it moves the hit boxes together with the art.
	 */
	public int coverHeight=27;
	
	/**
	 * Pose counters, randomised to 0..2 in firstCreate. Their value mod 3 picks both the hiding
	 * pose in the hide methods and which touch box is live, and seekCommon adds one per find.
	 * Example: toyOrder 2 hides in pose 3; once found it becomes 3, so the next hide uses pose 1.
	 */
	public int charmingOrder=0;
	public int toyOrder=0;
	public int keatonOrder=0;
	/**
	 * Pet number 1, 2 or 3 set by seekCommon so that goAction, which runs after the found frame,
	 * knows which pet to reveal; 0 until the first find.
	 */
	public int whatPet=0;
	/**
	 * Set when the pets first hide, at the end of the intro. Until then a touch finds no pet.
	 */
	public boolean petsHidden=false;
	
	/**
	 * Scale factors for the idle wobble: index 0 is unity and the odd/even pairs sit just above
	 * and below 1, so the pets pulse by at most one percent.
	 */
	public float doongScale0 = 1.0f; 
	public float doongScale1 = 1.01f; 	public float doongScale2 = 0.99f;
	public float doongScale3 = 1.003f; 	public float doongScale4 = 0.997f;
	public float doongScale5 = 1.002f; 	public float doongScale6 = 0.998f;
	public float doongScale7 = 1.005f; 	public float doongScale8 = 0.995f;
	
	/**
	 * Builds a scene holding a single instance of this layer with an opaque black base colour.
	 */
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new HideMode(ccColor4B.ccc4(0,0,0,255));
		scene.addChild(layer);
		return scene;
	}

	/**
	 * Touch is enabled at once, but ccTouchesBegan only acts on the back button until petsHidden
	 * is set. blackCover runs after firstCreate, and z-order 100 keeps the covers above everything
	 * else.
	 */
	protected HideMode(ccColor4B color) {
		super(color);
		this.setIsTouchEnabled(true);
		firstCreate();
		blackCover();
	}

	/**
	 * Resource id of the last voice played; assigned before each playEffect call.
	 */
	public int soundInt;
	
	
	/**
	 * Places the same image twice, anchored to the top edge and to the bottom edge, at z-order 100
	 * so they stay above every other child.
	 */
	public void blackCover(){
		CCSprite blackCover = CCSprite.sprite("blackCover.png");
		blackCover.setAnchorPoint(0,1);
		blackCover.setPosition(0, winSize.height);
		this.addChild(blackCover,100);
		CCSprite blackCover2 = CCSprite.sprite("blackCover.png");
		blackCover2.setAnchorPoint(0,0);
		blackCover2.setPosition(0, 0);
		this.addChild(blackCover2,100);
	}
	
	/**
	 * Sets up the whole intro. Sounds are preloaded first so they are ready when played later.
	 * Measured from creation, the pets slide in starting at 0.5, 0.6 and 0.7 seconds; at 2.0
	 * handMove raises the hands; at 2.8 firstHide sends the pets off screen; endFirstHide then
	 * places them in their hiding poses at about 3.6, before the hands drop at 4.3.
	 */
	public void firstCreate(){
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.onetwo);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.pop);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.peekaboo);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_lion);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.ahaa1);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.bell_6);

		// The looping background music is only released again in goSelectHS.
		SoundEngine.sharedEngine().playSound(context, R.raw.hide_bgm, true);
		SoundEngine.sharedEngine().setSoundVolume(50f);
		
		// Each pet gets an independent starting pose 0, 1 or 2, so two pets may share a pose
		// number.
		Random rand=new Random();		
		charmingOrder=rand.nextInt(3);
		toyOrder=rand.nextInt(3);
		keatonOrder=rand.nextInt(3);

		CCSprite backGround = CCSprite.sprite("hide1/bgHide.png");
		backGround.setPosition(winSize.width/2, winSize.height/2);
		this.addChild(backGround,0);

		backButton= CCSprite.sprite("hide1/backHide.png");	
		backButton.setAnchorPoint(1,1);
		backButton.setPosition(winSize.width,winSize.height*0.93f);
		this.addChild(backButton,8);	
				
		CCSprite bgAirplane = CCSprite.sprite("hide1/bgAirplane.png");
		bgAirplane.setPosition(winSize.width/2, winSize.height-bgAirplane.getContentSize().height/2-coverHeight);
		this.addChild(bgAirplane,2);	
		
		CCSprite bgFlower = CCSprite.sprite("hide1/bgFlower.png");
		bgFlower.setPosition(winSize.width/2, bgFlower.getContentSize().height/2+coverHeight);
		this.addChild(bgFlower,5);	

		handRight= CCSprite.sprite("hide1/hand.png");
		handRight.setAnchorPoint(1,0);
		handRight.setPosition(handRight.getContentSize().width+winSize.width, -handRight.getContentSize().height/4+coverHeight);		
		this.addChild(handRight,7);

		handLeft= CCSprite.sprite("hide1/hand.png");
		handLeft.setAnchorPoint(1,0);
		handLeft.setPosition(handLeft.getContentSize().width+winSize.width, -handLeft.getContentSize().height/4+coverHeight);		
		handLeft.setScaleX(handLeft.getScaleX() * -1.0f);
		this.addChild(handLeft,7);

		// The background sprite only drives the timeline; handMove is instant, so firstHide fires
		// 2.8 seconds after creation.
		CCDelayTime delay= CCDelayTime.action(2.0f);
		CCCallFunc handMove = CCCallFunc.action(this, "handMove");
		CCDelayTime delay2= CCDelayTime.action(0.8f);
		CCCallFunc firstHide = CCCallFunc.action(this, "firstHide");
		CCSequence backGroundseq = CCSequence.actions(delay, handMove, delay2, firstHide);		
		backGround.runAction(backGroundseq);
		
		// Charming starts just beyond the right edge, anchored bottom-right, and slides until its
		// right edge meets the window's. Its sequence then starts the wobble for all three pets at
		// 1.0 seconds, while the toy and keaton are still finishing their entry moves.
		charming=CCSprite.sprite("hide1/firstCharming.png");
		charming.setAnchorPoint(1,0);
		charming.setPosition(winSize.width+charming.getContentSize().width, -20+coverHeight);
		this.addChild(charming,6);
		CCDelayTime delay3= CCDelayTime.action(0.5f);
		CCMoveTo charmingMove= CCMoveTo.action(0.5f, CGPoint.ccp(winSize.width, -20+coverHeight));
		CCSequence seq1= CCSequence.actions( delay3, charmingMove, CCCallFunc.action(this, "scaleThreePet"));
		charming.runAction(seq1);

		// Toy enters from the left with a bottom-left anchor and stops flush with the left edge.
		toy=CCSprite.sprite("hide1/firstToy.png");
		toy.setAnchorPoint(0,0);
		toy.setPosition(-toy.getContentSize().width, coverHeight);
		this.addChild(toy,6);
		CCDelayTime delay4= CCDelayTime.action(0.6f);
		CCMoveTo toyMove= CCMoveTo.action(0.5f, CGPoint.ccp(0, coverHeight));
		CCSequence seq2= CCSequence.actions(delay4, toyMove);
		toy.runAction(seq2);

		// Keaton starts fully below the bottom edge and rises straight up at the right edge.
		keaton=CCSprite.sprite("hide1/firstKeaton.png");
		keaton.setAnchorPoint(1,0);
		keaton.setPosition(winSize.width, -keaton.getContentSize().height+coverHeight);
		this.addChild(keaton,6);
		CCDelayTime delay5= CCDelayTime.action(0.7f);
		CCMoveTo keatonMove= CCMoveTo.action(0.5f, CGPoint.ccp(winSize.width, coverHeight));		
		CCSequence seq3= CCSequence.actions(delay5, keatonMove);		
		keaton.runAction(seq3);

		// Centred horizontally, a third of the way up, and invisible until a hide flashes it.
		disappear=CCSprite.sprite("disappear.png");
		disappear.setPosition(winSize.width/2, winSize.height*1/3);		
		this.addChild(disappear,7);
		disappear.setOpacity(0);

	}

	/**
	 * Gives each pet a repeating squash: 0.4 seconds to x 1.005 / y 0.995 and 0.4 seconds back the
	 * other way, eased at rate 2, so one cycle takes 0.8 seconds. Separate action objects are
	 * built per pet since a cocos2d action holds a single target.
	 */
	public void scaleThreePet(){

		CCScaleTo scale1= CCScaleTo.action(0.4f, doongScale7, doongScale8);
		CCEaseInOut easeInOut = CCEaseInOut.action(scale1, 2);
		CCScaleTo scale2= CCScaleTo.action(0.4f, doongScale8, doongScale7);
		CCEaseInOut easeInOut2 = CCEaseInOut.action(scale2, 2);
		CCSequence scale_sequence=CCSequence.actions(easeInOut, easeInOut2);
		CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
		charming.runAction(repeat);

		CCScaleTo scaleToy1= CCScaleTo.action(0.4f, doongScale7, doongScale8);
		CCEaseInOut easeInOutToy = CCEaseInOut.action(scaleToy1, 2);
		CCScaleTo scaleToy2= CCScaleTo.action(0.4f, doongScale8, doongScale7);
		CCEaseInOut easeInOut2Toy = CCEaseInOut.action(scaleToy2, 2);
		CCSequence scale_sequenceToy=CCSequence.actions(easeInOutToy, easeInOut2Toy);
		CCRepeatForever repeatToy = CCRepeatForever.action(scale_sequenceToy);
		toy.runAction(repeatToy);
		
		CCScaleTo scaleKeaton1= CCScaleTo.action(0.4f, doongScale7, doongScale8);
		CCEaseInOut easeInOutKeaton = CCEaseInOut.action(scaleKeaton1, 2);
		CCScaleTo scaleKeaton2= CCScaleTo.action(0.4f, doongScale8, doongScale7);
		CCEaseInOut easeInOut2Keaton = CCEaseInOut.action(scaleKeaton2, 2);
		CCSequence scale_sequenceKeaton=CCSequence.actions(easeInOutKeaton, easeInOut2Keaton);
		CCRepeatForever repeatKeaton = CCRepeatForever.action(scale_sequenceKeaton);
		keaton.runAction(repeatKeaton);
	}
	
	/**
	 * Pose 1 for charming: z-order 4, below the flower layer at 5. Charming is dropped 70 points
	 * and rises back over 4 seconds while it wobbles and loops a 17-frame cycle of 1.7 seconds, in
	 * which frame 2 appears in the eighth and sixteenth slots.
	 */
	public void actionCharmingHide1(){

		// The frame names below are looked up in the shared cache, so the sheet is added before
		// the lookup on every call.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek1.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();

		String charmingHide1Order[]= {"1","1","1","1", "1","1","1","2", "1","1","1","1", "1","1","1","2", "1"};
		for (int i=0;i<charmingHide1Order.length; i++){
			String charmingHide1FileName="charming1Hide"+charmingHide1Order[i]+".png";
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(charmingHide1FileName));				
		}		

		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);

		this.reorderChild(charming, 4);
		// Recorded before the 70-point drop, so orientPositionX/Y hold the resting spot that the
		// rise returns to.
		orientPositionX= charming.getPosition().x;
		orientPositionY= charming.getPosition().y;		
		charming.setPosition(charming.getPosition().x, charming.getPosition().y-70f);
		// The target is read after the drop, so adding 70 brings charming back to the recorded
		// spot.
		CCMoveTo charmingMove= CCMoveTo.action(4.0f, CGPoint.ccp(charming.getPosition().x , charming.getPosition().y+70f));
		charming.runAction(charmingMove);	
		
		CCScaleTo scale1= CCScaleTo.action(0.4f, doongScale1, doongScale2);
		CCScaleTo scale2= CCScaleTo.action(0.4f, doongScale0, doongScale1);
		CCSequence scale_sequence=CCSequence.actions(scale1, scale2);
		CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
		charming.runAction(repeat);
		
		CCRepeatForever repeat_action = CCRepeatForever.action(animate);
		charming.runAction(repeat_action);

		aniFrames.clear();
	}

	
	/**
	 * Pose 2 for charming: a single still frame at z-order 1, behind the airplane layer at 2, with
	 * no wobble or slide, only the one-frame animation repeated.
	 */
	public void actionCharmingHide2(){

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek1.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();	
		aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("charming2Hide.png"));
		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);
		this.reorderChild(charming, 1);
		orientPositionX= charming.getPosition().x;
		orientPositionY= charming.getPosition().y;		
		CCRepeatForever repeat = CCRepeatForever.action(animate);
		charming.runAction(repeat);
		aniFrames.clear();
	}

	/**
	 * Pose 3 for charming: a still frame at z-order 1 whose height alone pulses between 0.998 and
	 * 1.002 every 0.8 seconds.
	 */
	public void actionCharmingHide3(){

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek1.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();	
		aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("charming3Hide.png"));
		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);
		this.reorderChild(charming, 1);
		orientPositionX= charming.getPosition().x;
		orientPositionY= charming.getPosition().y;		

		CCScaleTo scale1= CCScaleTo.action(0.4f, doongScale0, doongScale6);
		CCScaleTo scale2= CCScaleTo.action(0.4f, doongScale0, doongScale5);
		CCSequence scale_sequence=CCSequence.actions(scale1, scale2);
		CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
				
		charming.runAction(repeat);
		CCRepeatForever repeatAni = CCRepeatForever.action(animate);
		charming.runAction(repeatAni);
		aniFrames.clear();
	}
	
	/**
	 * Shows the flash and the pop-in, then puts charming at the bottom centre with a bottom-centre
	 * anchor, so each pose starts from the same point before its method applies any offset. Touch
	 * is re-enabled here because seekCommon turned it off for the reveal. charmingOrder mod 3
	 * picks the pose; for example, 4 gives 1 and so pose 2.
	 */
	public void hideCharming(){
		this.setIsTouchEnabled(true);
		SoundEngine.sharedEngine().playEffect(context, R.raw.bbok);
		disappear.setOpacity(255);
		disappear.runAction(CCFadeOut.action(1));
		// The pet is set transparent and faded in over 0.01 seconds, so it reappears almost at
		// once in its new spot.
		charming.setOpacity(0);
		charming.runAction(CCFadeIn.action(0.01f));		
		charming.setAnchorPoint(0.5f, 0);
		charming.setPosition(winSize.width/2, coverHeight);
		orientPositionY= charming.getPosition().y;
		if (charmingOrder%3==0){
			actionCharmingHide1();
		}
		else if (charmingOrder%3==1){
			actionCharmingHide2();
		}
		else if (charmingOrder%3==2){
			actionCharmingHide3();
		}	
	}
	
	/**
	 * Pose 1 for the toy: z-order 4, behind the flower layer. The toy is shifted 50 points left
	 * and slid back over 4 seconds, with the wobble and a 22-frame loop of 2.2 seconds in which
	 * frame 2 appears three times.
	 */
	public void actionToyHide1(){
		Log.d("toy", "actionToyHide1");

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek1.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();

		String toyHide1Order[]= {"1","1","1","1","1","1","1","1", "1","2","1","1", "1","1","1","1","1","1","1", "2","1","2"};
		for (int i=0;i<toyHide1Order.length; i++){
			String toyHide1FileName="toy1Hide"+toyHide1Order[i]+".png";
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(toyHide1FileName));				
		}		

		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);

		this.reorderChild(toy, 4);
		orientPositionX= toy.getPosition().x;
		orientPositionY= toy.getPosition().y;		
		
		toy.setPosition(toy.getPosition().x-50f, toy.getPosition().y);
		CCMoveTo toyMove= CCMoveTo.action(4.0f, CGPoint.ccp(toy.getPosition().x+50f , toy.getPosition().y));
		toy.runAction(toyMove);		
		
		CCScaleTo scale1= CCScaleTo.action(0.4f, doongScale1, doongScale2);
		CCScaleTo scale2= CCScaleTo.action(0.4f, doongScale0, doongScale1);
		CCSequence scale_sequence=CCSequence.actions(scale1, scale2);
		CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
		toy.runAction(repeat);
		
		CCRepeatForever repeat_action = CCRepeatForever.action(animate);
		toy.runAction(repeat_action);

		aniFrames.clear();
	}

	/**
	 * Pose 2 for the toy: a still frame at z-order 1, behind the airplane layer, with the same
	 * one-percent wobble as pose 1 but no slide.
	 */
	public void actionToyHide2(){
		Log.d("toy", "actionToyHide2");

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek1.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();	
		aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("toy2Hide.png"));
		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);

		this.reorderChild(toy, 1);
		orientPositionX= toy.getPosition().x;
		orientPositionY= toy.getPosition().y;		
		CCScaleTo scale1= CCScaleTo.action(0.4f, doongScale1, doongScale2);
		CCScaleTo scale2= CCScaleTo.action(0.4f, doongScale0, doongScale1);
		CCSequence scale_sequence=CCSequence.actions(scale1, scale2);
		CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
		toy.runAction(repeat);
		
		CCRepeatForever repeat_action = CCRepeatForever.action(animate);
		toy.runAction(repeat_action);
		
		aniFrames.clear();
	}

	/**
	 * Pose 3 for the toy: a still frame at z-order 1 with the height-only pulse between 0.998 and
	 * 1.002.
	 */
	public void actionToyHide3(){
		Log.d("toy", "actionToyHide3");

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek1.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();	
		aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("toy3Hide.png"));
		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);
		this.reorderChild(toy, 1);
		orientPositionX= toy.getPosition().x;
		orientPositionY= toy.getPosition().y;		

		CCScaleTo scale1= CCScaleTo.action(0.4f, doongScale0, doongScale6);
		CCScaleTo scale2= CCScaleTo.action(0.4f, doongScale0, doongScale5);
		CCSequence scale_sequence=CCSequence.actions(scale1, scale2);

		CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
				
		toy.runAction(repeat);
		CCRepeatForever repeatAni = CCRepeatForever.action(animate);
		toy.runAction(repeatAni);
		aniFrames.clear();
	}

	/**
	 * Same steps as hideCharming, applied to the toy: flash, pop-in at the bottom centre, then
	 * toyOrder mod 3 selects the pose. The value stored in orientPositionY here is replaced by the
	 * pose method, which records both fields again.
	 */
	public void hideToy(){
		this.setIsTouchEnabled(true);
		SoundEngine.sharedEngine().playEffect(context, R.raw.bbok);
		disappear.setOpacity(255);
		disappear.runAction(CCFadeOut.action(1));
		toy.setOpacity(0);
		toy.runAction(CCFadeIn.action(0.01f));		
		toy.setAnchorPoint(0.5f, 0);
		toy.setPosition(winSize.width/2, coverHeight);
		orientPositionY= toy.getPosition().x;
		if (toyOrder%3==0){
			actionToyHide1();
		}
		else if (toyOrder%3==1){
			actionToyHide2();
		}
		else if (toyOrder%3==2){
			actionToyHide3();
		}	
	}
	

	

	/**
	 * Pose 1 for keaton: z-order 4, shifted 20 points right, then moved over 3 seconds to 20
	 * points left of that and 20 points higher, so it settles at the recorded x but 20 above the
	 * recorded y. The 26-frame loop lasts 2.6 seconds and mostly shows frame 2, switching to frame
	 * 1 in two runs.
	 */
	public void actionKeatonHide1(){

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek1.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();

		String keatonHide1Order[]= {"2","2","2","2", "2","2","2","2", "1","1","1","2", "2","2","2","2", "2","2","2","2", "2","1","1","1", "1","1"};
		for (int i=0;i<keatonHide1Order.length; i++){
			String keatonHide1FileName="keaton1Hide"+keatonHide1Order[i]+".png";
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(keatonHide1FileName));				
		}		

		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);

		this.reorderChild(keaton, 4);
		orientPositionX= keaton.getPosition().x;
		orientPositionY= keaton.getPosition().y;		

		keaton.setPosition(keaton.getPosition().x+20f, keaton.getPosition().y);
		CCMoveTo keatonMove= CCMoveTo.action(3.0f, CGPoint.ccp(keaton.getPosition().x-20f , keaton.getPosition().y+20f));
		keaton.runAction(keatonMove);		
		
		CCScaleTo scale1= CCScaleTo.action(0.4f, doongScale1, doongScale2);
		CCScaleTo scale2= CCScaleTo.action(0.4f, doongScale0, doongScale1);
		CCSequence scale_sequence=CCSequence.actions(scale1, scale2);

		CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
				
		keaton.runAction(repeat);
		
		CCRepeatForever repeat_action = CCRepeatForever.action(animate);
		keaton.runAction(repeat_action);
		aniFrames.clear();
	}

	/**
	 * Pose 2 for keaton: a still frame at z-order 1, shifted 15 points right and slid back over 2
	 * seconds, pulsing in width only between 0.997 and 1.003.
	 */
	public void actionKeatonHide2(){

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek1.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();	
		aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("keaton2Hide.png"));
		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);
		
		this.reorderChild(keaton, 1);
		orientPositionX= keaton.getPosition().x;
		orientPositionY= keaton.getPosition().y;		

		keaton.setPosition(keaton.getPosition().x+15f, keaton.getPosition().y);
		CCMoveTo keatonMove= CCMoveTo.action(2.0f, CGPoint.ccp(keaton.getPosition().x-15f , keaton.getPosition().y));
		keaton.runAction(keatonMove);		
		
		CCScaleTo scale1= CCScaleTo.action(0.4f, doongScale4, doongScale0);
		CCScaleTo scale2= CCScaleTo.action(0.4f, doongScale3, doongScale0);
		CCSequence scale_sequence=CCSequence.actions(scale1, scale2);
		CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
				
		keaton.runAction(repeat);
		CCRepeatForever repeat_action = CCRepeatForever.action(animate);

		keaton.runAction(repeat_action);
		aniFrames.clear();
	}

	/**
	 * Pose 3 for keaton: a still frame at z-order 1 with the height-only pulse between 0.998 and
	 * 1.002.
	 */
	public void actionKeatonHide3(){

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek1.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();	
		aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("keaton3Hide.png"));
		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);

		this.reorderChild(keaton, 1);
		orientPositionX= keaton.getPosition().x;
		orientPositionY= keaton.getPosition().y;		

		CCScaleTo scale1= CCScaleTo.action(0.4f, doongScale0, doongScale6);
		CCScaleTo scale2= CCScaleTo.action(0.4f, doongScale0, doongScale5);
		CCSequence scale_sequence=CCSequence.actions(scale1, scale2);
		CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);		
		keaton.runAction(repeat);
		CCRepeatForever repeatAni = CCRepeatForever.action(animate);
		keaton.runAction(repeatAni);
		
		aniFrames.clear();
	}


	/**
	 * Keaton's version of the hide step; keatonOrder mod 3 selects the pose method, which records
	 * the resting position itself.
	 */
	public void hideKeaton(){
		this.setIsTouchEnabled(true);
		SoundEngine.sharedEngine().playEffect(context, R.raw.bbok);
		disappear.setOpacity(255);
		disappear.runAction(CCFadeOut.action(1));
		keaton.setOpacity(0);
		keaton.runAction(CCFadeIn.action(0.01f));		
		keaton.setAnchorPoint(0.5f, 0);
		keaton.setPosition(winSize.width/2, coverHeight);
		orientPositionY= keaton.getPosition().x;
		if (keatonOrder%3==0){
			actionKeatonHide1();
		}
		else if (keatonOrder%3==1){
			actionKeatonHide2();
		}
		else if (keatonOrder%3==2){
			actionKeatonHide3();
		}	
	}
	
	/**
	 * Marks the pets as hidden so that touches start being tested, clears the intro actions
	 * including the scaleThreePet wobble, and runs all three hide steps in a row. Because each
	 * hide step overwrites orientPositionX/Y, after this call they hold keaton's recorded
	 * position.
	 */
	public void endFirstHide(){
		petsHidden=true;
		keaton.stopAllActions();
		toy.stopAllActions();
		charming.stopAllActions();
		hideCharming();
		hideToy();
		hideKeaton();
	}
	
	/**
	 * Sends the pets off screen in staggered order: keaton down at once, the toy left after 0.3
	 * seconds, charming right after 0.6 seconds. Only charming's sequence, the last to finish at
	 * 0.8 seconds, calls endFirstHide, so the hide steps start after every exit move has ended.
	 */
	public void firstHide(){
		CCMoveTo keatonMove= CCMoveTo.action(0.2f, CGPoint.ccp(keaton.getPosition().x, -keaton.getContentSize().height));
		CCMoveTo toyMove= CCMoveTo.action(0.2f, CGPoint.ccp(-toy.getContentSize().width, toy.getPosition().y));
		CCMoveTo charming1Move= CCMoveTo.action(0.2f, CGPoint.ccp(charming.getContentSize().width+winSize.width, charming.getPosition().y));
		CCDelayTime delay= CCDelayTime.action(0.3f);
		CCSequence seq1= CCSequence.actions(delay, toyMove);
		CCSequence seq2= CCSequence.actions(delay,delay, charming1Move, CCCallFunc.action(this, "endFirstHide"));
		keaton.runAction(keatonMove);
		toy.runAction(seq1);
		charming.runAction(seq2);
	}

	/**
	 * Raises both hands over 0.3 seconds, holds them for 2 seconds and lowers them over 0.7
	 * seconds. The left hand holds with two one-second delays. The right hand splits its hold
	 * around oneTwoThree, so the count sound plays one second after the hands are up, and both
	 * hands start lowering together.
	 */
	public void handMove(){
		CCMoveTo move1= CCMoveTo.action(0.3f, CGPoint.ccp(0, -20));	
		CCMoveTo move2= CCMoveTo.action(0.7f, CGPoint.ccp(-handLeft.getContentSize().width*0.7f, -handLeft.getContentSize().height+coverHeight));	
		CCDelayTime d= CCDelayTime.action(1.0f);
		CCSequence seq= CCSequence.actions(move1, d, d, move2);
		handLeft.runAction(seq);
		
		// The right hand's endpoints mirror the left's about the right edge: up to the window
		// width at coverHeight, then down and out by 70 percent of its width.
		move1= CCMoveTo.action(0.3f, CGPoint.ccp(winSize.width, coverHeight));	
		move2= CCMoveTo.action(0.7f, CGPoint.ccp(handRight.getContentSize().width*0.7f+winSize.width, -handRight.getContentSize().height+coverHeight));	
		seq= CCSequence.actions(move1, d, CCCallFunc.action(this, "oneTwoThree"), d, move2);
		handRight.runAction(seq);
	}
	
	/**
	 * Plays the counting voice; called from the right hand's sequence in handMove.
	 */
	public void oneTwoThree(){
		soundInt=R.raw.onetwo;
		SoundEngine.sharedEngine().playEffect(context, soundInt); 	
	}
	
	/**
	 * Frees the sound engine, including the looping music started in firstCreate, before fading to
	 * the SelectHS scene over 0.6 seconds.
	 */
	public void goSelectHS(){		
   		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.purgeSharedEngine();
   		CCDirector.sharedDirector().replaceScene( CCFadeTransition.transition( 0.6f, SelectHS.scene()));	
	}
	

	

	/**
	 * First reveal for charming: a 25-frame animation of 2.5 seconds that runs frames 1 to 9,
	 * swings between 8 and 9, and returns to 1, then calls hideCharming to hide it again. The
	 * voice for the second reveal is preloaded here so it is ready next time.
	 */
	public void actionCharming1(){

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/charming1Action.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();

		String charmingActionOrder[]= {"1","2","3","4", "5","6","7","8", "9","8","9","8", "9","8","9","8", "9","8","7","6", "5","4","3","2", "1"};
		for (int i=0;i<charmingActionOrder.length; i++){
			String charmingActionFileName="charming1Action"+charmingActionOrder[i]+".png";
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(charmingActionFileName));				
		}		

		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);
		CCSequence seq = CCSequence.actions(animate, CCCallFunc.action(this, "hideCharming"));
		charming.runAction(seq);
		aniFrames.clear();

		soundInt=R.raw.peekaboo;
		SoundEngine.sharedEngine().playEffect(context, soundInt);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_younggu);
	}

	
	/**
	 * Second reveal for charming: frames 1 to 5 looped three times plus 1 and 2, 17 frames or 1.7
	 * seconds, then hideCharming. Its voice was preloaded by actionCharming1, which always runs
	 * first because charmingSoundOrder starts at 0.
	 */
	public void actionCharming2(){

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/charming2Action.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();

		String charmingActionOrder[]= {"1","2","3","4", "5","1","2","3","4", "5","1","2","3","4","5","1","2"};
		for (int i=0;i<charmingActionOrder.length; i++){
			String charmingActionFileName="charming2Action"+charmingActionOrder[i]+".png";
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(charmingActionFileName));				
		}		

		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);
		CCSequence seq = CCSequence.actions(animate, CCCallFunc.action(this, "hideCharming"));
		charming.runAction(seq);
		aniFrames.clear();	
		soundInt=R.raw.voice_younggu;
		SoundEngine.sharedEngine().playEffect(context, soundInt);
	}
	
	/**
	 * First reveal for the toy. Its frames come from two sheets, so both are added before the
	 * names are looked up. The 21 frames last 2.1 seconds and end by calling hideToy, and the
	 * voice for actionToy2 is preloaded here.
	 */
	public void actionToy1(){

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/toy1Action1.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/toy1Action2.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();

		String toyActionOrder[]= {"1","3","4","5", "6","9","6","9", "6","9","6","9","6","9","6","9","5","4","3","2", "1"};
		for (int i=0;i<toyActionOrder.length; i++){
			String toyActionFileName="toy1Action"+toyActionOrder[i]+".png";
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(toyActionFileName));				
		}		

		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);
		CCSequence seq = CCSequence.actions(animate, CCCallFunc.action(this, "hideToy"));
		toy.runAction(seq);
		aniFrames.clear();

		soundInt=R.raw.voice_lion;
		SoundEngine.sharedEngine().playEffect(context, soundInt);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_dance);
	}

	
	/**
	 * Second reveal for the toy: frames 1 to 7 looped four times plus 1 to 3, 31 frames or 3.1
	 * seconds, then hideToy.
	 */
	public void actionToy2(){

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/toy2Action.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();

		String toyActionOrder[]= {"1","2","3","4", "5","6","7","1","2","3","4", "5","6","7","1","2","3","4","5","6","7","1","2","3","4","5","6","7","1","2","3"};
		for (int i=0;i<toyActionOrder.length; i++){
			String toyActionFileName="toy2Action"+toyActionOrder[i]+".png";
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(toyActionFileName));				
		}		

		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);
		CCSequence seq = CCSequence.actions(animate, CCCallFunc.action(this, "hideToy"));
		toy.runAction(seq);
		aniFrames.clear();
		soundInt=R.raw.voice_dance;
		SoundEngine.sharedEngine().playEffect(context, soundInt);
	
	}
	
	/**
	 * First reveal for keaton: 15 frames over 1.5 seconds starting at frame 4, then hideKeaton. It
	 * also preloads the voice used by actionKeaton2.
	 */
	public void actionKeaton1(){

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/keaton1Action.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();

		String keatonActionOrder[]= {"4","5","6","7", "8","9","8","9","8","9","5","4","3","2", "1"};
		for (int i=0;i<keatonActionOrder.length; i++){
			String keatonActionFileName="keaton1Action"+keatonActionOrder[i]+".png";
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(keatonActionFileName));				
		}		

		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);
		CCSequence seq = CCSequence.actions(animate, CCCallFunc.action(this, "hideKeaton"));
		keaton.runAction(seq);
		aniFrames.clear();

		soundInt=R.raw.ahaa1;
		SoundEngine.sharedEngine().playEffect(context, soundInt);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.ahaa3);
	}

	/**
	 * Second reveal for keaton: frames 1, 3, 5 and 6 three times, 12 frames over 1.2 seconds, then
	 * hideKeaton.
	 */
	public void actionKeaton2(){

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/keaton2Action.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();

		String keatonActionOrder[]= {"1","3","5","6","1","3","5","6","1","3","5","6"};
		for (int i=0;i<keatonActionOrder.length; i++){
			String keatonActionFileName="keaton2Action"+keatonActionOrder[i]+".png";
			aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(keatonActionFileName));				
		}		

		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);
		CCSequence seq = CCSequence.actions(animate, CCCallFunc.action(this, "hideKeaton"));
		keaton.runAction(seq);
		aniFrames.clear();

		soundInt=R.raw.ahaa3;
		SoundEngine.sharedEngine().playEffect(context, soundInt);
	}
	
	/**
	 * Runs after the found frame in seekCommon. It stops the found pet's actions, lifts it to
	 * z-order 3 (above the airplane at 2, below the flower at 5) and picks the reveal by the pet's
	 * sound counter, which then grows by one. Example: the third time the toy is found,
	 * toySoundOrder is 2, so actionToy1 plays and the counter becomes 3. Values of whatPet other
	 * than 1 to 3 do nothing.
	 */
	public void goAction(){
		if (whatPet==1){
			charming.stopAllActions();				
			this.reorderChild(charming, 3);					
			if (charmingSoundOrder%2==0){
				actionCharming1();
			}
			else if(charmingSoundOrder%2==1){
				actionCharming2();
			}	
			charmingSoundOrder++;
		}
		else if (whatPet==2){
			toy.stopAllActions();				
			this.reorderChild(toy, 3);					
			if (toySoundOrder%2==0){
				actionToy1();
			}
			else if(toySoundOrder%2==1){
				actionToy2();
			}	
			toySoundOrder++;
		}
		else if (whatPet==3){
			keaton.stopAllActions();				
			this.reorderChild(keaton, 3);					
			if (keatonSoundOrder%2==0){
				actionKeaton1();
			}
			else if(keatonSoundOrder%2==1){
				actionKeaton2();
			}	
			keatonSoundOrder++;
		}			
	}	
	
	/**
	 * Handles a successful find. Touch is switched off for the whole reveal and turned back on by
	 * the hide step that the reveal calls at its end. The found frame name joins the pet name and
	 * the pose number; for example, pet 3 in pose 2 gives "keaton2Seek.png", shown for 1.2 seconds
	 * before goAction. The pose counter is advanced now, so the next hide step uses the following
	 * pose.
	 */
	public void seekCommon(CCSprite pet, int petNum, int chrNum){
		
		pet.stopAllActions();
		SoundEngine.sharedEngine().playEffect(context, R.raw.bell_6);
		this.setIsTouchEnabled(false);
		if (petNum==1){
			chrName="charming";
		}
		else if (petNum==2){
			chrName="toy";
		}
		else if (petNum==3){
			chrName="keaton";
		}
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek1.plist");
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();	
		aniFrames.add(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(chrName+chrNum+"Seek.png"));
		CCAnimation animation = CCAnimation.animation("peekaboo", 1.2f, aniFrames);
		CCAnimate animate = CCAnimate.action(animation, false);		
		pet.setPosition(orientPositionX, orientPositionY);
		
		CCSequence sequence = CCSequence.actions(animate,  CCCallFunc.action(this, "goAction"));	
		pet.runAction(sequence);
		aniFrames.clear();	
		if (petNum==1){
			charmingOrder++;
		}
		else if (petNum==2){
			toyOrder++;
		}
		else if (petNum==3){
			keatonOrder++;
		}
		whatPet=petNum;
	}

	
	/**
	 * Every touch plays a pop first. The point is converted from view coordinates, whose y grows
	 * downward, to cocos2d coordinates with the origin at the bottom left, which the bounding box
	 * and hit boxes use. A back-button hit leaves the scene but does not return, so the remaining
	 * checks still run.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		SoundEngine.sharedEngine().playEffect(context, R.raw.pop);
		CGPoint touchLocation = CGPoint.ccp(event.getX(), event.getY());			
		touchLocation = CCDirector.sharedDirector().convertToGL(touchLocation);	
				
		if (backButton.getBoundingBox().contains(touchLocation.x, touchLocation.y)){
			this.setIsTouchEnabled(false);
			goSelectHS();
		}	
		// Until endFirstHide has run, the pets are moving or off screen, so no hit box is tested.
		if (!petsHidden){
			return true;
		}
		
		// Each pet has one live box, chosen by its pose counter mod 3; the boxes are fixed point
		// ranges, with y measured above coverHeight. Example: with charmingOrder 1, a touch at
		// (100, coverHeight+150) falls inside 80 to 130 by 110 to 192 and finds charming in pose
		// 2. The three pets are tested independently in this one call.
		if (charmingOrder%3==0){
			if (touchLocation.x>216&&touchLocation.x<284
					&&touchLocation.y>coverHeight+0&&touchLocation.y<coverHeight+110){
				seekCommon(charming,1, 1);
			}
		}
		else if (charmingOrder%3==1){
			if (touchLocation.x>80&&touchLocation.x<130
					&&touchLocation.y>coverHeight+110&&touchLocation.y<coverHeight+192){
				seekCommon(charming,1, 2);
				// In pose 2 the pet sits at z-order 1 behind the airplane layer, so it is raised
				// to 3 at once to make the found frame visible; goAction sets 3 again later.
				this.reorderChild(charming, 3);		
			}
		}		
		else if (charmingOrder%3==2){
			if (touchLocation.x>26&&touchLocation.x<55
					&&touchLocation.y>coverHeight+390&&touchLocation.y<coverHeight+443){
				seekCommon(charming,1, 3);
			}
		}
			
		// The toy's boxes for poses 1 and 2 start at the left edge; selection works as for
		// charming.
		if (toyOrder%3==0){
			if (touchLocation.x>0&&touchLocation.x<53
					&&touchLocation.y>coverHeight+60&&touchLocation.y<coverHeight+190){
				seekCommon(toy,2, 1);
			}
		}
		else if (toyOrder%3==1){
			if (touchLocation.x>0&&touchLocation.x<55
					&&touchLocation.y>coverHeight+290&&touchLocation.y<coverHeight+340){
				seekCommon(toy,2, 2);
				this.reorderChild(toy, 3);		
			}
		}
		else if (toyOrder%3==2){
			if (touchLocation.x>87&&touchLocation.x<111
					&&touchLocation.y>coverHeight+355&&touchLocation.y<coverHeight+398){
				seekCommon(toy,2, 3);
			}
		}
		// If seekCommon has already run for another pet, touch is switched off, but this call
		// still completes the remaining tests.
		if (keatonOrder%3==0){
			if (touchLocation.x>98&&touchLocation.x<160
					&&touchLocation.y>coverHeight+0&&touchLocation.y<coverHeight+105){
				seekCommon(keaton,3, 1);
			}
		}
		else if (keatonOrder%3==1){
			if (touchLocation.x>221&&touchLocation.x<257
					&&touchLocation.y>coverHeight+133&&touchLocation.y<coverHeight+168){
				seekCommon(keaton,3, 2);
				this.reorderChild(keaton, 3);		
			}
		}
		else if (keatonOrder%3==2){
			if (touchLocation.x>224&&touchLocation.x<252
					&&touchLocation.y>coverHeight+180&&touchLocation.y<coverHeight+204){
				seekCommon(keaton,3, 3);
			}
		}
		return true;
	}
}
