/*
 * Shows a centred XPopup consent prompt whose sentence holds two coloured, clickable links that
 * open the user agreement and the privacy policy through PrivacyDialog. onCreate builds a
 * SpannableStringBuilder, attaches a ClickableSpan and a ForegroundColorSpan to each link's
 * character range, and installs LinkMovementMethod so that taps on the text reach the spans. The
 * agree button calls the supplied onSureClickListener and then dismisses the dialog, while the
 * decline button only dismisses it.
 */
package com.veltelin.app.veltelin.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.veltelin.app.R
import com.veltelin.app.veltelin.privacy.PrivacyDialog
import com.flyco.roundview.RoundTextView
import com.lxj.xpopup.core.CenterPopupView
import com.wp.commonlib.utils.FocusViewManager

class AgreeDialog(context: Context, var onSureClickListener: View.OnClickListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_show_privacy
    }
    override fun onCreate() {
        super.onCreate()
        val span = SpannableStringBuilder()
        span.append("是否同意《用户协议》《隐私政策》")
        // The span offsets count characters: "是否同意" takes indices 0 to 3, so "《用户协议》" spans 4 to
        // 10 (end exclusive) and "《隐私政策》" spans 10 to 16, the whole 16-character string. Changing
        // the text means recounting these offsets.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyDialog.toUserAgreement(context, null)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The underline a ClickableSpan draws by default is turned off, leaving colour as
                // the only link cue.
                ds.isUnderlineText = false
            }
        }, 4, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
            4,
            10,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyDialog.toPrivacyAgreement(context, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 10, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
            10,
            16,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tvInfo).text = span
        // Without LinkMovementMethod, the TextView passes no touch events to the ClickableSpans
        // and the links do nothing.
        findViewById<TextView>(R.id.tvInfo).movementMethod = LinkMovementMethod.getInstance()
        findViewById<RoundTextView>(R.id.tvAgree).setOnClickListener {
            // The caller's listener runs before dismiss, so it receives the button view while the
            // dialog is still showing.
            onSureClickListener.onClick(it)
            dismiss()
        }
        findViewById<TextView>(R.id.tvNotAgree).setOnClickListener {
            dismiss()
        }
        FocusViewManager.setFocus(findViewById<RoundTextView>(R.id.tvAgree), findViewById<TextView>(R.id.tvNotAgree))
    }

}
