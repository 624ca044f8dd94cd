/*
 * Exposes installed build details to Dart over a method channel registered when the Flutter engine
 * is configured. The single handler reads package info and manifest meta-data, adds the install
 * channel, and replies with a string map or an error.
 */
package com.alnemex.yepukjyz

import android.content.pm.PackageManager
import android.os.Build

import com.tencent.vasdolly.helper.ChannelReaderUtil

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "nan_niang_diary_app/installed_build_info"
        ).setMethodCallHandler { call, result ->
            if (call.method != "getInstalledBuildInfo") {
                // Only getInstalledBuildInfo is answered; any other method name gets
                // notImplemented.
                result.notImplemented()
                return@setMethodCallHandler
            }

            try {
                // Flag 0 requests basic package info; meta-data needs the separate GET_META_DATA
                // lookup below.
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val applicationInfo =
                    packageManager.getApplicationInfo(
                        packageName,
                        PackageManager.GET_META_DATA
                    )
                val metaData = applicationInfo.metaData
                // A missing or blank APP_BUILD_NAME throws, so the catch replies with an error
                // instead of a partial map.
                val appName = metaData?.getString("APP_BUILD_NAME")
                    ?.takeUnless { it.isBlank() }
                    ?: throw IllegalStateException("Missing APP_BUILD_NAME in installed APK")
                // APP_PATCH_ID is used as a string resource id; 0 means absent and later yields an
                // empty patchId.
                val appPatchId = metaData?.getInt("APP_PATCH_ID", 0) ?: 0
                val appBuildNumber =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // longVersionCode puts versionCodeMajor in the high 32 bits, so a plain
                        // versionCode 42 prints as "42".
                        packageInfo.longVersionCode.toString()
                    } else {
                        @Suppress("DEPRECATION")
                        packageInfo.versionCode.toString()
                    }
                result.success(
                    mapOf(
                        // 数据来自已安装 APK 的 manifest meta-data 与包信息。
                        "appName" to appName,
                        "appVersion" to packageInfo.versionName.orEmpty(),
                        "appBuildNumber" to appBuildNumber,
                        "patchId" to if (appPatchId == 0) {
                            ""
                        } else {
                            resources.getString(appPatchId)
                        },
                        "appCode" to (metaData?.getString("APP_CODE").orEmpty()),
                        "appNickname" to
                            (metaData?.getString("APP_NICKNAME").orEmpty()),
                        "channel" to ChannelReaderUtil.getChannel(applicationContext).orEmpty(),
                        "inviteCode" to
                            (metaData?.getString("INVITE_CODE").orEmpty())
                    )
                )
            } catch (e: Exception) {
                // Any failure, including an unknown patch resource id, returns this error code
                // with the exception message.
                result.error("installed_build_info_error", e.message, null)
            }
        }
    }
}
