// Stand-in for XPopup's CenterPopupView: the layout centred on a dim layer.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class CenterPopupView(context: Context) : FrameLayout(context) {
    abstract fun getImplLayoutId(): Int

    open fun onCreate() {}

    fun show() {
        setBackgroundColor(0x80000000.toInt())
        addView(inflate(context, getImplLayoutId(), null), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        (context as Activity).findViewById<ViewGroup>(android.R.id.content).addView(this)
        onCreate()
    }

    /**
     * Removes the view at once, unlike XPopup, whose dismiss plays an exit animation before
     * removing the popup.
     */
    fun dismiss() = (parent as ViewGroup).removeView(this)
}
