package org.cocos2d.nodes;

/** Reads what the engine stand-in keeps of a sprite, for the tests. */
public class SpriteState {
	public static int opacity(CCSprite sprite) {
		return sprite.opacity;
	}

	public static CCSpriteFrame frame(CCSprite sprite) {
		return sprite.displayFrame;
	}

	public static int actions(CCNode node) {
		return node.actions.size();
	}

	public static int zOrder(CCNode node) {
		return node.zOrder;
	}

	public static CCSpriteFrame frame(String name) {
		return CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(name);
	}
}
