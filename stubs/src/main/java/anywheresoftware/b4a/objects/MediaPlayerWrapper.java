// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** A MediaPlayer; not initialized until Initialize. */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    public void Initialize() { setObject(new MediaPlayer()); }

    /** Loads and prepares a file from a folder or from the assets (File.getDirAssets()). */
    public void Load(String dir, String file) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        if (dir.equals(File.getDirAssets())) {
            AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file);
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
        } else {
            mp.setDataSource(new java.io.File(dir, file).toString());
        }
        mp.prepare();
    }

    public void Play() { getObject().start(); }

    public void Pause() { if (getObject().isPlaying()) getObject().pause(); }

    public boolean IsPlaying() { return getObject().isPlaying(); }

    public void setLooping(boolean loop) { getObject().setLooping(loop); }
}
