/*
 * Supplies the shared setup for the app's data-bound dialogs. Koin lazily injects the SDK object,
 * the shared view model and the program repository. onCreateView inflates the subclass's layout,
 * binds the view model and the dialog into it, then hands the root view to setupView. onStart
 * later sizes the window to full width with no dim, at the gravity the subclass chooses.
 */
package com.pelneren.faceyoga.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.main.data.ProgramRepository
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.SharedViewModel
import org.koin.android.ext.android.inject

abstract class BaseDialog<VDB : ViewDataBinding> : SdkBaseDialog() {

    private var binding: VDB? = null

    val pelneRen: PelneRen by inject()

    private val viewModel by inject<SharedViewModel>()

    private val programRepository by inject<ProgramRepository>()

    fun getRepository(): ProgramRepository {
        return programRepository
    }

    fun getSharedViewModel(): SharedViewModel {
        return viewModel
    }

    /**
     * Throws NullPointerException if called before onCreateView has inflated the layout, so
     * subclasses may use it from setupView onward.
     */
    fun getBinding(): VDB {
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreenFace)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId(), container, false)
        val view = getBinding().root
        // Lets LiveData-backed expressions in the layout refresh with this dialog's view lifecycle.
        getBinding().lifecycleOwner = viewLifecycleOwner
        // Layout variable ids: 3 holds the shared view model, 1 holds this dialog
        getBinding().setVariable(3, getSharedViewModel())
        getBinding().setVariable(1, this)
        setupView(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens here rather than in onCreateView because the window belongs to the
        // dialog; if there is no dialog, the safe calls skip it.
        dialog?.window?.apply {
            setDimAmount(0f)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(dialogGravity())
        }
    }
}
