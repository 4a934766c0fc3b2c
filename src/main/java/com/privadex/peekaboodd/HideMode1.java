/*
 * Runs a hide-and-seek scene in which three pet sprites slide in, are briefly covered by two
 * sliding hands, and then each hide at one of three spots chosen at random. The constructor builds
 * the layers and schedules the intro through cocos2d action sequences. Their CCCallFunc steps call
 * handMove, firstHide, endFirstHide, scaleThreePet and later goAction and the hide methods by
 * name, so renaming any of them breaks its sequence. Once the pets have hidden, a touch inside the
 * rectangle tied to a pet's current spot runs seekCommon, which disables touch and shows a found
 * frame; goAction then plays one of two alternating reactions, each ending in hideCharming,
 * hideToy or hideKeaton. Those hide methods turn touch back on and choose the spot from the pet's
 * order counter modulo 3, which seekCommon has already advanced.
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
 * Extends CCColorLayer, so the constructor's colour fills behind every sprite (scene() passes
 * opaque black). All state is held in instance fields that the intro callbacks, the touch handler
 * and the seek/reaction/hide chain share.
 */
public class HideMode1 extends CCColorLayer {
	
	/**
	 * Read once at construction; every layout position and off-screen start point below is derived
	 * from it.
	 */
	public CGSize winSize = CCDirector.sharedDirector().winSize();
	
	/**
	 * The director's activity, passed as the context to every SoundEngine call.
	 */
	public Context context = CCDirector.sharedDirector().getActivity();
	
	/**
	 * Resource id of the effect an action method is about to play; it is written and played right
	 * away, and nothing reads it later.
	 */
	public int soundInt;
	
	/**
	 * Find counters per pet. goAction picks a reaction by parity and then increments, so every pet
	 * plays variant 1, 2, 1, 2… starting with variant 1.
	 */
	public int charmingSoundOrder = 0;
	public int toySoundOrder = 0;
	public int keatonSoundOrder = 0;
	
	/**
	 * Resting point saved by each hide variant before any slide offset, and restored by
	 * seekCommon. One pair serves all three pets, but every hide method first moves its pet to
	 * (winSize.width / 2, coverHeight), so the variant always saves that same point.
	 */
	public float orientPositionX;
	public float orientPositionY;
	
	/**
	 * Vertical offset, in layer units, added to pet placement, hand placement and every touch
	 * rectangle in ccTouchesBegan; changing it shifts all of them together.
	 */
	public int coverHeight = 27;
	
	/**
	 * Spot index per pet, drawn from 0..2 and incremented on each find; the spot in use is the
	 * value modulo 3, so a pet cycles through its spots, e.g. 2 → 3 → spot 0.
	 */
	public int charmingOrder = 0;
	public int toyOrder = 0;
	public int keatonOrder = 0;
	

	public CCSprite backButton;
	
	public CCSprite handRight;
	public CCSprite handLeft;
	
	/**
	 * The pet sprites last for the whole scene; hide, seek and reaction frames are swapped onto
	 * them by CCAnimate rather than by creating new sprites.
	 */
	public CCSprite charming;
	public CCSprite toy;
	public CCSprite keaton;
	
	/**
	 * Kept at opacity 0 and flashed to 255, then faded out over 1 s, each time a pet hides.
	 */
	public CCSprite disappear;
	
	/**
	 * Pet id of the last find (1 charming, 2 toy, 3 keaton, 0 before any find). goAction reads it
	 * about 1.2 s after seekCommon writes it, and does nothing while it is 0.
	 */
	public int whatPet = 0;
	
	// Set when the pets first hide, at the end of the intro. Until then a touch finds no pet.
	public boolean petsHidden = false;
	
	// 펫이 살짝 부풀었다가 원래 크기로 돌아오는 데 쓰는 스케일 값
	public float doongScale0 = 1.0f;
	/**
	 * Pairs in use: 1/2 with 0/1 in the first-spot variants, 3/4 in actionToyHide2 and
	 * actionKeatonHide2, 5/6 in the third-spot variants, 7/8 in scaleThreePet.
	 */
	public float doongScale1 = 1.01f;
	public float doongScale2 = 0.99f;
	public float doongScale3 = 1.003f;
	public float doongScale4 = 0.997f;
	public float doongScale5 = 1.002f;
	public float doongScale6 = 0.998f;
	public float doongScale7 = 1.005f;
	public float doongScale8 = 0.995f;
	
	/**
	 * Prefix for the seek frame name built in seekCommon.
	 */
	public String chrName;
	
	/**
	 * Touch is on from the start, but ccTouchesBegan ignores pet hits until petsHidden is set.
	 * blackCover runs after firstCreate, yet its z of 100 keeps the covers on top whatever the
	 * order of adding.
	 */
	protected HideMode1(ccColor4B color) {
		super(color);
		setIsTouchEnabled(true);
		
		firstCreate();
		
		blackCover();
	}
	
	/**
	 * Wraps a fresh layer in its own scene; goSelectHS in SelectHS presumably calls this, and this
	 * layer calls SelectHS.scene() in return.
	 */
	public static CCScene scene() {
		CCScene scene = CCScene.node();
	
		CCLayer layer = new HideMode1(ccColor4B.ccc4(0, 0, 0, 255));	
		scene.addChild(layer);
		return scene;
	}
	
	/**
	 * The same image is placed twice, anchored top-left at the top edge and bottom-left at the
	 * bottom edge. Both sit at z 100, so pets, hands and the back button (z 12) all pass beneath
	 * them.
	 */
	public void blackCover() {
	
		// 화면 위아래에 블랙커버를 올린다
		CCSprite blackCover = CCSprite.sprite("blackCover.png");
		blackCover.setAnchorPoint(0.0f, 1.0f);
		blackCover.setPosition(0, winSize.height);
		addChild(blackCover, 100);
		
		CCSprite blackCover2 = CCSprite.sprite("blackCover.png");
		blackCover2.setAnchorPoint(0.0f, 0.0f);
		blackCover2.setPosition(0, 0);
		addChild(blackCover2, 100);
	}
	
	
	
