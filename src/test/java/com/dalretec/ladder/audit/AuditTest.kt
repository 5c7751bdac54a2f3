package com.dalretec.ladder.audit

import com.dalretec.ladder.R
import com.dalretec.ladder.TestSupport
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.data.local.getServer
import com.dalretec.ladder.ui.activity.MainActivity
import com.dalretec.ladder.ui.fragment.MainFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/** Faults found by the audit of the gap inventory that no job test covered. */
@RunWith(RobolectricTestRunner::class)
class AuditTest {

    /** A failed request of the main screen (here: no config for the server) is shown as a toast. */
    @Test
    fun mainScreenRequestErrorIsToasted() {
        val stub = TestSupport.backend()
        try {
            TestSupport.bindEngine()
            ShadowVpnService.setPrepareResult(null)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as MainFragment
            assertTrue(TestSupport.waitFor { CacheManager.mmkv.getServer() != null })
            stub.configs.remove(CacheManager.mmkv.getServer()!!.id)
            TestSupport.advance(1000)
            ShadowToast.reset()
            fragment.getBinding().cardBottom.performClick()
            assertTrue(TestSupport.waitFor { stub.requests("GetServiceConfeny").isNotEmpty() })
            assertTrue(TestSupport.waitFor { ShadowToast.getTextOfLatestToast()?.contains("404") == true })
        } finally {
            stub.reset()
        }
    }
}
