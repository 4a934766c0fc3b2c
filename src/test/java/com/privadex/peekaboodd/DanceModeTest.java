/*
 * Checks that each entry into the dance mode takes the next background track and dance, with the
 * matching circle lit. resetGame sets dancingOrder to 0, so the first visit gets track 1, dance C
 * and circle 1, and the second visit gets track 2, dance D and circle 2. A tap on a circle starts
 * that circle's dance.
 */
package com.privadex.peekaboodd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.SpriteState;
import org.junit.Test;

public class DanceModeTest extends GameTest {

	/**
	 * Exactly one circle is at opacity 255; all of the other five must be at 100.
	 */
	static void assertLit(DanceMode dance, CCSprite lit) {
		for (CCSprite circle : new CCSprite[] { dance.circle1, dance.circle2, dance.circle3, dance.circle4,
				dance.circle5, dance.circle6 })
			assertEquals(circle == lit ? 255 : 100, SpriteState.opacity(circle));
	}

	@Test
	public void eachVisitDancesTheNextTrackAndDanceAndCirclesStartTheirDance() {
		launchMain(store);
		buy();
		tap(50, 453);
		run(0.7);
		DanceMode dance = layer();
		assertTrue(played(R.raw.dance_bg_1));
		assertTrue(played(R.raw.ahaa1));
		assertLit(dance, dance.circle1);
		assertEquals(SpriteState.frame("DanceC.1.png"), SpriteState.frame(dance.doongdoong));

		// The circles slide in; circle 4 starts dance F in place of dance C.
		run(0.3);
		tap(190, 55);
		// A single action on doongdoong means the new dance replaced the old one and was not
		// queued after it.
		assertEquals(1, SpriteState.actions(dance.doongdoong));
		assertLit(dance, dance.circle4);
		assertEquals(1.5f, dance.circle4.getScaleX(), 0.001);
		assertTrue(played(R.raw.ahaa2));
		// The new dance's first frame only shows once 0.05 s of game time has run.
		run(0.05);
		assertEquals(SpriteState.frame("DanceF.1.png"), SpriteState.frame(dance.doongdoong));

		// Back to the main scene; the next visit plays the second track and dance D.
		tap(35, 480);
		run(0.7);
		assertTrue(layer() instanceof MainScene);
		run(1.6);
		sounds.clear();
		tap(50, 453);
		run(0.7);
		dance = layer();
		assertTrue(played(R.raw.dance_bg_2));
		assertLit(dance, dance.circle2);
		assertEquals(SpriteState.frame("DanceD1.png"), SpriteState.frame(dance.doongdoong));
	}
}
