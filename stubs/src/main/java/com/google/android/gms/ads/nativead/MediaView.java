/* Plain stand-in for the AdMob ad service (new API): the view that holds a native ad's media. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    /**
     * Shows nothing here; real MediaView displays the given media.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
