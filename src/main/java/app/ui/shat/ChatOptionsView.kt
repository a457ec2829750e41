/*
 * Offers three tappable Level options, chosen by a progress score, and records the user's pick.
 * bindItems must run before any tap: it stores the callback, loads the Level list for the progress
 * band, builds (id, title, description) triples and shows each title. A tap then highlights the
 * label, passes its triple to the callback, saves the matching Level to SettingsStore.level and
 * disables all three labels.
 */
package app.ui.shat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.TripleTextBinding
import level.Level as ChatOption
import repository.SettingsStore
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import com.pelneren.faceyoga.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ChatOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {
    private val binding: TripleTextBinding = context.inflateBinding(
        R.layout.shat_are_view
    )

    private val textViews: List<TextView> = listOf(binding.firstTextView, binding.secondTextView, binding.thirdTextView)

    private var onSelected: ((are: Triple<Int, String, String>) -> Unit)? = null
    private var items: List<ChatOption> = listOf()
    /**
     * Kept index-aligned with items and textViews, so one position selects both the triple and its
     * Level.
     */
    private var labels: List<Triple<Int, String, String>> = listOf()

    // Resolved on first use from the root Koin scope.
    private val userProfile: SettingsStore by inject()

    init {
        removeAllViews()
        addView(binding.root)
        textViews.forEach { it.setOnClickListener { onItemClick(it) } }
    }

    private fun onItemClick(it: View) {
        it.setBackgroundResource(R.drawable.bg_selected_chat_item)
        onSelected?.invoke(labels[textViews.indexOf(it)])
        userProfile.level = items[textViews.indexOf(it)]
        // Disables every option after the first tap, so one choice is recorded per binding.
        textViews.forEach { it.isEnabled = false }
    }

    fun bindItems(progress: Int, action: (are: Triple<Int, String, String>) -> Unit) {
        this.onSelected = action
        // Bands are 0–29, 30–44 and everything else, including negative values, which uses
        // fromRange(null); for example, progress 37 loads fromRange(30..44).
        when (progress) {
            in 0..29 -> {
                items = ChatOption.fromRange(0..29)
                labels = items.map { Triple(it.id(), context.getString(it.titleRes()), context.getString(it.descRes())) }
            }
            in 30..<45 -> {
                items = ChatOption.fromRange(30..44)
                labels = ChatOption.fromRange(30..44).map {
                    Triple(it.id(), context.getString(it.titleRes()), context.getString(it.descRes()))
                }
            }
            else -> {
                items = ChatOption.fromRange(null)
                labels = ChatOption.fromRange(null).map {
                    Triple(it.id(), context.getString(it.titleRes()), context.getString(it.descRes()))
                }
            }
        }

        // Each band must yield at least three options, and only the first three titles are shown.
        textViews.forEachIndexed { index, view ->
            view.text = labels[index].second
        }
    }
}
