/*
 * Builds a horizontal row of thin progress bars from styled attributes when constructed. The bar
 * count and current index are read only in init, so the row is fixed after construction.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import com.pelneren.faceyoga.R

class ProgressOnBoarding @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private var dotCount: Int = 11
    private var currentIndex: Int = 0

    init {
        orientation = HORIZONTAL
        setVerticalGravity(Gravity.CENTER_VERTICAL)
        // 10dp padding on all four sides.
        context.contextDpToPxInt(10).also {
            setPadding(it, it, it, it)
        }
        removeAllViews() // Clear existing views

        // Read custom attributes
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ProgressOnBoarding, 0, 0
        )
        try {
            // Attributes are read by position in the ProgressOnBoarding styleable, with 11 bars
            // and index 0 as defaults.
            dotCount = typedArray.getInt(0, 11)
            currentIndex = typedArray.getInt(1, 0)

            // Bars 0 through currentIndex use the current drawable and later ones use the other
            // drawable; with 4 bars and index 1, bars 0 and 1 are current and bars 2 and 3 are
            // other. A negative index marks none, and a count of 0 or less adds no bars.
            for (i in 0 until dotCount) {
                val view = View(context).apply {
                    setBackgroundResource(
                        if (i > currentIndex) R.drawable.bg_other_onboard else R.drawable.bg_current_onboard
                    )
                }
                // Zero width with weight 1 splits the row's width equally among the bars, each 3dp
                // tall.
                val params = LayoutParams(
                    0, context.contextDpToPxInt(3), 1f
                ).apply {
                    // 6dp gap before every bar except the first.
                    if (i != 0) marginStart = context.contextDpToPxInt(6)
                }
                view.layoutParams = params
                addView(view)
            }
        } finally {
            typedArray.recycle()
        }
    }
}
