// Stand-in for SVGAPlayer (not served): the images decoded from an SVGA file. The animation
// timeline is not interpreted, so a movie shows as its first image.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.List;

public class SVGAVideoEntity {
    private final List<Bitmap> images;

    SVGAVideoEntity(List<Bitmap> images) {
        this.images = images;
    }

    public List<Bitmap> getImages() {
        return images;
    }
}
