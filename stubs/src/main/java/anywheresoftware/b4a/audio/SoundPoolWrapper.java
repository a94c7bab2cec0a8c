// Replacement of the B4A Audio library, written for this project from its callers.
package anywheresoftware.b4a.audio;

import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** Short sounds played through a SoundPool. */
public class SoundPoolWrapper {
    private SoundPool pool;

    /** maxStreams below 1 is taken as 1. */
    public void Initialize(int maxStreams) {
        pool = new SoundPool.Builder().setMaxStreams(Math.max(1, maxStreams))
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
    }

    /** Loads a file from a folder or from the assets; returns the sound id. */
    public int Load(String dir, String file) throws IOException {
        if (dir.equals(File.getDirAssets())) return pool.load(BA.applicationContext.getAssets().openFd(file), 1);
        return pool.load(new java.io.File(dir, file).toString(), 1);
    }

    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }

    public void Release() {
        pool.release();
    }
}
