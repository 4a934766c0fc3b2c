// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.cocos2d.types.CGRect;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import android.util.Xml;

/** Frames by name, read from sprite-sheet plists in assets. */
public class CCSpriteFrameCache {
	private static final CCSpriteFrameCache sharedCache = new CCSpriteFrameCache();
	private final Map<String, CCSpriteFrame> frames = new ConcurrentHashMap<String, CCSpriteFrame>();
	private final Set<String> loadedPlists = ConcurrentHashMap.newKeySet();

	public static CCSpriteFrameCache sharedSpriteFrameCache() {
		return sharedCache;
	}

	public void addSpriteFrames(String plist) {
		if (loadedPlists.contains(plist))
			return;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(plist)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			parser.nextTag(); // <plist>
			parser.nextTag();
			Map<?, ?> sheetFrames = (Map<?, ?>) ((Map<?, ?>) read(parser)).get("frames");
			for (Map.Entry<?, ?> frame : sheetFrames.entrySet()) {
				String[] rect = ((String) ((Map<?, ?>) frame.getValue()).get("frame")).replaceAll("[{} ]", "").split(",");
				// Only each frame's rectangle is kept. Offsets, rotation and source sizes in the
				// plist are ignored and no texture is loaded, whereas cocos2d reads them and loads
				// the sheet's texture.
				frames.put((String) frame.getKey(), new CCSpriteFrame(new CGRect(Float.parseFloat(rect[0]),
						Float.parseFloat(rect[1]), Float.parseFloat(rect[2]), Float.parseFloat(rect[3]))));
			}
			loadedPlists.add(plist);
		} catch (IOException | XmlPullParserException e) {
			throw new IllegalArgumentException("no sprite sheet " + plist, e);
		}
	}

	/** A dict as a map of its keys, any other element as its text. */
	private static Object read(XmlPullParser parser) throws IOException, XmlPullParserException {
		if (!parser.getName().equals("dict"))
			return parser.nextText();
		Map<String, Object> dict = new HashMap<String, Object>();
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			String key = parser.nextText();
			parser.nextTag();
			dict.put(key, read(parser));
		}
		return dict;
	}

	public CCSpriteFrame getSpriteFrame(String name) {
		return frames.get(name);
	}
}
