/*
 * Shows one settings row from a SettingsItemData: a name from a string resource, an optional value
 * text and an icon loaded through Coil.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.databinding.SettingsItemBinding
import model.SettingsItemData
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import coil.Coil
import coil.request.ImageRequest
import com.pelneren.faceyoga.R
import org.koin.core.component.KoinComponent

class SettingsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), KoinComponent {

    /**
     * Inflated during construction; init then replaces any children with this layout's root.
     */
    private val binding: SettingsItemBinding = context.inflateBinding(R.layout.item_setting_view)

    init {
        removeAllViews()
        addView(binding.root)
    }

    fun setDataItem(dataItem: SettingsItemData){
        binding.nameText.text = context.getString(dataItem.nameRes)
        // Text is only assigned when a value exists; otherwise the view is hidden, so earlier text
        // stays but is not shown.
        dataItem.value?.also {
            binding.valueText.text = it
        }
        binding.valueText.setVisible(dataItem.value != null)
        val iconImageView = binding.iconImage
        // Coil loads the icon asynchronously and sets it on the ImageView when done, so the icon
        // can appear after this method returns.
        Coil.imageLoader(iconImageView.context).enqueue(
            ImageRequest.Builder(iconImageView.context).data(dataItem.icon).target(iconImageView).build()
        )
    }
}
