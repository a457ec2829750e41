/*
 * Hosts an inflated loader layout as its only child and lets callers set its text label.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R
import app.databinding.ImageTextBinding

class LoaderTextInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ImageTextBinding = context.inflateBinding(R.layout.loader_text_info)

    init {
        removeAllViews()
        addView(binding.root)
    }

    /**
     * Replaces the label text directly; nothing else is stored.
     */
    fun setData(text: String) {
        binding.textView.text = text
    }
}
