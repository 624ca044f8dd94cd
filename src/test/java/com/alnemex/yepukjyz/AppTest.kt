package com.alnemex.yepukjyz

import dev.hotupdate.flutter_hot_update.HotUpdateBootstrap
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startsTheApplicationAndRunsTheBootstrap() {
        assertSame(HotUpdateApplication::class.java, app.javaClass)
        assertSame(app, HotUpdateBootstrap.context)
    }
}
