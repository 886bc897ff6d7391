/*
 * Compares a server update answer with the installed version, downloads a newer APK into the cache
 * and starts the system installer. All methods use the activity stored by the latest checkUpdate
 * call, so onActivityResult must not run before checkUpdate. If this app may not install packages
 * yet, install opens the settings screen for a result, and the activity must forward that result
 * to onActivityResult so the install is retried.
 */
package com.veltelin.app.veltelin.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat

import com.wp.commonlib.resp.UpdateResp
import java.io.File
import java.io.IOException
import java.net.URL

object UpdateManager {
    private const val REQUEST_INSTALL = 1001

    private lateinit var activity: Activity

    fun checkUpdate(activity: Activity, resp: UpdateResp?) {
        this.activity = activity
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        when {
            resp == null -> toast("检查更新失败")
            // Compares against the long version code. For example, with installed code 1, a server
            // code of 2 takes the download branch, while a server code of 1 or lower only shows a
            // toast.
            resp.version_code <= PackageInfoCompat.getLongVersionCode(info) -> toast("已是最新版本")
            else -> Thread {
                try {
                    // The download runs off the main thread and overwrites update.apk each time,
                    // so install must be posted back to the UI thread.
                    URL(resp.url).openStream().use { input -> apk().outputStream().use { input.copyTo(it) } }
                    activity.runOnUiThread { install() }
                } catch (e: IOException) {
                    activity.runOnUiThread { toast("下载失败") }
                }
            }.start()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_INSTALL && activity.packageManager.canRequestPackageInstalls()) install()
    }

    private fun install() {
        if (activity.packageManager.canRequestPackageInstalls()) {
            // The authority must match a FileProvider declared under that name whose paths cover
            // cacheDir, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", apk())
            val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            activity.startActivity(view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } else {
            val settings = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.packageName))
            activity.startActivityForResult(settings, REQUEST_INSTALL)
        }
    }

    private fun apk() = File(activity.cacheDir, "update.apk")

    private fun toast(text: String) = Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()

    fun getInstance() = this
}
