/*
 * Shows a bitmap inside a card whose corner radius is fixed once in init from the screen width.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R
import app.databinding.ThumbnailCardBinding

class ModernCirclePhotoFullView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ThumbnailCardBinding = context.inflateBinding(R.layout.modern_circle_photo_item)

    init {
        removeAllViews()
        addView(binding.root)
        // Half of the screen width minus 48dp, e.g. 1080px wide at density 3 gives (1080 - 144) /
        // 2 = 468px; this is computed only at construction and not updated on later size changes.
        val sizeOfElement =
            (context.resources.displayMetrics.widthPixels - context.contextDpToPxInt(
                dp = 48
            )) / 2f
        binding.cardView.radius = sizeOfElement
    }

    /**
     * Sets the bitmap on the inner image view; the card's rounding clips it.
     */
    fun setImageBitmap(bm: Bitmap) {
        binding.imageView.setImageBitmap(bm)
    }


}
