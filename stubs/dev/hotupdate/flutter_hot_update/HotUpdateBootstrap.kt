/* Stand-in for the hot-update plugin's bootstrap: it records the context that it was given. */
package dev.hotupdate.flutter_hot_update

import android.content.Context

object HotUpdateBootstrap {
    var context: Context? = null

    fun initialize(context: Context) {
        this.context = context
    }
}
