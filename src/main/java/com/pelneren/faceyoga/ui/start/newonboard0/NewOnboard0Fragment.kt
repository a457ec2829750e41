/*
 * Lets the user pick one face category from a row of buttons and marks it on a face image with a
 * point and a connecting line. initView sizes the content box from the screen width. Each button
 * click sends SelectCategory with the button's numeric tag, and the view model answers with
 * HighlightCategory, which highlightCategory draws. Init is sent only after the button row is laid
 * out, so a stored choice is drawn once positions are known. contentWidth and contentHeight must
 * be set before any highlight, because the point position scales Category ratios by them.
 */
package com.pelneren.faceyoga.ui.start.newonboard0

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.forEach
import app.audio.base.BackgroundAudioFragment
import app.databinding.NewOnboard0Binding
import app.model.Category
import app.ui.shat.DataLine
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.fragmentDpToPxFloat
import client.boonbon.boonbonsdk.utilities.ext.fragmentDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R

class NewOnboard0Fragment : BackgroundAudioFragment<NewOnboard0ViewModel, NewOnboard0Binding>() {

    var contentWidth = 0;
    var contentHeight = 0;

    override val screenName = "NewOnboard0Fragment"
    override fun provideViewModel() = createViewModel(NewOnboard0ViewModel::class.java)
    @LayoutRes
    override val layoutId = R.layout.fragment_new_onboard0

    companion object {
        fun newInstance() = NewOnboard0Fragment()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireActivity().setLightSystemBars(false)
        binding.rootLayout.setPadding(0, requireActivity().getStatusBarHeight(), 0, 0)
        // The content box is 80.5% of the screen width; a 1080 px screen gives 869.4, stored as
        // 869.
        val marginWidth = resources.displayMetrics.widthPixels * 0.805
        binding.pointImageView.setVisible(false)
        contentWidth = marginWidth.toInt()
        // The height is the unrounded width times 1.798, so 869.4 * 1.798 = 1563.18, truncated to
        // 1563.
        contentHeight = (marginWidth * 1.798).toInt()

        (binding.bodyLayer.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                height = contentHeight
                binding.bodyLayer.layoutParams = this
            }

        (binding.headLayer.layoutParams as FrameLayout.LayoutParams)
            .apply {
                width = contentWidth
                height = contentHeight
                binding.headLayer.layoutParams = this
            }

        binding.categoryLinearLayout.run {
            forEach {
                // Every child of the row must carry an integer tag, because the click handler
                // parses it with toInt.
                it.setOnClickListener {
                    onCategoryClick(it)
                }
            }
        }
        // Start stays disabled while the view model holds -1, its value for no choice.
        binding.start.isEnabled = viewModel.selectedPart != -1

        // The saved selection is drawn only once the buttons have their positions
        binding.categoryLinearLayout.doOnLayout {
            handleAppIntent(NewOnboard0Intent.Init)
        }
    }

    private fun onCategoryClick(view: View) {
        handleAppIntent(NewOnboard0Intent.SelectCategory(view.tag.toString().toInt()))
    }


    override fun handleEvent(viewState: ViewState) {
        when (viewState) {


            is NewOnboard0State.HighlightCategory -> highlightCategory(viewState.id)
            else -> Unit
        }
    }

    fun highlightCategory(category_log_id: Int) {
        // The old line and point are cleared first, so a tag that matches no button leaves neither
        // drawn while Start is still enabled.
        binding.dataLine.setDataLine(null)
        binding.start.isEnabled = true
        binding.pointImageView.setVisible(false)
        binding.categoryLinearLayout.run {
            for (childIndex in 0 until childCount) {
                getChildAt(childIndex).run {
                    this as TextView
                    // A button counts as checked when its tag equals the category id; every other
                    // button gets the unselected background and black text.
                    val isChecked = tag.toString().toInt() == category_log_id
                    if (isChecked) {
                        val marginDataLineFromEndX = fragmentDpToPxFloat(9f)
                        val marginDataLineFromEndY = fragmentDpToPxFloat(5f)
                        Category.fromId(category_log_id).run {
                            // The point sits at the category's ratio of the content box; xRatio
                            // 0.5 with width 869 puts it at x 434.5.
                            val fromX = contentWidth * xRatio
                            val fromY = contentHeight * yRatio
                            binding.pointImageView.x = fromX
                            binding.pointImageView.y = fromY
                            binding.pointImageView.setVisible(true)
                            binding.categoryLinearLayout.y
                            // The line starts 9 dp right of and 5 dp below the point, ends at the
                            // row's x, and its end y is offset by 112 dp.
                            binding.dataLine.setDataLine(
                                DataLine(
                                    fromX + marginDataLineFromEndX,
                                    fromY + marginDataLineFromEndY,
                                    binding.categoryLinearLayout.x,
                                    y + fragmentDpToPxInt(112)
                                )
                            )

                        }
                    }
                    this.setBackgroundResource(
                        if (isChecked) R.drawable.bg_selected_button_on_b_0
                        else R.drawable.bg_button_on_b_0
                    )
                    this.setTextColor(
                        requireContext().getContextColor(
                            if (isChecked) R.color.white
                            else R.color.black
                        )
                    )
                }
            }
        }
    }

}
