package com.dalriza.common.implement.track

/** Analytics page id of an activity or fragment. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TrackPage(val pageId: String)
