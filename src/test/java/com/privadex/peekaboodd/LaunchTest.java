/*
 * Covers the activity's lifecycle. The splash holds for three seconds at the 320 x 534 game size,
 * a pause stops the director, the sound and the idle timer while a resume restarts them, and
 * destroy stops and unbinds the billing service.
 */
package com.privadex.peekaboodd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.TimerTask;

import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends GameTest {

	@Test
	public void splashShowsForThreeSecondsThenMainSceneRuns() {
		launch(store);
		FirstScene first = layer();
		CCNode splash = first.getChildren().get(0);
		assertEquals(320, splash.getContentSize().width, 0);
		assertEquals(534, splash.getContentSize().height, 0);
		assertEquals(320, first.winSize.width, 0);
		assertEquals(534, first.winSize.height, 0);

		// At 2.9 s the splash still runs and by 3.1 s the main scene does, which brackets the
		// three-second switch.
		run(2.9);
		assertTrue(layer() instanceof FirstScene);
		run(0.2);
		assertTrue(layer() instanceof MainScene);
	}

	@Test
	public void pauseStopsDirectorSoundAndIdleTimerAndDestroyStopsBilling() {
		MainScene main = launchMain(store);
		sounds.clear();
		controller.pause();
		assertTrue(sounds.contains("pause"));
		// A cancelled java.util.Timer throws IllegalStateException on schedule, which proves that
		// pause cancelled idleTimer.
		assertThrows(IllegalStateException.class, () -> MainScene.idleTimer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 0));
		run(2);
		// While paused, the Dance button stays at x -160; two seconds after resume it has slid to
		// x 0.
		assertEquals(-160, main.goDanceBt.getPosition().x, 0);

		controller.resume();
		assertTrue(sounds.contains("resume"));
		run(2);
		assertEquals(0, main.goDanceBt.getPosition().x, 0);

		controller.stop().destroy();
		controller = null;
		// Destroy reaches BillingHelper.stopService, which calls stopSelf and unbinds with the
		// service as its own connection.
		assertTrue(shadowOf(billing.get()).isStoppedBySelf());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(billing.get()));
	}
}
