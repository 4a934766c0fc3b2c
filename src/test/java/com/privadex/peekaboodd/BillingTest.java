/*
 * Drives the purchase path through the Dance button at (50, 453), with the store answering in four
 * ways. The default store answers canceled, buy() makes it answer purchased, a null binder leaves
 * the game unbound, and a custom binder returns code 6. Each test then checks latestPurchase,
 * chkInApp, the saved m_dancing flag and which scene runs.
 */
package com.privadex.peekaboodd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.vending.billing.IMarketBillingService;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class BillingTest extends GameTest {

	SharedPreferences prefs() {
		return controller.get().getSharedPreferences("PrefName", 0);
	}

	@Test
	public void lockedDanceMutesEffectsAndTheUnpaidAnswerOpensNothing() {
		launchMain(store);
		// The buttons need 1.6 s to slide in before the tap can reach the Dance button.
		run(1.6);
		tap(50, 453);
		run(1);

		assertEquals("dancing_mode", BillingHelper.latestPurchase.productId);
		assertEquals(BillingHelper.PurchaseState.CANCELED, BillingHelper.latestPurchase.purchaseState);
		assertEquals(0, PeekabooDD.chkInApp);
		// The default true means the canceled answer must have written m_dancing as false, not
		// merely left it unset.
		assertFalse(prefs().getBoolean("m_dancing", true));
		assertTrue(layer() instanceof MainScene);
		sounds.clear();
		tap(300, 300);
		// Effects play at volume 0.0 after the locked tap, and a pause and resume brings them back
		// to 1.0.
		assertEquals("play " + R.raw.pop + " 0.0", sounds.get(0));

		controller.pause().resume();
		sounds.clear();
		tap(300, 300);
		assertEquals("play " + R.raw.pop + " 1.0", sounds.get(0));
	}

	@Test
	public void purchasedAnswerUnlocksTheModesAndIsReadBackLater() {
		launchMain(store);
		buy();

		assertEquals(1, PeekabooDD.chkInApp);
		assertTrue(prefs().getBoolean("m_dancing", false));
		tap(50, 453);
		run(0.7);
		assertTrue(layer() instanceof DanceMode);

		GameGlobalData.INSTANCE = null;
		assertTrue(GameGlobalData.getInstance().GetDancing());
	}

	@Test
	public void withNoStoreBoundTheTapCannotPurchase() {
		launchMain(null);
		run(1.6);
		tap(50, 453);
		run(1);

		assertTrue(ShadowLog.getLogsForTag("BillingService").stream()
				.anyMatch(log -> log.msg.startsWith("Can't purchase on this device")));
		// Nothing is bound, so mService stays null and no purchase answer is stored.
		assertNull(BillingHelper.latestPurchase);
		assertFalse(prefs().contains("m_dancing"));
		assertTrue(layer() instanceof MainScene);
	}

	@Test
	public void failedPurchaseRequestSavesAndOpensNothing() {
		launchMain(new IMarketBillingService.Stub() {
			@Override
			public Bundle sendBillingRequest(Bundle request) {
				Bundle response = new Bundle();
				// Only REQUEST_PURCHASE gets code 6; the support check gets 0 and passes, so
				// requestPurchase fails on its own answer.
				response.putInt("RESPONSE_CODE", "REQUEST_PURCHASE".equals(request.getString("BILLING_REQUEST")) ? 6 : 0);
				return response;
			}
		});
		run(1.6);
		tap(50, 453);
		run(1);

		assertTrue(ShadowLog.getLogsForTag("ok").stream().anyMatch(log -> log.msg.equals("failfail")));
		// The failure branch returns before latestPurchase is set, so it keeps the null from
		// resetGame.
		assertNull(BillingHelper.latestPurchase);
		assertFalse(prefs().contains("m_dancing"));
		assertTrue(layer() instanceof MainScene);
	}
}
