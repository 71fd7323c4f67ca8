// Stand-in for SVGAPlayer (not served): shows a decoded SVGA movie's first image.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        stepToFrame(0, false);
    }

    /** Every frame shows the movie's first image; nothing plays. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (videoItem != null && !videoItem.getImages().isEmpty()) setImageBitmap(videoItem.getImages().get(0));
    }
}
