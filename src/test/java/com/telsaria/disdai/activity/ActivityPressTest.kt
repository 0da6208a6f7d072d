/*
 * Robolectric tests of the press page's one-minute breathing flow. The start value comes from the
 * "press" extra, and finishing the minute updates the stored pressure and count. Preferences are
 * written before each launch so the page sees them.
 */
package com.telsaria.disdai.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import app.prefs.PrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivityPressTest {

    private fun launch(stored: Int): ActivityController<ActivityPress> {
        val context = RuntimeEnvironment.getApplication()
        PrefsUtils.writeIntPref(context, "key_extra_press", stored)
        PrefsUtils.writeIntPref(context, "key_extra_press_count", 2)
        // The extra, not the stored 25, is what the start screen shows: 40 on both the bar and the
        // text.
        val intent = Intent(context, ActivityPress::class.java).putExtra("press", 40)
        return Robolectric.buildActivity(ActivityPress::class.java, intent).setup()
    }

    private fun start(stored: Int): ActivityPress = launch(stored).get()

    private fun breatheOneMinute(page: ActivityPress) {
        page.binding.tvBreath.performClick()
        // Runs 61 s of main-looper time, one second past the minute, so the finishing step has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
    }

    @Test
    fun aMinuteOfBreathingLowersTheStoredPressure() {
        val page = start(25)
        assertEquals(40, page.binding.pbLoading.progress)
        assertEquals("40", page.binding.tvProgress.text.toString())
        assertEquals(View.VISIBLE, page.binding.clPress.visibility)

        page.binding.tvBreath.performClick()
        assertEquals(View.GONE, page.binding.clPress.visibility)
        assertEquals(View.VISIBLE, page.binding.clPressFinished.visibility)
        // Starting the exercise sets the same state that ResetClickListener sets: counter 4,
        // inhaling, and the prompt animation on textView4.
        assertEquals(4, page.breathCounter)
        assertTrue(page.inhaling)
        assertSame(page.breathAnimation, page.binding.textView4.animation)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Within five seconds the prompt has moved to the exhale phase.
        assertEquals("呼气", page.binding.textView4.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(56))
        assertEquals(View.VISIBLE, page.binding.clPressFinishedContent.visibility)
        assertEquals(View.GONE, page.binding.clPressFinished.visibility)
        // Stored 25 minus 10 gives 15, which is shown and stored, and the count goes from 2 to 3.
        assertEquals("压力值 -10", page.binding.tvContinue.text.toString())
        assertEquals("15", page.binding.tvProgress2.text.toString())
        assertEquals(15, PrefsUtils.readIntPref(page, "key_extra_press"))
        assertEquals("3次", page.binding.tvCount.text.toString())

        page.binding.tvFinished.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aLowStoredPressureIsKeptAndBackCloses() {
        val page = start(8)
        breatheOneMinute(page)
        // A stored 8 is kept as it is and the change is shown as 0, while the count still rises
        // from 2 to 3.
        assertEquals("继续保持0", page.binding.tvContinue.text.toString())
        assertEquals(8, page.binding.pbLoading2.progress)
        assertEquals(8, PrefsUtils.readIntPref(page, "key_extra_press"))
        assertEquals(3, PrefsUtils.readIntPref(page, "key_extra_press_count"))

        page.binding.ivBack.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun leavingBeforeTheMinuteEndsStopsTheTimer() {
        val controller = launch(25)
        val page = controller.get()
        page.binding.tvBreath.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Destroying the page five seconds in and then letting the full minute pass must change
        // neither stored value, so the timer must not outlive the activity.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(2, PrefsUtils.readIntPref(page, "key_extra_press_count"))
        assertEquals(25, PrefsUtils.readIntPref(page, "key_extra_press"))
    }
}
