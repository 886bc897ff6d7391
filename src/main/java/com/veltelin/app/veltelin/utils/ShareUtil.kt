/*
 * Offers text to any app that accepts plain-text sends, always through the system chooser with a
 * fixed title.
 */
package com.veltelin.app.veltelin.utils

import android.content.Context
import android.content.Intent

object ShareUtil {
    fun shareTxt(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, "分享"))
    }
}
