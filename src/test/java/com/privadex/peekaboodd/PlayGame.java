/*
 * Starts the game once without a device, using the same host steps as GameTest.launch. It binds
 * the store's intent, sets up the activity, creates the billing service from the intent the
 * activity started, and then runs the main Looper for ten seconds with no touches.
 */
package com.privadex.peekaboodd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.MarketBillingService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game with Robolectric as its host (README: mvn test -Dtest=PlayGame
 * -Drobolectric.logging=stdout). Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {

	@Test
	public void play() {
		Application host = RuntimeEnvironment.getApplication();
		Intent market = new Intent("com.android.vending.billing.MarketBillingService.BIND");
		market.setPackage("com.android.vending");
		// This binding must be set before setup so that BillingService.onCreate finds the store
		// for its intent.
		shadowOf(host).setComponentNameAndServiceForBindServiceForIntent(market,
				new ComponentName("com.android.vending", "MarketBillingService"), new MarketBillingService());

		Robolectric.buildActivity(PeekabooDD.class).setup();
		// getNextStartedService gives the intent that the activity started; creating the service
		// runs onCreate, which binds the store.
		Robolectric.buildService(BillingService.class, shadowOf(host).getNextStartedService()).create();
		// Ten seconds covers the three-second splash and seven seconds of the main scene.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
	}
}
