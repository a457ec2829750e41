/*
 * Shows six tappable labels, one for each of the first six entries of Category.all(), and lets the
 * user pick one exactly once. A tap stores that Category in SettingsStore.selectedPlan, sends its
 * title and index to the callback registered through setAre, highlights the tapped label and
 * disables all six. Category.all() must return at least six items, or init fails on the index
 * lookup.
 */
package app.ui.shat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.BaseItemsListBinding
import app.model.Category
import repository.SettingsStore
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class BelowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {
    // Resolved on first use from the root Koin scope.
    private val userProfile: SettingsStore by inject()

    private val binding: BaseItemsListBinding = context.inflateBinding(
        R.layout.shat_below_view
    )

    private val textViews: List<TextView> = listOf(
        binding.firstTextView,
        binding.secondTextView,
        binding.thirdTextView,
        binding.fourthTextView,
        binding.fifthTextView,
        binding.sixthTextView
    )

    /**
     * Null until setAre runs; taps before then still save the plan but notify nobody.
     */
    private var onAreSelected: ((are: Pair<String, Int>) -> Unit)? = null

    init {
        removeAllViews()
        addView(binding.root)
        val onboardIdItems = Category.all()

        textViews.forEachIndexed { index, view ->
            val name = context.getString(onboardIdItems[index].titleRes())
            view.text = name
            view.setOnClickListener { onItemClick(onboardIdItems, name, it) }
        }
    }

    private fun onItemClick(onboardIdItems: List<Category>, name: String, it: View) {
        // The list position of the tapped view equals the Category index, because init paired
        // textViews with the category list by index.
        val index = textViews.indexOf(it)
        userProfile.selectedPlan = onboardIdItems[index]
        onAreSelected?.invoke(name to index)
        it.setBackgroundResource(R.drawable.bg_selected_chat_item)
        // Disabling every label makes the choice one-shot, and nothing in this class turns them
        // back on.
        textViews.forEach { it.isEnabled = false }
    }

    fun setAre(action: (plan: Pair<String, Int>) -> Unit) {
        onAreSelected = action
    }
}
