/*
 * Robolectric tests of the zodiac tab. Wheel dialogs fill the date and time, the start text checks
 * them and opens the result page, and the result's texts and picture follow from the date. A
 * second test builds result pages straight from dates to pin down the sign changes at each month's
 * cut-off.
 */
package app.vellerel

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.main.MainActivity
import app.main.TimeStampClient
import app.search.dialog.WheelDialog
import com.selroria.histor.R
import com.selroria.histor.activity.SearchResultXingzuo
import com.selroria.histor.utils.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZodiacLookupTest {
    private lateinit var activity: MainActivity
    private lateinit var fragment: SearchVellerelFragment

    @Before
    fun openZodiacTab() {
        // Agreed already; the timestamp call goes to a closed local port.
        TimeStampClient.url = "http://127.0.0.1:1/"
        // The flag is written before the activity is built, so onCreate goes straight to the
        // failing fetch with no agreement dialog in the way.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_data", Context.MODE_PRIVATE)
            .edit().putBoolean("agree", true).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as SearchVellerelFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openWheels(row: Int): WheelDialog {
        fragment.requireView().findViewById<android.view.View>(row).performClick()
        idle()
        return ShadowDialog.getLatestDialog() as WheelDialog
    }

    /** Drags the wheel up by rows and a bit, in small moves, then lets go. */
    private fun drag(wheel: WheelView, rows: Int) {
        // Assumes three visible rows, which is the WheelView height with offset 1; the assertion
        // fails early if the wheel has not been laid out.
        val rowHeight = wheel.height / 3f
        assertTrue(rowHeight > 0)
        val time = SystemClock.uptimeMillis()
        var y = 2 * rowHeight
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, y, 0))
        // rows·4+1 quarter-row moves end a quarter row past the target; for rows 3 that is 13
        // moves, or 3.25 rows, which the release snaps back to index 3.
        repeat(rows * 4 + 1) {
            y -= rowHeight / 4
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 10f, y, 0))
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 10f, y, 0))
    }

    @Test
    fun wheelsFillDateAndTimeAndTheLookUpShowsTheSign() {
        fragment.binding.tvStart.performClick()
        assertEquals("请输入日期", ShadowToast.getTextOfLatestToast())

        val cancelled = openWheels(R.id.slLayout1)
        drag(cancelled.leftWheel, 3)
        // Cancelling after a drag must leave the date text empty, because only the confirm control
        // writes a choice.
        cancelled.cancelView.performClick()
        assertEquals("", fragment.binding.tvDate.text.toString())

        val date = openWheels(R.id.slLayout1)
        drag(date.leftWheel, 10)
        drag(date.middleWheel, 4)
        drag(date.rightWheel, 11)
        date.confirmView.performClick()
        // Indexes 10, 4 and 11 give this date, so the month and day wheels count from 1 at index
        // 0.
        assertEquals("1990年5月12日", fragment.binding.tvDate.text.toString())

        fragment.binding.tvStart.performClick()
        assertEquals("请输入时间", ShadowToast.getTextOfLatestToast())

        val time = openWheels(R.id.slLayout2)
        drag(time.leftWheel, 8)
        drag(time.rightWheel, 30)
        time.confirmView.performClick()
        assertEquals("08时30分", fragment.binding.tvTime.text.toString())

        fragment.binding.tvStart.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultXingzuo::class.java.name, started.component!!.className)
        assertEquals("1990年5月12日", started.getStringExtra("date"))
        assertEquals("08时30分", started.getStringExtra("time"))

        val result = Robolectric.buildActivity(SearchResultXingzuo::class.java, started).setup().get()
        // 金牛座, because 12 ≤ startDays[4] = 20 in Zodiac; the range runs from the day after April's
        // cut-off of 19 to May's cut-off of 20.
        assertEquals("金牛座", text(result, R.id.p))
        assertEquals("4月20日 - 5月20日", text(result, R.id.e))
        assertEquals("星座特点：稳健固执", text(result, R.id.f))
        assertEquals("1990年5月12日08时30分出生", text(result, R.id.d))
        // xz_img4 pairs with 金牛座, which is names[4].
        assertEquals(R.mipmap.xz_img4, picture(result))
        result.findViewById<android.view.View>(R.id.c).performClick()
        assertTrue(result.isFinishing)
    }

    private fun text(result: SearchResultXingzuo, id: Int) =
        result.findViewById<android.widget.TextView>(id).text.toString()

    private fun picture(result: SearchResultXingzuo) =
        shadowOf(result.findViewById<android.widget.ImageView>(R.id.b).drawable).createdFromResId

    private fun lookUp(date: String): SearchResultXingzuo {
        // Builds the result intent by hand with an empty time, bypassing the wheels, so only the
        // date decides the output.
        val intent = Intent(activity, SearchResultXingzuo::class.java).putExtra("date", date).putExtra("time", "")
        return Robolectric.buildActivity(SearchResultXingzuo::class.java, intent).setup().get()
    }

    @Test
    fun signsChangeTheDayAfterEachCutOffAndLateDecemberIsCapricorn() {
        // Each pair sits on either side of a cut-off. 1月19日 is still names[0] since 19 ≤ 19, and
        // 1月20日 moves to names[1]. 12月21日 is names[11] since 21 ≤ 21, and 12月22日 goes to
        // names[12].
        assertEquals("摩羯座", text(lookUp("2000年1月19日"), R.id.p))
        assertEquals("水瓶座", text(lookUp("2000年1月20日"), R.id.p))
        assertEquals("射手座", text(lookUp("2000年12月21日"), R.id.p))
        val december = lookUp("2000年12月22日")
        assertEquals("摩羯座", text(december, R.id.p))
        assertEquals("12月22日 - 1月19日", text(december, R.id.e))
        // Late December uses xz_img0, the picture of the first 摩羯座, and its range wraps from
        // 12月22日 to January's cut-off of 19.
        assertEquals(R.mipmap.xz_img0, picture(december))
        assertEquals("2000年12月22日出生", text(december, R.id.d))
    }
}
