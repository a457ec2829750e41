/*
 * Wraps a two-state MotionLayout switcher and reads a corner radius from styled attributes;
 * setCurrentPosition moves the switcher to one of its two states.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.databinding.AbstractSwitcherRowBinding
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxFloat
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R
import org.koin.core.component.KoinComponent

class SwitcherTwo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), KoinComponent {

    private val binding: AbstractSwitcherRowBinding = context.inflateBinding(R.layout.widget_switcher_two)
    var cornerRadius: Int

    init {
        removeAllViews()
        addView(binding.root)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SwitcherTwo, defStyle, 0)
        // Dimension in pixels, 48dp by default, rounded to the nearest pixel by adding 0.5 before
        // truncation; for example, 10.6 becomes 11.1 and then 11.
        cornerRadius = (typedArray.getDimension(
            0, context.contextDpToPxFloat(48F)
        ) + 0.5F).toInt()
        typedArray.recycle()
    }

    fun setCurrentPosition(position: Int) {
        // Position 0 moves to the start state, and any other value, including a negative one,
        // moves to the end state.
        if (position == 0) binding.switcherMotionLayout.transitionToStart()
        else binding.switcherMotionLayout.transitionToEnd()
    }

}
