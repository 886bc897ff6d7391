// Stand-in for FlycoRoundView's RoundTextView: a plain TextView.
package com.flyco.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * A plain TextView that draws no rounded background, unlike FlycoRoundView's, which draws one from
 * its XML attributes.
 */
class RoundTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
