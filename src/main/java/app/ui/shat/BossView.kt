/*
 * Wraps the shat_boss_view layout in a FrameLayout and shows a single caller-supplied line of
 * text. Init replaces any existing children with the inflated root.
 */
package app.ui.shat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.databinding.LabelFrameBinding
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R

internal class BossView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LabelFrameBinding = context.inflateBinding(
        R.layout.shat_boss_view
    )

    init {
        removeAllViews()
        addView(binding.root)
    }

    /**
     * Each call overwrites the text instead of appending, so only the latest message shows.
     */
    fun setNotify(text: String) {
        binding.textView.text = text
    }
}
