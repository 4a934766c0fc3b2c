// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.types;

public class CGRect {
	public final CGPoint origin;
	public final CGSize size;

	public CGRect(float x, float y, float width, float height) {
		origin = CGPoint.ccp(x, y);
		size = new CGSize(width, height);
	}

	public boolean contains(float x, float y) {
		return x >= origin.x && x <= origin.x + size.width && y >= origin.y && y <= origin.y + size.height;
	}
}
