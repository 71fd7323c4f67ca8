package com.prirovik.driver.activity;

/**
 * The IM conversation list under its other name (its binding, ImMsg_ViewBinding, fills the same
 * views as ImList's).
 */
public class ImMsg extends ImList {
}
