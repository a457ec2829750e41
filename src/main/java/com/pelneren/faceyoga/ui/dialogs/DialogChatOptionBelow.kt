/*
 * Shows a top-anchored dialog that lists every Category as a tappable row and marks the one stored
 * in SettingsStore. populateOptions builds the rows from Category.values() each time initViews
 * runs. Tapping a row saves that category, posts homeDataChanged on the shared SharedViewModel and
 * dismisses the dialog. Tapping the root frame only dismisses it. Both dependencies are fetched
 * from Koin on first use, not at construction.
 */
package com.pelneren.faceyoga.ui.dialogs

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.SharedViewModel
import app.databinding.ChatOptionBelowBinding
import app.databinding.SelectableItemBinding3
import app.model.Category
import org.koin.android.ext.android.getKoin
import repository.SettingsStore

class DialogChatOptionBelow : SdkBaseDialog<ChatOptionBelowBinding>() {
    private val optionManagerLazy = lazy<SettingsStore> {
        getKoin().get<SettingsStore>()
    }

    private val sharedViewModelLazy = lazy<SharedViewModel> {
        getKoin().get<SharedViewModel>()
    }

    private val optionManager: SettingsStore by optionManagerLazy
    private val sharedViewModel: SharedViewModel by sharedViewModelLazy

    override val gravity: Int
        get() = Gravity.TOP

    override val layoutId: Int
        get() = layoutRes

    private val layoutRes = R.layout.dialog_chat_option_below

    override fun initViews(view: View) {
        binding.rootFrame.setOnClickListener(::onCancelClicked)
        isCancelable = true
        populateOptions()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * The category is saved before homeDataChanged is posted, so observers reading the store see the
     * new choice. postValue delivers later on the main thread.
     */
    private fun onOptionClicked(category: Category, view: View) {
        optionManager.setSelectedCategory(category)
        sharedViewModel.homeDataChanged.postValue(true)
        dismiss()
    }

    private fun populateOptions() {
        // May be null when no category is stored; then no row shows the selected icon.
        val selectedPlan = optionManager.getSelectedCategory()
        binding.optionsLayout.apply {
            // Clearing first keeps rows from doubling if initViews runs again on the same layout.
            removeAllViews()
            val planIntervals = Category.values()
            val numberOfPlanIntervals = planIntervals.size
            planIntervals.mapIndexed { i, category ->
                val isSelected = selectedPlan?.position == i
                val itemBelowBinding = requireContext().inflateBinding<SelectableItemBinding3>(R.layout.item_below)
                with(itemBelowBinding) {
                    nameTextView.text = getString(category.titleRes)
                    selectedIconView.setVisible(isSelected)
                    // No separator below the last option
                    separatorView.setVisible(i < numberOfPlanIntervals - 1)
                    rootLayout.setOnClickListener { onOptionClicked(category, it) }
                }
                this.addView(itemBelowBinding.root)
            }
        }
    }

    companion object {
        /**
         * Uses the class name as the fragment tag, and the dialog takes no arguments.
         */
        fun show(activity: FragmentActivity) {
            val dialog = DialogChatOptionBelow()
            dialog.show(
                activity.supportFragmentManager, DialogChatOptionBelow::class.java.name
            )
        }
    }


}
