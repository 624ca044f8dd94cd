/*
 * Robolectric tests that check the running application class, the seven icon launcher activities,
 * and the answers on MainActivity's build-info channel. The `call` helper starts a fresh
 * MainActivity and sends a method through its engine's messenger, which answers synchronously. The
 * last test changes the shared `app` (APK path, then metadata), so its steps run in order.
 */
package com.alnemex.yepukjyz

import android.content.ComponentName
import android.content.pm.PackageManager.MATCH_DISABLED_COMPONENTS
import dev.hotupdate.flutter_hot_update.HotUpdateBootstrap
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startsTheApplicationAndRunsTheBootstrap() {
        assertSame(HotUpdateApplication::class.java, app.javaClass)
        // The bootstrap keeps the context it was given, so this shows the application passed
        // itself to initialize.
        assertSame(app, HotUpdateBootstrap.context)
    }

    @Test
    fun iconEntriesAreDisabledLaunchersThatStartAsFlutterActivities() {
        val entries = listOf(IconOne::class, IconTwo::class, IconThree::class, IconFour::class,
            IconFive::class, IconSix::class, IconSeven::class)
        entries.forEachIndexed { i, entry ->
            val info = app.packageManager.getActivityInfo(ComponentName(app, entry.java), MATCH_DISABLED_COMPONENTS)
            // Assumes icon_1 through icon_7 have consecutive resource ids; for example IconThree
            // (i = 2) expects icon_1 + 2.
            assertEquals(R.drawable.icon_1 + i, info.icon)
            assertFalse(info.enabled)
            // A non-null engine shows onCreate ran during setup.
            assertNotNull(buildActivity(entry.java).setup().get().flutterEngine)
        }
    }

    /** Plays the Dart side of MainActivity's channel: the answer to [method]. */
    private fun call(method: String): Any? {
        // The messenger answers before send returns, so `answer` is already set when it is
        // returned.
        var answer: Any? = null
        val engine = buildActivity(MainActivity::class.java).setup().get().flutterEngine!!
        engine.dartExecutor.binaryMessenger.send("nan_niang_diary_app/installed_build_info", MethodCall(method),
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                // Errors are reduced to their code so tests can compare plain strings.
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
                override fun notImplemented() { answer = "notImplemented" }
            })
        return answer
    }

    @Test
    fun answersInstalledBuildInfo() {
        val apk = File.createTempFile("channel", ".apk").apply { deleteOnExit() }
        // A one-entry zip whose comment, "store", is the value expected below as "channel".
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("a")); it.setComment("store") }
        app.applicationInfo.sourceDir = apk.path
        val expected = mapOf("appName" to "Sample Build", "appVersion" to "1.2.0", "appBuildNumber" to "42",
            "patchId" to "patch-1", "appCode" to "sample", "appNickname" to "Sample", "channel" to "store",
            "inviteCode" to "INVITE1")
        assertEquals(expected, call("getInstalledBuildInfo"))
        assertEquals("notImplemented", call("getBuild"))

        // This only changes later calls, because each call builds a new activity.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("APP_BUILD_NAME", " ")
        assertEquals("installed_build_info_error", call("getInstalledBuildInfo"))
    }
}
