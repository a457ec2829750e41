/*
 * Wraps the shat_user_view layout in a FrameLayout and shows caller-supplied text in its title.
 * Init clears any existing children before adding the inflated root, so only that layout is
 * displayed.
 */
package app.ui.shat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.databinding.PeriodItemBinding
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R

internal class UserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: PeriodItemBinding = context.inflateBinding(
        R.layout.shat_user_view
    )

    init {
        removeAllViews()
        addView(binding.root)
    }

    /**
     * Replaces the whole title on each call, so only the most recent text is shown.
     */
    fun setNotify(text: String) {
        binding.titleTextView.text = text
    }
}
