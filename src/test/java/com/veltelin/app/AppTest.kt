/*
 * Runs the about screen and its dialogs under Robolectric against a local HTTP server.
 * ApiService's line points at that server, and each reply is posted to the main looper, so a test
 * must call answer after any step that sends a request before checking the result. The answers map
 * is shared by all tests and never cleared, so an override stays in place for later tests in the
 * same run.
 */
package com.veltelin.app

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.*
import android.widget.*
import com.sun.net.httpserver.HttpServer
import com.veltelin.app.veltelin.about.AboutActivity
import com.veltelin.app.veltelin.dialog.*
import com.wp.commonlib.http.ApiService
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File
import java.net.InetSocketAddress

// stubs/api served on 127.0.0.1; a test may replace an answer.
val answers = HashMap<String, String>()
/**
 * Port 0 makes the system pick a free port. line reads that port back.
 */
val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    createContext("/") {
        val body = answers[it.requestURI.path] ?: File("stubs/api" + it.requestURI.path).readText()
        // A length of 0 tells HttpServer the body has no fixed length and will be sent chunked.
        it.sendResponseHeaders(200, 0)
        it.responseBody.use { out -> out.write(body.toByteArray()) }
    }
    start()
}
val line = "127.0.0.1:" + server.address.port

@RunWith(RobolectricTestRunner::class)
class AppTest {
    // Runs the answer that a request posts to the main thread.
    private fun answer() = (shadowOf(getMainLooper()) as ShadowPausedLooper).run {
        poll(5000)
        idle()
    }

    private fun about(): AboutActivity {
        // Set before the activity is created, so its first requests reach the local server.
        ApiService.getInstance(RuntimeEnvironment.getApplication()).line = line
        return Robolectric.setupActivity(AboutActivity::class.java).also { answer() }
    }

    // Clicks, runs the answer and gives what the click started.
    private fun click(activity: Activity, id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        answer()
        // Takes the next intent the activity started, or null if it started none.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aboutScreen() {
        val activity = about()
        val shadow = shadowOf(activity)
        val info = with(activity.binding) { "${tvVersion.text} ${tvVersion2.text} ${tvRecord.text}" }
        assertEquals("1.0.0 当前版本：1.0.0 京ICP备00000000号", info)
        val page = click(activity, R.id.rl_privacy_sdk)!!.run { getStringExtra("url") + " " + getStringExtra("title") }
        assertEquals("https://veltelin.example/privacy?app=1&sdk=explicitly_declared 隐私政策", page)
        // The chooser wraps the send intent from ShareUtil in EXTRA_INTENT.
        val send = click(activity, R.id.rl_share)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://veltelin.example/download", send.getStringExtra(Intent.EXTRA_TEXT))
        click(activity, R.id.rl_check)
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        // A code of 2 is meant to exceed the installed one, and any file on the local server
        // serves as the download.
        answers["/update.json"] = """{"version_code": 2, "url": "http://$line/api.json"}"""
        click(activity, R.id.rl_check)
        // The click's answer ran only the update reply, which starts the download thread. This
        // call waits for that thread's runOnUiThread post that calls install.
        answer()
        val settings = shadow.nextStartedActivity
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        // Installs were not allowed yet, so install opened the settings screen.
        // UpdateManager.onActivityResult checks only the request code and the permission, so a
        // cancelled result still leads to install and a content URI.
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertEquals("content", shadow.nextStartedActivity.data!!.scheme)
        activity.binding.rlPerson.performClick()
        assertEquals("com.veltelin.app.veltelin.YoukuPersonInfoActivity", shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun dialogs() {
        val activity = about()
        var agreed = 0
        val agree = AgreeDialog(activity) { agreed++ }
        agree.show()
        agree.findViewById<View>(R.id.tvAgree).performClick()
        assertEquals(1, agreed)
        assertNull(agree.parent)
        var chosen: String? = null
        val choose = ChooseApiDialog(activity) { chosen = it.host }
        choose.show()
        // The dialog's content frame holds the ListView set by setContentView as its first child.
        val list = choose.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        list.performItemClick(null, 3, 0)
        assertEquals("amazon-cloudfront-app.lines.example", chosen)
        assertEquals(chosen, ApiService.getInstance(activity).line)
    }
}
