/*
 * Shows one web page in a bare full-screen WebView. The title and address come from the "url" and
 * "title" extras, so callers should start it through startSelf or set those same keys.
 */
package com.veltelin.app.veltelin.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

class WebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url")) })
    }

    companion object {
        fun startSelf(context: Context, url: String?, title: String?) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }
}
