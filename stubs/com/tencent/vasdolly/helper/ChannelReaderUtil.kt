/* Small working replacement for VasDolly's reader: the channel is the installed APK's zip comment. */
package com.tencent.vasdolly.helper

import android.content.Context
import java.util.zip.ZipFile

object ChannelReaderUtil {
    fun getChannel(context: Context): String? =
        runCatching { ZipFile(context.applicationInfo.sourceDir).use { it.comment } }.getOrNull()?.ifEmpty { null }
}
