// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.nodes;

import org.cocos2d.types.CGRect;

/** One frame of a sprite sheet: its rectangle on the sheet's texture. */
public class CCSpriteFrame {
	final CGRect rect;

	CCSpriteFrame(CGRect rect) {
		this.rect = rect;
	}
}
