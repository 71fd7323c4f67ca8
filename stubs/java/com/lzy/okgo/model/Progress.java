// Stand-in for OkGo 3.0.x (not served): transfer progress handed to downloadProgress.
package com.lzy.okgo.model;

public class Progress {
    /** Share done, 0..1. */
    public float fraction;
}
