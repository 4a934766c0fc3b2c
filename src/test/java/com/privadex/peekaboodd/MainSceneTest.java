/*
 * Plays the main scene by touch and by time. Body taps cycle seven voiced actions, and swipe speed
 * across the feet decides whether he slips. The banana tap makes him hide so that the next tap in
 * his spot finds him, six idle seconds trigger the idle run, the clouds drift and wrap around, and
 * the close button lifts the buttons away. Some checks use Thread.sleep rather than Looper time
 * because the clouds, the idle timer and the swipe speed follow the wall clock.
 */
package com.privadex.peekaboodd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.SpriteState;
import org.cocos2d.types.CGPoint;
import org.junit.Test;

public class MainSceneTest extends GameTest {

	/**
	 * Indexed by actionOrder mod 7; for example, the eighth tap (i 7) gives 7 % 7 = 0 and plays
	 * peekaboo again.
	 */
	static final int[] VOICES = { R.raw.peekaboo, R.raw.voice_dance, R.raw.voice_younggu, R.raw.voice_heading,
			R.raw.voice_kiss, R.raw.voice_lion, R.raw.voice_melong };

	@Test
	public void bodyTapsRunTheSevenActionsInTurnEachStoppingTheLastEffect() {
		MainScene main = launchMain(store);
		for (int i = 0; i < 8; i++) {
			sounds.clear();
			tap(160, 200);
			List<String> expected = new ArrayList<String>();
			expected.add("play " + R.raw.pop + " 1.0");
			// From the second tap on, the previous voice is stopped before the next one starts;
			// the first tap has nothing to stop.
			if (i > 0)
				expected.add("stop");
			expected.add("play " + VOICES[i % 7] + " 1.0");
			assertEquals(expected, sounds);
			run(0.2);
		}
		// actionOrder counts every tap without wrapping, so it is 8 and not 1.
		assertEquals(8, main.actionOrder);

		// peekaboo (1.8 s) ends: he hides, or the rest pose returns.
		run(1.7);
		if (main.hideOK == 1)
			assertTrue(played(R.raw.bbok));
		else
			assertSame(SpriteState.frame("peekaboo1.png"), SpriteState.frame(main.doongdoong));
	}

	@Test
	public void quickSwipeAcrossTheFeetSlipsOnceAndSlowOneDoesNot() {
		launchMain(store);
		touch(MotionEvent.ACTION_DOWN, 60, 90);
		touch(MotionEvent.ACTION_MOVE, 200, 90);
		touch(MotionEvent.ACTION_MOVE, 260, 90);
		touch(MotionEvent.ACTION_UP, 260, 90);
		// Two moves cross the feet within one quick swipe, yet the slip voice is played exactly
		// once.
		assertEquals(1, sounds.stream().filter(s -> s.startsWith("play " + R.raw.voice_slip + " ")).count());

		run(2.1);
		sounds.clear();
		touch(MotionEvent.ACTION_DOWN, 260, 90);
		// Only wall-clock time separates the down from the move here, which makes the swipe slow
		// and causes no slip.
		sleep(250);
		touch(MotionEvent.ACTION_MOVE, 60, 90);
		assertFalse(played(R.raw.voice_slip));
	}

	@Test
	public void bananaTapHidesTheBananaThenHimAndFindingHimRunsTheNextAction() {
		MainScene main = launchMain(store);
		tap(200, 425);
		// After 0.15 s the banana has shrunk to scale 0.1 and is hidden; after a further 1.2 s it
		// grows back to 1.
		run(0.15);
		assertFalse(main.banana.getVisible());
		assertEquals(0.1f, main.banana.getScaleX(), 0.001);
		assertTrue(played(R.raw.voice_banana));

		run(1);
		assertEquals(1, main.hideOK);
		assertTrue(played(R.raw.bbok));
		assertTrue(main.banana.getVisible());
		run(0.2);
		assertEquals(1, main.banana.getScaleX(), 0.001);

		// Seek: hideOrder 0 hides him at x 0-110, y 127-247. A tap elsewhere, on his body too, does
		// nothing.
		tap(300, 100);
		tap(160, 200);
		assertEquals(1, main.hideOK);
		assertEquals(0, main.hideOrder);
		assertEquals(0, main.actionOrder);
		// The point (50, 180) lies inside the hideOrder 0 box, at x 0-110 and y 127-247.
		tap(50, 180);
		assertEquals(0, main.hideOK);
		assertEquals(1, main.hideOrder);
		assertTrue(played(R.raw.bell_6));
		// The next action, peekaboo, starts between 1.1 s and 1.3 s after he is found.
		run(1.1);
		assertFalse(played(R.raw.peekaboo));
		run(0.2);
		assertTrue(played(R.raw.peekaboo));
		assertEquals(1, main.actionOrder);
	}

	@Test
	public void sixSecondsWithoutATouchPlayTheIdleRunThenHeHides() {
		MainScene main = launchMain(store);
		// The idle timer's ticks run on the engine's thread, here the main Looper, and not on
		// the timer's own.
		sleep(7000);
		// The tick queued during the sleep runs only when the Looper runs; after 0.01 s the idle2
		// voice has played.
		assertFalse(played(R.raw.idle2));
		run(0.01);
		assertTrue(played(R.raw.idle2));
		run(4.1);
		assertEquals(1, main.hideOK);
	}

	@Test
	public void cloudsDriftRightAndComeBackFromTheLeft() {
		MainScene main = launchMain(store);
		float x = main.cloud1.getPosition().x;
		// The clouds move by wall-clock time, so a real sleep and not run() is what moves them.
		sleep(200);
		assertTrue(main.cloud1.getPosition().x > x);

		// Placed just short of the right edge at 320, the next move takes it past the edge, and it
		// comes back at x < 0 with y somewhere in 291-440.
		main.cloud1.setPosition(CGPoint.ccp(319.99f, 400));
		sleep(100);
		CGPoint back = main.cloud1.getPosition();
		assertTrue(back.x < 0);
		assertTrue(back.y >= 291 && back.y < 441);
	}

	@Test
	public void closeButtonMovesTheThreeButtonsAboveTheScreen() {
		MainScene main = launchMain(store);
		run(1.6);
		// After the 1.6 s slide-in the buttons rest at y 476, below the 534 top.
		assertEquals(476, main.goDanceBt.getPosition().y, 0.01);
		tap(160, 457);
		run(0.6);
		assertTrue(main.goDanceBt.getPosition().y > 534);
		assertTrue(main.goHideBt.getPosition().y > 534);
		assertTrue(main.closeInAppBt.getPosition().y > 534);
	}

	/**
	 * An interrupted sleep fails the test as an AssertionError rather than going on early.
	 */
	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
