// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCAnimation {
	public final String name;
	public final float delay;
	public final List<CCSpriteFrame> frames;

	/** The frames are copied: the game clears its list right after. */
	public static CCAnimation animation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		return new CCAnimation(name, delay, new ArrayList<CCSpriteFrame>(frames));
	}

	private CCAnimation(String name, float delay, List<CCSpriteFrame> frames) {
		this.name = name;
		this.delay = delay;
		this.frames = frames;
	}
}
