/*
 * Drives the about screen. It passes the installed version name to the view, shows share links
 * only when the list is non-empty, and hands the update answer to UpdateManager. The view must
 * also be an Activity, because the constructor casts it to one.
 */
package com.veltelin.app.veltelin.about

import android.app.Activity

import com.veltelin.app.veltelin.utils.UpdateManager
import com.wp.commonlib.http.ApiService

class AboutPresenter(private val view: AboutView) {
    private val activity = view as Activity

    fun start() {
        view.setVersion(activity.packageManager.getPackageInfo(activity.packageName, 0).versionName)
    }

    fun getShare() {
        ApiService.getInstance(activity).getShare { if (!it.isNullOrEmpty()) view.setShare(it) }
    }

    fun checkUpdate() {
        ApiService.getInstance(activity).getUpdate { UpdateManager.getInstance().checkUpdate(activity, it) }
    }
}
