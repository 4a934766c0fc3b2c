package com.privadex.peekaboodd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.function.Supplier;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.SpriteState;
import org.junit.Test;

public class HideModeTest extends GameTest {

	/** The centre of each pet's (charming, toy, keaton) three hiding spots, per stage. */
	static final float[][][] STAGE1_SPOTS = { { { 250, 80 }, { 105, 178 }, { 40, 443 } },
			{ { 26, 150 }, { 27, 342 }, { 99, 403 } }, { { 129, 80 }, { 239, 177 }, { 238, 219 } } };
	static final float[][][] STAGE2_SPOTS = { { { 250, 139 }, { 245, 204 }, { 45, 349 } },
			{ { 27, 127 }, { 154, 254 }, { 298, 384 } }, { { 167, 73 }, { 88, 144 }, { 154, 449 } } };

	/** Buys the modes and opens the hide-and-seek choice. */
	void openSelectHS() {
		launchMain(store);
		buy();
		tap(295, 456);
		run(0.7);
		assertTrue(layer() instanceof SelectHS);
	}

	@Test
	public void panelsOpenTheStagesAndBackButtonsLeadBack() {
		openSelectHS();
		tap(80, 200);
		run(0.7);
		assertTrue(layer() instanceof HideMode);
		tap(285, 480);
		run(0.7);
		assertTrue(layer() instanceof SelectHS);
		tap(240, 200);
		run(0.7);
		assertTrue(layer() instanceof HideMode1);
		tap(285, 480);
		run(0.7);
		assertTrue(layer() instanceof SelectHS);
		tap(285, 480);
		run(0.7);
		assertTrue(layer() instanceof MainScene);
	}

	/**
	 * After the intro the pets hide. A tap on a pet's spot finds it; touch stays off until it has
	 * played its action and hidden at its next spot, where the next tap finds it again.
	 */
	void findEachPet(float[][][] spots, Supplier<int[]> orders, CCSprite keaton) {
		int[] before = orders.get();
		int[] actionVoices = { R.raw.peekaboo, R.raw.voice_lion, R.raw.ahaa1 };
		for (int pet = 0; pet < 3; pet++) {
			float[] spot = spots[pet][before[pet] % 3];
			sounds.clear();
			tap(spot[0], spot[1]);
			assertTrue(played(R.raw.bell_6));
			assertEquals(before[pet] + 1, orders.get()[pet]);

			// Touch is off: the next pet's spot finds nothing.
			int next = (pet + 1) % 3;
			float[] nextSpot = spots[next][orders.get()[next] % 3];
			tap(nextSpot[0], nextSpot[1]);
			assertEquals(pet == 2 ? before[0] + 1 : before[next], orders.get()[next]);

			run(1.25);
			assertTrue(played(actionVoices[pet]));
			assertFalse(played(R.raw.bbok));
			run(2.5);
			assertTrue(played(R.raw.bbok));
		}
		// Found again, keaton plays its second action.
		float[] spot = spots[2][(before[2] + 1) % 3];
		tap(spot[0], spot[1]);
		assertEquals(before[2] + 2, orders.get()[2]);
		run(1.25);
		assertNotNull(SpriteState.frame("keaton2Action1.png"));
		assertSame(SpriteState.frame("keaton2Action1.png"), SpriteState.frame(keaton));
	}

	/** Until the intro ends and the pets hide, a tap on a pet's spot finds nothing. */
	void intro(float[][][] spots, Supplier<int[]> orders) {
		int charmingOrder = orders.get()[0];
		tap(spots[0][charmingOrder % 3][0], spots[0][charmingOrder % 3][1]);
		assertEquals(charmingOrder, orders.get()[0]);
		run(3.7);
		assertTrue(played(R.raw.onetwo));
	}

	@Test
	public void stageOnePetsHideAndAreFound() {
		openSelectHS();
		tap(80, 200);
		run(0.7);
		HideMode stage = layer();
		Supplier<int[]> orders = () -> new int[] { stage.charmingOrder, stage.toyOrder, stage.keatonOrder };
		stage.charmingOrder = 2;
		intro(STAGE1_SPOTS, orders);
		// In its third spot charming is behind the airplane (z 2).
		assertEquals(1, SpriteState.zOrder(stage.charming));
		findEachPet(STAGE1_SPOTS, orders, stage.keaton);
	}

	@Test
	public void stageTwoPetsHideAndAreFound() {
		openSelectHS();
		tap(240, 200);
		run(0.7);
		HideMode1 stage = layer();
		Supplier<int[]> orders = () -> new int[] { stage.charmingOrder, stage.toyOrder, stage.keatonOrder };
		intro(STAGE2_SPOTS, orders);
		findEachPet(STAGE2_SPOTS, orders, stage.keaton);
	}
}
