/*
 * Highlights one selected entry among the TextView children of an inflated container.
 * SettingsStore comes from Koin through a lazy injection and is read on each videoMode check.
 * setSelectItem walks the container's children, counting only TextViews, and gives the one at the
 * given position the selected background and colorText, while the others get the unselected
 * background and either colorText in video mode or white otherwise.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R
import app.databinding.LinearTextBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.SettingsStore

class HowWasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), KoinComponent {

    /**
     * Resolved on first access through getUserProfile, not at construction.
     */
    private val userProfileLazy: Lazy<SettingsStore> = inject()

    private fun getUserProfile(): SettingsStore {
        return userProfileLazy.value
    }

    private val binding: LinearTextBinding = context.inflateBinding(R.layout.items_how_was)

    init {
        removeAllViews()
        addView(binding.root)
    }

    private fun setSelectItem(position: Int) {
        val container = binding.container
        // Counts only TextViews, so position indexes TextViews, not all children; for children
        // [TextView, View, TextView], position 1 selects the third child.
        var id = 0
        for (i in 0 until container.childCount) {
            val v = container.getChildAt(i)
            if (v is TextView) {
                v.setBackgroundResource(
                    if (id == position) {
                        // Both branches give the same drawable, so video mode only affects text
                        // color.
                        if (getUserProfile().videoMode == true) R.drawable.bg_item_selected_program else R.drawable.bg_item_selected_program
                    } else {
                        if (getUserProfile().videoMode == true) R.drawable.bg_item_un_selected_program else R.drawable.bg_item_un_selected_program
                    }
                )
                // Comparing with == true treats a null videoMode as false, giving white text to
                // every entry except the selected one.
                v.setTextColor(
                    if (id == position)
                        context.getContextColor(R.color.colorText)
                    else if (getUserProfile().videoMode == true) {
                        context.getContextColor(R.color.colorText)
                    } else context.getContextColor(R.color.white)
                )
                id += 1
            }
        }
    }
}
