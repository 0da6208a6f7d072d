/*
 * Robolectric tests of the launcher's start-up: tab switching, both outcomes of the agreement
 * dialog, the timestamp request and its failure log, and the about page's links. A MockWebServer
 * on a local port receives the timestamp requests so they can be counted, and the client's log is
 * read from ShadowLog.
 */
package app.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.search.dialog.AgreementDialog
import app.vellerel.SearchVellerelFragment
import app.webview.WebViewFragment
import com.selroria.histor.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = MockWebServer()

    @Before
    fun pointTimeStampAtLocalServer() {
        // Port 0 lets the system pick a free port. TimeStampClient.url must be set before any
        // launch, because the activity may fetch during onCreate.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        TimeStampClient.url = server.url("/getTimeStamp").toString()
    }

    @After
    fun stopServer() = server.shutdown()

    /** Starts the manifest's launcher as the system would. */
    private fun launch(): AppCompatActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // Resolves the launcher from the manifest instead of naming a class, so the tests exercise
        // whatever activity is declared as launcher; !! fails the test when none is declared.
        val launcher = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher) as Class<AppCompatActivity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun shown(activity: AppCompatActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun click(activity: AppCompatActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // commit() only schedules the fragment transaction; idling the main looper runs it before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun awaitLog(text: String): Boolean {
        // Polls up to 50 times at 100 ms, about 5 s, because the log line may appear after the
        // call that started the request has returned.
        repeat(50) {
            if (ShadowLog.getLogsForTag("Don").any { it.msg.contains(text) }) return true
            Thread.sleep(100)
        }
        return false
    }

    @Test
    fun startShowsTheZodiacTabAndSwitchesTabs() {
        val activity = launch()
        assertTrue(shown(activity) is SearchVellerelFragment)
        click(activity, R.id.tab_about)
        assertTrue(shown(activity) is AboutFragment)
        click(activity, R.id.tab_search)
        assertTrue(shown(activity) is SearchVellerelFragment)
    }

    @Test
    fun agreeingStoresItAndFetchesTheTimeStamp() {
        server.enqueue(MockResponse().setBody("{\"time\":1765800000}"))
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        assertTrue(dialog.isShowing)
        assertEquals(0, server.requestCount)

        dialog.findViewById<View>(R.id.tv_agree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.getSharedPreferences("sp_data", Context.MODE_PRIVATE).getBoolean("agree", false))
        // takeRequest waits up to 5 s and returns null on timeout, which then fails the check.
        assertEquals("/getTimeStamp", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        assertTrue(awaitLog("请求成功：{\"time\":1765800000}"))

        // The stored flag stays for the rest of this test, so a second launch must skip the dialog
        // and fetch at once. ShadowDialog.reset() clears the first dialog so that
        // getLatestDialog() can return none.
        ShadowDialog.reset()
        launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("/getTimeStamp", server.takeRequest(5, TimeUnit.SECONDS)?.path)
    }

    @Test
    fun disagreeingClosesTheAppAndStoresNothing() {
        val activity = launch()
        (ShadowDialog.getLatestDialog() as AgreementDialog).findViewById<View>(R.id.tv_disagree).performClick()
        assertTrue(activity.isFinishing)
        // contains() is used rather than getBoolean, because disagreeing must not write the key at
        // all, not even as false.
        assertFalse(activity.getSharedPreferences("sp_data", Context.MODE_PRIVATE).contains("agree"))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun unreachableServerLogsTheFailure() {
        // Shutting the server down first makes the connection fail. The flag is stored before
        // launch, so the fetch runs during onCreate without a dialog.
        server.shutdown()
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_data", Context.MODE_PRIVATE)
            .edit().putBoolean("agree", true).commit()
        launch()
        assertTrue(awaitLog("请求失败"))
    }

    @Test
    fun aboutLinksOpenTheirPagesInTheSameContainer() {
        val activity = launch()
        click(activity, R.id.tab_about)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.beian).visibility)
        for ((link, url) in listOf(R.id.yinsi to R.string.privacy_url, R.id.xieyi to R.string.agreement_url)) {
            click(activity, link)
            val page = shown(activity) as WebViewFragment
            val web = page.requireView() as WebView
            assertEquals(activity.getString(url), shadowOf(web).lastLoadedUrl)
            assertTrue(web.settings.javaScriptEnabled)
            assertTrue(web.settings.domStorageEnabled)
            assertTrue(shadowOf(web).webViewClient != null)

            // Back must pop the web page and bring back the about tab, so opening a page has to
            // add a back-stack entry. The loop then tries the next link from the about tab.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shown(activity) is AboutFragment)
        }
    }
}