	/**
	 * Every callback scheduled here is delayed, so the field sprites assigned later in this method
	 * exist before any of those callbacks runs.
	 */
	public void firstCreate() {	
		
		// The second reaction voices are not loaded here; actionCharming1, actionToy1 and
		// actionKeaton1 preload them the first time they run.
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.onetwo);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.pop);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.peekaboo);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_lion);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.ahaa1);
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.bell_6);
		
		// 배경음
		SoundEngine.sharedEngine().playSound(context, R.raw.hide_bgm, true);	
		SoundEngine.sharedEngine().setSoundVolume(50);
		
		Random rand = new Random();
	    
	    // 펫들이 숨는 위치 설정
		charmingOrder = rand.nextInt(3);
		toyOrder = rand.nextInt(3);
		keatonOrder = rand.nextInt(3);
		
		// 뒤로가기 버튼을 넣는다
		backButton = CCSprite.sprite("hide1/backHide.png");
		// Anchored at its top-right corner, 93% of the way up the right edge; ccTouchesBegan tests
		// touches against its bounding box.
		backButton.setAnchorPoint(1, 1);
		backButton.setPosition(winSize.width, winSize.height * 0.93f);
		addChild(backButton, 12);	
		
		// 첫 스테이지 실행
		
		// 스테이지 배경은 0~9번까지 
		
		// 0: 뒤 - 구름 
		CCSprite bgLevel1 = CCSprite.sprite("hide1/bgLevel1.png");
	    // The backgrounds use z 0, 2, 4, 6 and 9, which leaves 1, 3, 5, 7 and 8 free for the hide
	    // and reaction methods to slot a pet between layers.
	    bgLevel1.setPosition(winSize.width / 2, winSize.height / 2);	
	    addChild(bgLevel1, 0);
		
	    // 1: 앞 - 구름
	    CCSprite bgLevel2 = CCSprite.sprite("hide1/bgLevel2.png");
	    bgLevel2.setPosition(winSize.width / 2, winSize.height / 2);	
	    addChild(bgLevel2, 2);
	    
	    // 2: 동물 
	    CCSprite bgLevel3 = CCSprite.sprite("hide1/bgLevel3.png");
	    bgLevel3.setPosition(winSize.width / 2, winSize.height / 2);	
	    addChild(bgLevel3, 4);
	    
	    // 3: 앞 - 펜스 
	    CCSprite bgLevel4 = CCSprite.sprite("hide1/bgLevel4.png");
	    bgLevel4.setPosition(winSize.width / 2, winSize.height / 2);	
	    addChild(bgLevel4, 6);
	    
	    // 4. 초원
	    CCSprite bgLevel5 = CCSprite.sprite("hide1/bgLevel5.png");
	    bgLevel5.setAnchorPoint(0.5f, 0.0f);
	    bgLevel5.setPosition(winSize.width / 2, 0);	
	    addChild(bgLevel5, 9);
	    
	    // 5. 손	    
	    handRight = CCSprite.sprite("hide1/hand.png");
	    // With a bottom-right anchor, x = winSize.width + content width puts the whole hand past
	    // the right edge. y starts a quarter of its height below coverHeight.
	    handRight.setAnchorPoint(1.0f, 0.0f);
	    handRight.setPosition(handRight.getContentSize().width + winSize.width, 
	    		-handRight.getContentSize().height / 4 + coverHeight);
	    addChild(handRight, 11);
	    
	    handLeft = CCSprite.sprite("hide1/hand.png");
	    handLeft.setAnchorPoint(1.0f, 0.0f);
	    handLeft.setPosition(handLeft.getContentSize().width + winSize.width, 
	    		-handLeft.getContentSize().height / 4 + coverHeight);
	    // Negating scaleX mirrors the same image horizontally; handMove later sends this sprite to
	    // x 0.
	    handLeft.setScaleX(handLeft.getScaleX() * -1.0f);
	    addChild(handLeft, 11);
	    
	    // 잠시 후 손 액션을 실행하고, 이어서 펫들이 숨는 액션 셋팅
	    CCDelayTime delay = CCDelayTime.action(2.0f);
	    CCCallFunc act = CCCallFunc.action(this, "handMove");
	    CCDelayTime delay2 = CCDelayTime.action(0.8f);
	    CCCallFunc goStart = CCCallFunc.action(this, "firstHide");
	    CCSequence seq = CCSequence.actions(delay, act, delay2, goStart);
	    bgLevel1.runAction(seq);
	    
	    
	    // 6. 참밍
	    charming = CCSprite.sprite("hide1/firstCharming.png");
	    charming.setAnchorPoint(1.0f, 0.0f);
	    charming.setPosition(winSize.width + charming.getContentSize().width, -20 + coverHeight);	    
	    addChild(charming, 10);
	    
	    CCDelayTime delay3 = CCDelayTime.action(0.5f);
	    CCMoveTo charmingMove = CCMoveTo.action(0.5f, CGPoint.ccp(winSize.width, -20 + coverHeight));
	    CCCallFunc idleAction = CCCallFunc.action(this, "scaleThreePet");
	    CCSequence seq1 = CCSequence.actions(delay3, charmingMove, idleAction);
	    charming.runAction(seq1);
	    
	    
	    // 7. 토이
	    toy = CCSprite.sprite("hide1/firstToy.png");
	    // Bottom-left anchor: the toy slides from -width to x 0 after a 0.6 s delay.
	    toy.setAnchorPoint(0.0f, 0.0f);
	    toy.setPosition(-toy.getContentSize().width, coverHeight);	    
	    addChild(toy, 10);
	    
	    CCDelayTime delay4 = CCDelayTime.action(0.6f);
	    CCMoveTo toyMove = CCMoveTo.action(0.5f, CGPoint.ccp(0.0f, coverHeight));
	    
	    CCSequence seq2 = CCSequence.actions(delay4, toyMove);
	    toy.runAction(seq2);
	    
	    
	    // 8. 키튼
	    keaton = CCSprite.sprite("hide1/firstKeaton.png");
	    // Bottom-right anchor: keaton rises from one height below coverHeight to coverHeight after
	    // a 0.7 s delay.
	    keaton.setAnchorPoint(1.0f, 0.0f);
	    keaton.setPosition(winSize.width, -keaton.getContentSize().height + coverHeight);	    
	    addChild(keaton, 10);
	
	    CCDelayTime delay5 = CCDelayTime.action(0.7f);
	    CCMoveTo keatonMove = CCMoveTo.action(0.5f, CGPoint.ccp(winSize.width, coverHeight));
	    
	    CCSequence seq3 = CCSequence.actions(delay5, keatonMove);
	    keaton.runAction(seq3);
	    
	    // 9. (내부에서 펫들이 숨으면 재생되는)디즈어피어
	    disappear = CCSprite.sprite("disappear.png");
	    disappear.setPosition(winSize.width / 2, winSize.height * 1 / 3);	    
	    addChild(disappear, 11);
	    
	    // Invisible until a hide method flashes it.
	    disappear.setOpacity(0);
	    
	}
	
	// 펫이 주기적으로 살랑살랑 움직이는 함수
	public void scaleThreePet() {
		
		// 찰밍 
		CCScaleTo scale1 = CCScaleTo.action(0.4f, doongScale7, doongScale8);
    	// Each pet alternates, eased at rate 2, between x×y scales of 1.005×0.995 and 0.995×1.005
    	// over an 0.8 s cycle, forever. endFirstHide's stopAllActions is what ends these loops.
    	CCEaseInOut easeInOut = CCEaseInOut.action(scale1, 2.0f);
    	CCScaleTo scale2 = CCScaleTo.action(0.4f, doongScale8, doongScale7);
    	CCEaseInOut easeInOut2 = CCEaseInOut.action(scale2, 2.0f);
    	CCSequence scale_sequence = CCSequence.actions(easeInOut, easeInOut2);
    	CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
    	charming.runAction(repeat);
		
    	// 토이 
    	CCScaleTo scaleToy1 = CCScaleTo.action(0.4f, doongScale7, doongScale8);
		CCEaseInOut easeInOutToy = CCEaseInOut.action(scaleToy1, 2.0f);
		CCScaleTo scaleToy2= CCScaleTo.action(0.4f, doongScale8, doongScale7);
		CCEaseInOut easeInOut2Toy = CCEaseInOut.action(scaleToy2, 2.0f);
		CCSequence scale_sequenceToy = CCSequence.actions(easeInOutToy, easeInOut2Toy);
		CCRepeatForever repeatToy = CCRepeatForever.action(scale_sequenceToy);
		toy.runAction(repeatToy);
		
		// 키튼 
		CCScaleTo scaleKeaton1 = CCScaleTo.action(0.4f, doongScale7, doongScale8);
    	CCEaseInOut easeInOutKeaton = CCEaseInOut.action(scaleKeaton1, 2.0f);
    	CCScaleTo scaleKeaton2 = CCScaleTo.action(0.4f, doongScale8, doongScale7);
    	CCEaseInOut easeInOut2Keaton = CCEaseInOut.action(scaleKeaton2, 2.0f);
    	CCSequence scale_sequenceKeaton = CCSequence.actions(easeInOutKeaton, easeInOut2Keaton);
    	CCRepeatForever repeatKeaton = CCRepeatForever.action(scale_sequenceKeaton);
    	keaton.runAction(repeatKeaton);
	}

	
	// 찰밍이 숨어 있는 애니메이션 (위치별로 함수를 나눴다)
	public void actionCharmingHide1 () {
		
		// The plist is added on every hide so that getSpriteFrame below can find the hide frames
		// by name in the shared cache.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek2.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
	    CCAnimate ani;
	    
		String string;	
		// 17 frames at 0.1 s make a 1.7 s loop that mostly holds frame 1 and switches to frame 2
		// at positions 8 and 16.
		String frameOrder[] = {"1", "1", "1", "1", "1", "1", "1", "2", "1", "1", "1", "1", "1", "1", "1", "2", "1"};
		
		for (int i=0; i < frameOrder.length; i++ ) {

			string = "charming1Hide" + frameOrder[i] + "_1.png";
	
			aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
		
			aniFrames.add(aniFrame);
		}
			
		// With restore false, the sprite keeps the last frame shown instead of reverting to its
		// original texture.
		ani = CCAnimate.action(CCAnimation.animation("peekaboo", 0.1f, aniFrames), false);

		// z 8 puts the pet above bgLevel4 (6) and below bgLevel5 (9).
		reorderChild(charming, 8);
		

		// The resting point is saved before the 70-unit drop; the CCMoveTo then raises the pet
		// back over 4 s, and seekCommon snaps it to the saved point if it is found mid-rise.
		orientPositionX = charming.getPosition().x;
		orientPositionY = charming.getPosition().y;
		charming.setPosition(charming.getPosition().x, charming.getPosition().y - 70);
		
		CCMoveTo localMove = CCMoveTo.action(4.0f, CGPoint.ccp(charming.getPosition().x, charming.getPosition().y + 70));
		charming.runAction(localMove);
		
		CCScaleTo scale1 = CCScaleTo.action(0.4f, doongScale1, doongScale2);
    	CCScaleTo scale2 = CCScaleTo.action(0.4f, doongScale0, doongScale1);
    	CCSequence scale_sequence = CCSequence.actions(scale1, scale2);
    	CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
    	// The move, the scale loop and the frame loop run together on one sprite; seekCommon's
    	// stopAllActions cancels all three.
    	charming.runAction(repeat);
    	
		charming.runAction(CCRepeatForever.action(ani));
		aniFrames.clear();
	}	
	
	/**
	 * Second charming spot: a single held frame at z 3, between bgLevel2 (2) and bgLevel3 (4),
	 * with no slide and no scale wobble.
	 */
	public void actionCharmingHide2 () {
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek2.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
	    CCAnimate ani;
	    
		String string;	

	    string = "charming2Hide_1.png";
	
		aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
		
		aniFrames.add(aniFrame);
	
		// A one-frame animation repeated forever simply keeps charming2Hide_1 displayed.
		ani = CCAnimate.action(CCAnimation.animation("peekaboo", 0.1f, aniFrames), false);
		
		reorderChild(charming, 3);
		
		orientPositionX = charming.getPosition().x;
		orientPositionY = charming.getPosition().y;
		charming.runAction(CCRepeatForever.action(ani));
		aniFrames.clear();
	}
	
	/**
	 * Third charming spot: a held frame at z 3 with a vertical-only wobble between 0.998 and 1.002
	 * every 0.8 s.
	 */
	public void actionCharmingHide3 () {
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek2.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
	    CCAnimate ani;
	    
		String string;	

	    string = "charming3Hide_1.png";
	
		aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
		
		aniFrames.add(aniFrame);
	
		ani = CCAnimate.action(CCAnimation.animation("peekaboo", 0.1f, aniFrames), false);
		
		reorderChild(charming, 3);
		
		orientPositionX = charming.getPosition().x;
		orientPositionY = charming.getPosition().y;
		
		CCScaleTo scale1 = CCScaleTo.action(0.4f, doongScale0, doongScale6);
    	CCScaleTo scale2 = CCScaleTo.action(0.4f, doongScale0, doongScale5);
    	CCSequence scale_sequence = CCSequence.actions(scale1, scale2);
    	CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
    	charming.runAction(repeat);
    	
		charming.runAction(CCRepeatForever.action(ani));
		aniFrames.clear();
	}
	
	
	// 찰밍을 숨기는 함수
	public void hideCharming() {
		
		// ** 찰밍을 숨기며 터치가 다시 가능해진다
		setIsTouchEnabled(true);
		
		SoundEngine.sharedEngine().playEffect(context, R.raw.bbok);
		
		// 펫이 숨으면서 펫보다 약간 앞쪽에 연기를 낸다
		disappear.setOpacity(255);
		disappear.runAction(CCFadeOut.action(1.0f));
		
		
		// 투명하게 만든 뒤 바로 나타나게 하고 숨는 위치로 옮긴다
		charming.setOpacity(0);
		// Opacity drops to 0 and returns within 0.01 s, a near-instant blink as the pet jumps to
		// its hiding point.
		charming.runAction(CCFadeIn.action(0.01f));
		// Every hide starts from the same bottom-centre point with a bottom-centre anchor,
		// replacing the intro anchors. The variant chosen below differs by frame art and z order,
		// with at most a temporary slide offset.
		charming.setAnchorPoint(0.5f, 0.0f);
		charming.setPosition(winSize.width / 2, coverHeight);
		
		orientPositionY = charming.getPosition().y;
		
		// The order starts in 0..2 and only increments, so exactly one branch runs. Example:
		// charmingOrder 4 → 4 % 3 = 1 → actionCharmingHide2.
		if(charmingOrder % 3 == 0) {
			actionCharmingHide1();
		}
		else if(charmingOrder % 3 == 1) {
			actionCharmingHide2();
		}
		else if(charmingOrder % 3 == 2) {
			actionCharmingHide3();
		}
	}

	/**
	 * First toy spot: a 22-frame, 2.2 s loop at z 8 that slides in 50 units from the left over 4
	 * s, with the same scale loop as the other first-spot variants.
	 */
	public void actionToyHide1 () {
		
		Log.d("toy", "actionToyHide1");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek2.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
	    CCAnimate ani;
	    
		String string;	

		// 2개 프레임 애니메이션 
		String frameOrder[] =  {"1", "1", "1", "1", "1", "1", "1", "1", "1", "2", "1", "1", "1", "1", "1", "1", "1", "1", "1", "2", "1", "2"};
	
		for (int i=0; i < frameOrder.length; i++ ) {

			string = "toy1Hide" + frameOrder[i] + "_1.png";
	
			aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
		
			aniFrames.add(aniFrame);
		}
		
		ani = CCAnimate.action(CCAnimation.animation("peekaboo", 0.1f, aniFrames), false);
		
		reorderChild(toy, 8);
		

		orientPositionX = toy.getPosition().x;
		orientPositionY = toy.getPosition().y;
		// The resting point is saved before the left shift, so a find during the slide snaps the
		// toy to its final place.
		toy.setPosition(toy.getPosition().x - 50, toy.getPosition().y);
		
		CCMoveTo localMove = CCMoveTo.action(4.0f, CGPoint.ccp(toy.getPosition().x + 50, toy.getPosition().y));
		toy.runAction(localMove);
		
		CCScaleTo scale1 = CCScaleTo.action(0.4f, doongScale1, doongScale2);
    	CCScaleTo scale2 = CCScaleTo.action(0.4f, doongScale0, doongScale1);
    	CCSequence scale_sequence = CCSequence.actions(scale1, scale2);
    	CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
    	toy.runAction(repeat);
    	
		toy.runAction(CCRepeatForever.action(ani));
		aniFrames.clear();
	}
	
	/**
	 * Second toy spot: a held frame at z 3 with a vertical wobble between 0.997 and 1.003.
	 */
	public void actionToyHide2 () {
		
		Log.d("toy", "actionToyHide2");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek2.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
	    CCAnimate ani;
	    
		String string;	

	    string = "toy2Hide_1.png";
	
		aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
		
		aniFrames.add(aniFrame);
	
		ani = CCAnimate.action(CCAnimation.animation("peekaboo", 0.1f, aniFrames), false);
		
		reorderChild(toy, 3);
		
		orientPositionX = toy.getPosition().x;
		orientPositionY = toy.getPosition().y;
		
		CCScaleTo scale1 = CCScaleTo.action(0.4f, doongScale0, doongScale4);
    	CCScaleTo scale2 = CCScaleTo.action(0.4f, doongScale0, doongScale3);
    	CCSequence scale_sequence = CCSequence.actions(scale1, scale2);
    	CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
    	toy.runAction(repeat);
    	
		toy.runAction(CCRepeatForever.action(ani));
		aniFrames.clear();
	}
	
	/**
	 * Third toy spot: the same z and wobble as actionCharmingHide3.
	 */
	public void actionToyHide3 () {
		
		Log.d("toy", "actionToyHide3");
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek2.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
	    CCAnimate ani;
	    
		String string;	

	    string = "toy3Hide_1.png";
	
		aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
		
		aniFrames.add(aniFrame);
	
		ani = CCAnimate.action(CCAnimation.animation("peekaboo", 0.1f, aniFrames), false);
		
		reorderChild(toy, 3);
		
		orientPositionX = toy.getPosition().x;
		orientPositionY = toy.getPosition().y;
		
		CCScaleTo scale1 = CCScaleTo.action(0.4f, doongScale0, doongScale6);
    	CCScaleTo scale2 = CCScaleTo.action(0.4f, doongScale0, doongScale5);
    	CCSequence scale_sequence = CCSequence.actions(scale1, scale2);
    	CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
    	toy.runAction(repeat);
    	
		toy.runAction(CCRepeatForever.action(ani));
		aniFrames.clear();
	}
	
	// 토이를 숨기는 함수 
	public void hideToy() {
		
		// ** 토이를 숨기며 터치가 다시 가능해진다 
		setIsTouchEnabled(true);
		
		// Sound "발뽁"
		SoundEngine.sharedEngine().playEffect(context, R.raw.bbok);
		
		// 펫이 숨으면서 펫보다 약간 앞쪽에 연기를 낸다
		disappear.setOpacity(255);
		disappear.runAction(CCFadeOut.action(1.0f));
		
		// 숨을 때마다 토이가 나타나는 코드 
		toy.setOpacity(0);
		toy.runAction(CCFadeIn.action(0.01f));
		toy.setAnchorPoint(0.5f, 0.0f);
		toy.setPosition(winSize.width / 2, coverHeight);
		
		orientPositionY = toy.getPosition().x;
	
		// Same modulo-3 dispatch as hideCharming, driven by toyOrder.
		if(toyOrder % 3 == 0) {
			actionToyHide1();
		}
		else if(toyOrder % 3 == 1) {
			actionToyHide2();
		}
		else if(toyOrder % 3 == 2) {
			actionToyHide3();
		}
	}
	
	/**
	 * First keaton spot: a 26-frame, 2.6 s loop, mostly frame 2 with runs of frame 1, at z 8,
	 * easing back from a (-30, -20) offset over 3 s.
	 */
	public void actionKeatonHide1 () {
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek2.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
	    CCAnimate ani;
	    
		String string;	

		String frameOrder[] = 
			{"2", "2", "2", "2", "2", "2", "2", "2", "1", "1", "1", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "1", "1", "1", "1", "1"};
	
		for (int i=0; i < frameOrder.length; i++ ) {

			string = "keaton1Hide" + frameOrder[i] + "_1.png";
	
			aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
		
			aniFrames.add(aniFrame);
		}
		
		ani = CCAnimate.action(CCAnimation.animation("peekaboo", 0.1f, aniFrames), false);
		
		reorderChild(keaton, 8);
		
		orientPositionX = keaton.getPosition().x;
		orientPositionY = keaton.getPosition().y;
		keaton.setPosition(keaton.getPosition().x - 30, keaton.getPosition().y - 20);
		
		CCMoveTo localMove = CCMoveTo.action(3.0f, CGPoint.ccp(keaton.getPosition().x + 30, keaton.getPosition().y + 20));
		keaton.runAction(localMove);
		

		CCScaleTo scale1 = CCScaleTo.action(0.4f, doongScale1, doongScale2);
    	CCScaleTo scale2 = CCScaleTo.action(0.4f, doongScale0, doongScale1);
    	CCSequence scale_sequence = CCSequence.actions(scale1, scale2);
    	CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
    	keaton.runAction(repeat);
		
		keaton.runAction(CCRepeatForever.action(ani));
		aniFrames.clear();
	}
	
	// 3번째 펫 애니메이션 코드 - 키튼 
	public void actionKeatonHide2 () {
		
		// Second keaton spot at z 5, between bgLevel3 (4) and bgLevel4 (6). It eases back from a
		// +15 x offset over 2 s and wobbles horizontally, since the first CCScaleTo factor is x.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek2.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
	    CCAnimate ani;
	    
		String string;	

	    string = "keaton2Hide_1.png";
	
		aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
		
		aniFrames.add(aniFrame);
	
		ani = CCAnimate.action(CCAnimation.animation("peekaboo", 0.1f, aniFrames), false);
		
		reorderChild(keaton, 5);
		
		orientPositionX = keaton.getPosition().x;
		orientPositionY = keaton.getPosition().y;
		keaton.setPosition(keaton.getPosition().x + 15, keaton.getPosition().y);
		
		CCMoveTo localMove = CCMoveTo.action(2.0f, CGPoint.ccp(keaton.getPosition().x - 15, keaton.getPosition().y));
		keaton.runAction(localMove);

		CCScaleTo scale1 = CCScaleTo.action(0.4f, doongScale4, doongScale0);
    	CCScaleTo scale2 = CCScaleTo.action(0.4f, doongScale3, doongScale0);
    	CCSequence scale_sequence = CCSequence.actions(scale1, scale2);
    	CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
    	keaton.runAction(repeat);
	    	
		keaton.runAction(CCRepeatForever.action(ani));
		aniFrames.clear();
	}
	
	// 3번째 펫 애니메이션 코드 - 키튼 
	public void actionKeatonHide3 () {
		
		// Third keaton spot at z 1, between bgLevel1 (0) and bgLevel2 (2), the deepest slot any
		// pet uses.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek2.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
	    CCAnimate ani;
	    
		String string;	

	    string = "keaton3Hide_1.png";
	
		aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
		
		aniFrames.add(aniFrame);
	
		ani = CCAnimate.action(CCAnimation.animation("peekaboo", 0.1f, aniFrames), false);
		
		reorderChild(keaton, 1);
		
		orientPositionX = keaton.getPosition().x;
		orientPositionY = keaton.getPosition().y;

		CCScaleTo scale1 = CCScaleTo.action(0.4f, doongScale0, doongScale6);
    	CCScaleTo scale2 = CCScaleTo.action(0.4f, doongScale0, doongScale5);
    	CCSequence scale_sequence = CCSequence.actions(scale1, scale2);
    	CCRepeatForever repeat = CCRepeatForever.action(scale_sequence);
    	keaton.runAction(repeat);
	    	
		keaton.runAction(CCRepeatForever.action(ani));
		aniFrames.clear();
	}
	
	// 키튼을 숨기는 함수 
	public void hideKeaton() {
		
		// ** 키튼을 숨기며 터치가 다시 가능해진다
		setIsTouchEnabled(true);
		
		// Sound "발뽁"
		SoundEngine.sharedEngine().playEffect(context, R.raw.bbok);

		// 펫이 숨으면서 펫보다 약간 앞쪽에 연기를 낸다
		disappear.setOpacity(255);
		disappear.runAction(CCFadeOut.action(1.0f));
		
		// 투명하게 만든 뒤 바로 나타나게 하고 숨는 위치로 옮긴다
		keaton.setOpacity(0);
		keaton.runAction(CCFadeIn.action(0.01f));
		keaton.setAnchorPoint(0.5f, 0.0f);
		keaton.setPosition(winSize.width / 2, coverHeight);
		
		orientPositionY = keaton.getPosition().x;
		
		// Same modulo-3 dispatch, driven by keatonOrder.
		if(keatonOrder % 3 == 0) {
			actionKeatonHide1();
		}
		else if(keatonOrder % 3 == 1) {
			actionKeatonHide2();
		}
		else if(keatonOrder % 3 == 2) {
			actionKeatonHide3();
		}
	}
	
	// 첫 등장 연출이 끝나면 펫들을 각자 숨는 위치로 보낸다
	public void endFirstHide() {
		
		// petsHidden is set before the hides so that the next touch can find a pet. stopAllActions
		// ends the intro moves and the scaleThreePet loops, which would otherwise keep running
		// alongside the hide variants' own loops.
		petsHidden = true;
		keaton.stopAllActions();
		toy.stopAllActions();
		charming.stopAllActions();
		hideCharming();
		hideToy();
		hideKeaton();
	}
	
	// 손 애니메이션이 재생된 후에 펫들이 화면 밖으로 나간다
	public void firstHide() {
		
		// Targets come from current positions: keaton drops below the screen, the toy exits left
		// and charming exits right, each in 0.2 s. Charming's sequence carries the endFirstHide
		// call, so the hides start only after charming has left.
		CCMoveTo keatonMove = CCMoveTo.action(0.2f, CGPoint.ccp(keaton.getPosition().x, -keaton.getContentSize().height));
		CCMoveTo toyMove = CCMoveTo.action(0.2f, CGPoint.ccp(-toy.getContentSize().width, toy.getPosition().y));
		CCMoveTo charmingMove = CCMoveTo.action(0.2f, CGPoint.ccp(charming.getContentSize().width + winSize.width, charming.getPosition().y));
		
		CCDelayTime delay = CCDelayTime.action(0.3f);
		
		keaton.runAction(keatonMove);
		toy.runAction(CCSequence.actions(delay, toyMove));
		
		CCCallFunc act = CCCallFunc.action(this, "endFirstHide");
		
		charming.runAction(CCSequence.actions(delay, delay, charmingMove, act));
	}
	
	// 두 손이 화면 안으로 들어와 가렸다가 다시 화면 밖으로 나가는 애니메이션
	// 나갈 때는 손의 컨텐츠 사이즈만큼 더 이동시킨다.
	public void handMove() {
		
		// Both hands enter in 0.3 s, handLeft to (0, -20) and handRight to (winSize.width,
		// coverHeight). Each later leaves in 0.7 s, downward and outward by 0.7 of its width past
		// its own side.
		CCMoveTo move1 = CCMoveTo.action(0.3f, CGPoint.ccp(0, -20));
		CCMoveTo move2 = CCMoveTo.action(0.7f, CGPoint.ccp(-handLeft.getContentSize().width * 0.7f, -handLeft.getContentSize().height + coverHeight));
		
		CCDelayTime delay = CCDelayTime.action(1.0f);
		
		CCSequence seq = CCSequence.actions(move1, delay, delay, move2);
		handLeft.runAction(seq);
		
		move1 = CCMoveTo.action(0.3f, CGPoint.ccp(winSize.width, coverHeight));
		move2 = CCMoveTo.action(0.7f, CGPoint.ccp(handRight.getContentSize().width * 0.7f + winSize.width, -handRight.getContentSize().height + coverHeight));
		
		// Only handRight's sequence holds the callback, so the count sound plays once, after the
		// hands arrive and before they leave.
		CCCallFunc act = CCCallFunc.action(this, "oneTwoThree");
		seq = CCSequence.actions(move1, delay, act, delay, move2);
		handRight.runAction(seq);
	}
	
	public void oneTwoThree() {
		soundInt = R.raw.onetwo;
		SoundEngine.sharedEngine().playEffect(context, soundInt);
	}
	
	/**
	 * Releases and purges the shared engine before the fade, so the next scene starts with a new
	 * SoundEngine instance.
	 */
	public void goSelectHS() {
		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.purgeSharedEngine();
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.6f, SelectHS.scene()));
	}
	
	// 찰밍 소리가 재생 && 선물상자 열리는 애니메이션 
	// 애니메이션이 끝나면 펫이 숨는다.
	public void actionCharming1() {
		
		// First charming reaction: 25 frames, 2.5 s. It opens through 1–9, alternates 8/9, and
		// closes back to 1.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/charming1Action.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
		
		String string;	

		String frameOrder[] = {	"1", "2", "3", "4", "5",
								"6", "7", "8", "9", "8",
								"9", "8", "9", "8", "9",
								"8", "9", "8", "7", "6",
								"5", "4", "3", "2", "1"};
		
		
		for (int i=0; i < frameOrder.length; i++ ) {

			string = "charming1Action" + frameOrder[i] + ".png";
			
			aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
			
			aniFrames.add(aniFrame);
		}
		
		
		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);			    		    
	    // 시퀀스에 액션을 추가할지 반복할지 여부를 결정한다 
	    CCAnimate action = CCAnimate.action(animation, false); 

	    // The CCCallFunc after the one-shot animation is what sends the pet back into hiding and
	    // re-enables touch; frame 1 stays displayed until the hide variant replaces it.
	    CCSequence seq = CCSequence.actions(action, CCCallFunc.action(this, "hideCharming"));
		charming.runAction(seq);
		aniFrames.clear();
		
		// 첫 사운드
		soundInt = R.raw.peekaboo;
		SoundEngine.sharedEngine().playEffect(context, soundInt);
		
		// Preloads the voice that actionCharming2 plays. goAction always runs variant 1 before
		// variant 2, so this load comes first.
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_younggu);
	}
	
	public void actionCharming2() {
		
		// Second charming reaction: frames 1–5 three times, then 1 and 2, for 17 frames (1.7 s).
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/charming2Action.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
		
		String string;	

		String frameOrder[] = {	"1", "2", "3", "4", "5",
								"1", "2", "3", "4", "5",
								"1", "2", "3", "4", "5",
								"1", "2"};
		
		
		for (int i=0; i < frameOrder.length; i++ ) {

			string = "charming2Action" + frameOrder[i] + ".png";
			
			aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
			
			aniFrames.add(aniFrame);
		}
		
		
		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);			    		    
	    // 시퀀스에 액션을 추가할지 반복할지 여부를 결정한다 
	    CCAnimate action = CCAnimate.action(animation, false); 

	    CCSequence seq = CCSequence.actions(action, CCCallFunc.action(this, "hideCharming"));
		charming.runAction(seq);
		aniFrames.clear();
		
		soundInt = R.raw.voice_younggu;
		SoundEngine.sharedEngine().playEffect(context, soundInt);
	}
	
	// 사자가 갸르릉 + 사자 입벌리는 액션
	public void actionToy1() {
		
		// Both plists go into the shared cache before the toy1Action frames are looked up by name.
		// There are 21 frames (2.1 s), with frame 2 only in the closing run.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/toy1Action1.plist");	
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/toy1Action2.plist");
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
		
		String string;	

		String frameOrder[] = {	"1", "3", "4", "5", "6", "9", "6", "9", "6", "9",
								"6", "9", "6", "9", "6", "9", "5", "4", "3", "2", "1"};
		
		
		for (int i=0; i < frameOrder.length; i++ ) {

			string = "toy1Action" + frameOrder[i] + ".png";
			
			aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
			
			aniFrames.add(aniFrame);
		}
		
		
		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);			    		    
	    // 시퀀스에 액션을 추가할지 반복할지 여부를 결정한다 
	    CCAnimate action = CCAnimate.action(animation, false); 

	    CCSequence seq = CCSequence.actions(action, CCCallFunc.action(this, "hideToy"));
		toy.runAction(seq);
		aniFrames.clear();
		
		// 첫 사운드
		soundInt = R.raw.voice_lion;
		SoundEngine.sharedEngine().playEffect(context, soundInt);
		
		// Preloads the voice for actionToy2, which goAction always plays after this one.
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.voice_dance);
	}
	
	// 삐에로가 막 춤춤 
	public void actionToy2() {
		
		// The trailing comma adds no element, giving 31 frames (frames 1–7 four times, then 1–3)
		// and a 3.1 s reaction.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/toy2Action.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
		
		String string;	

		String frameOrder[] = {	"1", "2", "3", "4", "5", "6", "7", "1", "2", "3",
								"4", "5", "6", "7", "1", "2", "3", "4", "5", "6",
								"7", "1", "2", "3", "4", "5", "6", "7", "1", "2", "3",};
		
		
		for (int i=0; i < frameOrder.length; i++ ) {

			string = "toy2Action" + frameOrder[i] + ".png";
			
			aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
			
			aniFrames.add(aniFrame);
		}
		
		
		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);			    		    
	    // 시퀀스에 액션을 추가할지 반복할지 여부를 결정한다 
	    CCAnimate action = CCAnimate.action(animation, false); 

	    CCSequence seq = CCSequence.actions(action, CCCallFunc.action(this, "hideToy"));
		toy.runAction(seq);
		aniFrames.clear();
		
		soundInt = R.raw.voice_dance;
		SoundEngine.sharedEngine().playEffect(context, soundInt);

	}
	
	// 키튼 입 벌리기 + 고개를 쑥 들기 에니메이션 
	// 이 경우에는 프레임개수에 따라 애니메이션 시간이 변화되므로 주의 한다.
	public void actionKeaton1() {
		
		// The frame order starts at frame 4, not 1, and closes back down to frame 1.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/keaton1Action.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
		
		String string;	
		
		String frameOrder[] = {	"4", "5", "6", "7", "8", "9", "8", "9", "8", "9",
								"5", "4", "3", "2", "1"};
		
		for (int i=0; i < frameOrder.length; i++ ) {

			string = "keaton1Action" + frameOrder[i] + ".png";
			
			aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
			
			aniFrames.add(aniFrame);
		}
		
		
		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);			    		    
	    // 시퀀스에 액션을 추가할지 반복할지 여부를 결정한다 
	    CCAnimate action = CCAnimate.action(animation, false); 

	    CCSequence seq = CCSequence.actions(action, CCCallFunc.action(this, "hideKeaton"));
		keaton.runAction(seq);
		aniFrames.clear();
		
		soundInt = R.raw.ahaa1;
		SoundEngine.sharedEngine().playEffect(context, soundInt);
		
		// Preloads the voice for actionKeaton2.
		SoundEngine.sharedEngine().preloadEffect(context, R.raw.ahaa3);
	}
	
	// 3번째 펫 사운드 
	public void actionKeaton2() {
		
		// Frames 1, 3, 5 and 6 repeated three times give 12 frames, a 1.2 s reaction.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/keaton2Action.plist");		
	
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
		
		String string;	
		
		String frameOrder[] = {	"1", "3", "5", "6", "1", "3", "5", "6", "1", "3",
								"5", "6"};
		
		for (int i=0; i < frameOrder.length; i++ ) {

			string = "keaton2Action" + frameOrder[i] + ".png";
	
			aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
		
			aniFrames.add(aniFrame);
		}
		
		
		CCAnimation animation = CCAnimation.animation("peekaboo", 0.1f, aniFrames);			    		    
	    // 시퀀스에 액션을 추가할지 반복할지 여부를 결정한다 
	    CCAnimate action = CCAnimate.action(animation, false); 

	    CCSequence seq = CCSequence.actions(action, CCCallFunc.action(this, "hideKeaton"));
		keaton.runAction(seq);
		aniFrames.clear();
		
		soundInt = R.raw.ahaa3;
		SoundEngine.sharedEngine().playEffect(context, soundInt);
	}
	

	// 찾은 펫의 액션을 번갈아 가며 재생한다
	public void goAction() {
		
		// Runs from seekCommon's sequence after the 1.2 s found frame. stopAllActions clears
		// whatever is on the pet, including that calling sequence, and z 7 holds the pet above
		// bgLevel4 (6) and below bgLevel5 (9) while it reacts.
		if(whatPet == 1) {
			charming.stopAllActions();
			reorderChild(charming, 7);

			// Parity of the find counter picks the reaction. Example: the third find has
			// charmingSoundOrder 2, so actionCharming1 plays again.
			if(charmingSoundOrder % 2 == 0) {
				actionCharming1();
			}
			else if(charmingSoundOrder % 2 == 1) {
				actionCharming2();
			}
			charmingSoundOrder++;
		}
		else if(whatPet == 2) {
			toy.stopAllActions();
			reorderChild(toy, 7);

			if(toySoundOrder % 2 == 0) {
				actionToy1();
			}
			else if(toySoundOrder % 2 == 1) {
				actionToy2();
			}
			toySoundOrder++;

		}
		else if(whatPet == 3) {
			keaton.stopAllActions();
			reorderChild(keaton, 7);

			if(keatonSoundOrder % 2 == 0) {
				actionKeaton1();
			}
			else if(keatonSoundOrder % 2 == 1) {
				actionKeaton2();
			}
			keatonSoundOrder++;
		}

	}
	
	// 클릭했을 때 실행되는 부분을 묶는 함수 
	public void seekCommon(CCSprite pet, int whatPet, int x) {
	
		// Stopping the pet cancels its hide loops and any slide still in progress. Disabling touch
		// then blocks further finds until the hide method at the end of the reaction turns touch
		// back on.
		pet.stopAllActions();
		
		SoundEngine.sharedEngine().playEffect(context, R.raw.bell_6);
		
		setIsTouchEnabled(false);
		
		if(whatPet == 1){
			chrName = "charming";
		}
		else if(whatPet == 2){
			chrName = "toy";
		}
		else if(whatPet == 3){
			chrName = "keaton";
		}
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("hide1/hideNSeek2.plist");		
		
		ArrayList<CCSpriteFrame> aniFrames = new ArrayList<CCSpriteFrame>();
		CCSpriteFrame aniFrame;
		
		// Combines pet and spot; for example, whatPet 2 with x 3 gives "toy3Seek_1.png".
		String string = chrName + x + "Seek_1.png";
		
		aniFrame  = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(string);
		
		aniFrames.add(aniFrame);
		
		
		// One frame with a 1.2 s delay makes the animation a 1.2 s hold, which is the pause before
		// goAction runs.
		CCAnimation animation = CCAnimation.animation("peekaboo", 1.2f, aniFrames);			    		    
	    // 시퀀스에 액션을 추가할지 반복할지 여부를 결정한다 
	    CCAnimate action = CCAnimate.action(animation, false); 
		
	    // Restores the resting point saved by the hide variant, undoing any slide offset still in
	    // progress.
	    pet.setPosition(orientPositionX, orientPositionY);
	
	    CCSequence sequence = CCSequence.actions(action, CCCallFunc.action(this, "goAction"));  					    	
		
	    pet.runAction(sequence);
		
		aniFrames.clear();
		
		// Advancing the order here makes the hide at the end of the reaction use the next spot;
		// the touch rectangles in ccTouchesBegan follow the same counter.
		if(whatPet == 1) {
			charmingOrder++;
		}
		else if(whatPet == 2) {
			toyOrder++;
		}
		else if(whatPet == 3) {
			keatonOrder++;
		}

		// The parameter shadows the field, so this. is needed; goAction reads the field once the
		// 1.2 s hold ends.
		this.whatPet = whatPet;
	}
	
	/**
	 * Plays the pop effect for every touch the layer receives. convertToGL turns Android's
	 * top-left-origin coordinates into the bottom-left layer coordinates used by all the
	 * rectangles below.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {	
		
		SoundEngine.sharedEngine().playEffect(context, R.raw.pop);
		
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
	
		// 전 화면으로
		if(backButton.getBoundingBox().contains(location.x, location.y)) {
			// Touch goes off before the scene is replaced, so no further touch events reach this
			// layer.
			setIsTouchEnabled(false);
			goSelectHS();
		}
		
		// Until endFirstHide sets petsHidden, a touch only gets the pop sound and the back-button
		// check.
		if(!petsHidden) {
			return true;
		}
		
		// Each pet's rectangle depends on its spot (order % 3), with strict bounds and y offset by
		// coverHeight. Example: with charmingOrder 0, a touch at (250, coverHeight + 100) lies
		// inside 225..276 × coverHeight + 68..156, so seekCommon(charming, 1, 1) runs.
		if(charmingOrder % 3 == 0) {
			if(location.x > 225 && location.x < 276 && location.y > coverHeight + 68 && location.y < coverHeight + 156 ) {
				seekCommon(charming, 1, 1);
			}
		}
		else if(charmingOrder % 3 == 1) {
			if(location.x > 226 && location.x < 265 && location.y > coverHeight + 135 && location.y < coverHeight + 219 ) {
				seekCommon(charming, 1, 2);	
				// Raises charming to z 7 straight away, during the 1.2 s found frame; for the
				// other spots that change waits until goAction.
				reorderChild(charming, 7);
			}
		}
		else if(charmingOrder % 3 == 2) {
			if(location.x > 26 && location.x < 64 && location.y > coverHeight + 303 && location.y < coverHeight + 341 ) {
				seekCommon(charming, 1, 3);
			}
		}
		
		// Each pet is tested in its own if/else chain, not chained with the other pets, so every
		// pet's rectangle is checked on every touch.
		if(toyOrder % 3 == 0) {
			if(location.x > 0 && location.x < 55 && location.y > coverHeight + 42 && location.y < coverHeight + 158 ) {
				seekCommon(toy, 2, 1);
			}
		}
		else if(toyOrder % 3 == 1) {
			if(location.x > 127 && location.x < 181 && location.y > coverHeight + 204 && location.y < coverHeight + 251 ) {
				seekCommon(toy, 2, 2);	
			}
		}
		else if(toyOrder % 3 == 2) {
			if(location.x > 276 && location.x < 320 && location.y > coverHeight + 332 && location.y < coverHeight + 382 ) {
				seekCommon(toy, 2, 3);
				
			}
		}
		
		if(keatonOrder % 3 == 0) {
			if(location.x > 128 && location.x < 206 && location.y > coverHeight + 0 && location.y < coverHeight + 92 ) {
				seekCommon(keaton, 3, 1);
			}
		}
		else if(keatonOrder % 3 == 1) {
			if(location.x > 64 && location.x < 113 && location.y > coverHeight + 97 && location.y < coverHeight + 137 ) {
				seekCommon(keaton, 3, 2);	
		
				// As with charming's second spot, keaton is raised to z 7 during the found frame
				// instead of waiting for goAction.
				reorderChild(keaton, 7);
			}
		}
		else if(keatonOrder % 3 == 2) {
			if(location.x > 136 && location.x < 173 && location.y > coverHeight + 402 && location.y < coverHeight + 442 ) {
				seekCommon(keaton, 3, 3);
			}
		}
		
		// Reports every touch as handled, whether or not anything was hit.
		return true;
	}
}
