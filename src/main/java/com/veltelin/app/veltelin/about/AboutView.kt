/*
 * Declares the about activity's display setters and click handlers, which AboutPresenter and the
 * layout call.
 */
package com.veltelin.app.veltelin.about

import android.view.View

import com.wp.commonlib.resp.ShareResp

interface AboutView {
    fun setVersion(version: String)

    fun toWebView(view: View)

    fun share(view: View)

    fun checkUpdate(view: View)

    fun setShare(resp: List<ShareResp>)
}
