/*
 * Implements MobLink's RestoreSceneListener: willRestoreScene reads the scene's path and
 * parameters but returns null, and completeRestore and notFoundScene are empty.
 */
package com.prirovik.driver.splash;

import android.app.Activity;

import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;

public class SceneListener implements RestoreSceneListener {

    @Override
    public Class<? extends Activity> willRestoreScene(Scene scene) {
        scene.getPath();
        scene.getParams();
        return null;
    }

    @Override
    public void completeRestore(Scene scene) {
    }

    @Override
    public void notFoundScene(Scene scene) {
    }
}
