/*
 * Shows a top-anchored, cancelable dialog that closes when its root layout is tapped. onSubscribed
 * sets expandedFlag on the Koin-provided SharedViewModel before closing. initViews wires only the
 * close tap, because setupViews has no body.
 */
package com.pelneren.faceyoga.ui.dialogs

import android.view.Gravity
import android.view.View
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.SharedViewModel
import app.databinding.DialogSubscribeBaseBinding
import org.koin.android.ext.android.getKoin

class DialogSubscribe : SdkBaseDialog<DialogSubscribeBaseBinding>() {

    override val gravity: Int
        get() = Gravity.TOP

    override val layoutId: Int
        get() = layoutRes

    private val layoutRes = R.layout.dialog_subscribe

    /**
     * Resolved lazily, so Koin is queried only when onSubscribed first runs.
     */
    private val sharedViewModelLazy = lazy<SharedViewModel> {
        getKoin().get<SharedViewModel>()
    }

    private val sharedViewModel: SharedViewModel by sharedViewModelLazy


    override fun initViews(view: View) {
        binding.rootLayout.setOnClickListener(::onCloseClicked)
        isCancelable = true
        setupViews()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * expandedFlag (RootActivity opens the subscribe screen on it) is posted before dismissing.
     * postValue hands the value to observers later on the main thread.
     */
    fun onSubscribed() {
        sharedViewModel.expandedFlag.postValue(true)
        dismiss()
    }

    private fun setupViews() {
    }

    companion object
}
