// Stand-in for MobTech MobLink (not served): the app's hook for restoring a linked scene.
package com.mob.moblink;

import android.app.Activity;

public interface RestoreSceneListener {
    /** The activity to open for the scene, or null to handle it elsewhere. */
    Class<? extends Activity> willRestoreScene(Scene scene);

    void completeRestore(Scene scene);

    void notFoundScene(Scene scene);
}
