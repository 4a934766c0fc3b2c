// Stand-in for the cocos2d engine for Android (org.cocos2d): only what the game calls. Effects and
// the looping background sound both play through one android.media.SoundPool; volumes are 0 to 100.
package org.cocos2d.sound;

import android.content.Context;
import android.media.SoundPool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SoundEngine {
	private static SoundEngine sharedEngine;
	private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(8).build();
	private final Map<Integer, Integer> soundIds = new ConcurrentHashMap<Integer, Integer>();
	private final Map<Integer, Integer> effectStreams = new ConcurrentHashMap<Integer, Integer>();
	private int soundStream;
	private float soundVolume = 1, effectsVolume = 1;

	public static synchronized SoundEngine sharedEngine() {
		if (sharedEngine == null)
			sharedEngine = new SoundEngine();
		return sharedEngine;
	}

	public static synchronized void purgeSharedEngine() {
		sharedEngine = null;
	}

	private int load(Context context, int resId) {
		return soundIds.computeIfAbsent(resId, id -> soundPool.load(context, id, 1));
	}

	public void preloadEffect(Context context, int resId) {
		load(context, resId);
	}

	public void playEffect(Context context, int resId) {
		effectStreams.put(resId, soundPool.play(load(context, resId), effectsVolume, effectsVolume, 1, 0, 1));
	}

	public void stopEffect(Context context, int resId) {
		Integer stream = effectStreams.remove(resId);
		if (stream != null)
			soundPool.stop(stream);
	}

	public void playSound(Context context, int resId, boolean loop) {
		soundPool.stop(soundStream);
		// Because SoundPool loads samples asynchronously, playing a sample that has not finished
		// loading returns stream 0 and plays nothing, whereas cocos2d-android's playSound, which
		// uses MediaPlayer, starts at once.
		soundStream = soundPool.play(load(context, resId), soundVolume, soundVolume, 1, loop ? -1 : 0, 1);
	}

	public void setSoundVolume(float volume) {
		soundVolume = volume / 100;
		soundPool.setVolume(soundStream, soundVolume, soundVolume);
	}

	public void setEffectsVolume(float volume) {
		effectsVolume = volume / 100;
		for (int stream : effectStreams.values())
			soundPool.setVolume(stream, effectsVolume, effectsVolume);
	}

	public void pauseSound() {
		soundPool.pause(soundStream);
	}

	public void resumeSound() {
		soundPool.resume(soundStream);
	}

	public void realesAllSounds() {
		soundPool.release();
	}
}
