// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls. Nothing is
// drawn; a sprite keeps its size, opacity and the frame it shows.
package org.cocos2d.nodes;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	int opacity = 255;
	CCSpriteFrame displayFrame;

	/** A sprite of a whole PNG in assets, sized from its header. */
	public static CCSprite sprite(String path) {
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path)) {
			DataInputStream png = new DataInputStream(in);
			png.skipBytes(16);
			return new CCSprite(new CGSize(png.readInt(), png.readInt()));
		} catch (IOException e) {
			throw new IllegalArgumentException("no image " + path, e);
		}
	}

	public static CCSprite sprite(CCSpriteFrame frame) {
		CCSprite sprite = new CCSprite(frame.rect.size);
		sprite.displayFrame = frame;
		return sprite;
	}

	private CCSprite(CGSize size) {
		contentSize = size;
		anchorPoint = CGPoint.ccp(0.5f, 0.5f);
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		displayFrame = frame;
		contentSize = frame.rect.size;
	}
}
