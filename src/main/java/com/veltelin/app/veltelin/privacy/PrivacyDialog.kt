/*
 * Opens the user agreement or the privacy policy in WebViewActivity, with a fixed default title
 * when none is given. The address is passed as a lambda so that Url.api is read only after
 * checkApi has loaded it.
 */
package com.veltelin.app.veltelin.privacy

import android.content.Context

import com.veltelin.app.veltelin.web.WebViewActivity
import com.wp.commonlib.http.ApiService
import com.wp.commonlib.http.api.Url

object PrivacyDialog {
    fun toUserAgreement(context: Context, title: String?) = open(context, title ?: "用户协议") { Url.api.RULE }

    fun toPrivacyAgreement(context: Context, title: String?) = open(context, title ?: "隐私政策") { Url.api.PRIVACY }

    private fun open(context: Context, title: String, url: () -> String) {
        ApiService.getInstance(context).checkApi(object : ApiService.OnLoadApiResp() {
            override fun onResp() = WebViewActivity.startSelf(context, url(), title)
        })
    }
}
