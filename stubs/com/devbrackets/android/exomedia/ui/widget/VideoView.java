// Stand-in for ExoMedia's VideoView (com.devbrackets.android:exomedia 4.x), which no registry serves here for the
// support library: a plain host of the player that keeps the preview image and the video uri, and plays nothing.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class VideoView extends RelativeLayout {

    private final ImageView previewImageView;
    private Uri videoUri;
    private boolean releaseOnDetachFromWindow = true;
    private boolean measureBasedOnAspectRatio;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewImageView = new ImageView(context);
        addView(previewImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isPlaying() {
        return false;
    }

    public void setPreviewImage(Bitmap bitmap) {
        previewImageView.setImageBitmap(bitmap);
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public void setReleaseOnDetachFromWindow(boolean releaseOnDetachFromWindow) {
        this.releaseOnDetachFromWindow = releaseOnDetachFromWindow;
    }

    public void setMeasureBasedOnAspectRatioEnabled(boolean measureBasedOnAspectRatio) {
        this.measureBasedOnAspectRatio = measureBasedOnAspectRatio;
    }
}
