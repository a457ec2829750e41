/*
 * Shows a header made of a title text and a clickable icon view inflated from a layout. Init reads
 * a drawable resource from attribute 0, defaulting to ic_modern_close, sets it as the icon
 * background, and resizes the icon to 69dp square when it is ic_modern_back. setDataHeaderView
 * fills the title, wires icon clicks to the item's action and sets a 42dp top margin. That last
 * step casts the view's own layoutParams to ConstraintLayout.LayoutParams, so it must be called
 * after the view is placed in a ConstraintLayout.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R
import app.databinding.ViewTextBinding

class HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ViewTextBinding = context.inflateBinding(R.layout.header_body)

    init {
        removeAllViews()
        addView(binding.root)
        // Load attributes
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.attributes, 0, 0)

        try {
            val config =
                typedArray.getResourceId(
                    0,
                    R.drawable.ic_modern_close
                )

            // Only the back icon is resized; any other drawable keeps the layout's size.
            if (config == R.drawable.ic_modern_back) {
                val lp = binding.dividerView.layoutParams as LayoutParams
                lp.width = context.contextDpToPxInt(69)
                lp.height = context.contextDpToPxInt(69)
                binding.dividerView.layoutParams = lp
            }

            binding.dividerView.setBackgroundResource(config)
        } finally {
            typedArray.recycle()
        }

    }

    private fun handleClick(dataHeader: HeaderItem.DataHeaderView, view: View) {
        dataHeader.action.invoke()
    }

    fun setDataHeaderView(dataHeaderView: HeaderItem.DataHeaderView) {
        // A null title leaves the current text untouched.
        dataHeaderView.title?.let {
            binding.textView.text = dataHeaderView.title
        }
        // The listener captures the given item, so a later call replaces it with the new item's
        // action.
        binding.dividerView.setOnClickListener {
            handleClick(
                dataHeaderView,
                it
            )
        }

        val lp = layoutParams as ConstraintLayout.LayoutParams

        lp.topMargin = context.contextDpToPxInt(42)

        layoutParams = lp
    }
}
