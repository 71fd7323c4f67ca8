// Stand-in for the 7moor customer-service UI SDK (not served): how the chat screens load images.
package com.m7.imkfsdk.utils;

import android.content.Context;
import android.widget.ImageView;

public interface IMoorImageLoader {
    void loadImage(Context context, String url, ImageView imageView);
}
