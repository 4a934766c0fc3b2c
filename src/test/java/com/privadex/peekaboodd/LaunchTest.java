package com.privadex.peekaboodd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCNode;
import org.junit.Test;

public class LaunchTest extends GameTest {

	@Test
	public void splashShowsForThreeSecondsThenMainSceneRuns() {
		launch(true);
		FirstScene first = layer();
		CCNode splash = first.getChildren().get(0);
		assertEquals(320, splash.getContentSize().width, 0);
		assertEquals(534, splash.getContentSize().height, 0);
		assertEquals(320, first.winSize.width, 0);
		assertEquals(534, first.winSize.height, 0);

		run(2.9);
		assertTrue(layer() instanceof FirstScene);
		run(0.2);
		assertTrue(layer() instanceof MainScene);
	}
}
