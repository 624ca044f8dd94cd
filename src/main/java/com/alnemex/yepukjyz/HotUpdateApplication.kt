/*
 * Application subclass that runs the hot-update bootstrap at app startup, only in the process
 * named like the package.
 */
package com.alnemex.yepukjyz

import android.app.Application
import android.os.Build

import dev.hotupdate.flutter_hot_update.HotUpdateBootstrap

/** 自更新生命周期：仅在主进程启动时初始化。 */
class HotUpdateApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // On versions below Android R, initialization never runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            Application.getProcessName() == packageName
        ) {
            HotUpdateBootstrap.initialize(this)
        }
    }
}
