/*
 * The callback that RemoteConfigManager registers. It logs under the manager's tag. When task.e()
 * is true, it first copies task.b() into RemoteConfigManager.testValueFlag.
 */
package com.fendatia.solitaire.config;

import android.util.Log;

import c.d.b.b.g.d_2;
import c.d.b.b.g.i;

final class RemoteConfigUpdateListener implements d_2<Boolean> {
    @Override
    public void a(i<Boolean> task) {
        String message;
        if (task.e()) {
            // Unboxing throws NullPointerException if task.b() returns null.
            RemoteConfigManager.testValueFlag = task.b().booleanValue();

            message = "Config params updated: " + RemoteConfigManager.testValueFlag + " testValue:" + RemoteConfigManager.getString("testValue", "initialValue");
        } else {
            message = "fail to update Config params ";
        }
        Log.d(RemoteConfigManager.getLogTag(), message);
    }
}
