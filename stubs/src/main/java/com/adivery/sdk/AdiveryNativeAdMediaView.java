/* Plain stand-in for the Adivery ad service: the view that holds a native ad's image or media. */
package com.adivery.sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;

public class AdiveryNativeAdMediaView extends FrameLayout {
    public AdiveryNativeAdMediaView(Context context) {
        super(context);
    }

    public AdiveryNativeAdMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View setMediaImage(Drawable image) {
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(image);
        removeAllViews();
        addView(view);
        return view;
    }

    public MediaView setMediaContent(MediaContent content) {
        MediaView view = new MediaView(getContext());
        view.setMediaContent(content);
        removeAllViews();
        addView(view);
        return view;
    }
}
