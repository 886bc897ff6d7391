// Stand-in for the maker's library: views focusable for a TV remote, the focused one marked.
package com.wp.commonlib.utils

import android.view.View

object FocusViewManager {
    fun setFocus(vararg views: View) = views.forEach {
        it.isFocusable = true
        it.setOnFocusChangeListener { view, hasFocus ->
            view.scaleX = if (hasFocus) 1.1f else 1f
            view.scaleY = view.scaleX
        }
    }

    fun setFocusWithLineBg(vararg views: View) = views.forEach {
        it.isFocusable = true
        it.setOnFocusChangeListener { view, hasFocus -> view.setBackgroundColor(if (hasFocus) 0xFFE3F2FD.toInt() else 0) }
    }
}
