/*
 * Plays a sequence of story items with one segmented progress bar per item across the top.
 * initView reads StoriesData from the arguments and sends it as a DataIntent. handleEvent reacts
 * to InitProgressState by building the bars, and to ShowStoriesItemState by binding an item and
 * starting its animator. That animator drives the current bar through setPercent and sends
 * NextIntent when it finishes. Touches pause or resume it, or send PageIntent on a quick tap, and
 * the fragment's own pause and resume do the same while also switching light system bars.
 */
package com.pelneren.faceyoga.ui.screens.stories

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.audio.base.BackgroundAudioFragment
import app.databinding.StoriesBinding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.fragmentDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.log
import androidx.core.animation.doOnEnd
import client.boonbon.boonbonsdk.utilities.ext.requestReviewFlow
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import coil.Coil
import coil.request.ImageRequest
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.model.StoriesData
import com.pelneren.faceyoga.data.model.StoriesItem
import utils.BitmapCropper
import view.ProgressBarView

class StoriesFragment : BackgroundAudioFragment<StoriesViewModel, StoriesBinding>() {
    companion object {
        fun newInstance(story: Parcelable): StoriesFragment {
            return StoriesFragment().apply {
                // The item is stored under "data", the key initView reads it back from.
                arguments = bundleOf("data" to story)
            }
        }
    }

    override var layoutId: Int = R.layout.fragment_stories
    override val screenName: String = "StoriesFragment"
    /**
     * Time of the last ACTION_DOWN, used to tell a tap from a hold.
     */
    private var lastTouchTime: Long = 0L
    /**
     * Half the screen width in pixels, set in initView; touches left of it count as the left half.
     */
    private var screenMidX: Int = 0
    /**
     * Only one animator is kept at a time; startProgress replaces it for each item.
     */
    private var progressAnimator: ObjectAnimator? = null
    /**
     * The bar for the current item, set in startProgress before the animator starts calling
     * setPercent.
     */
    private lateinit var progressHorizontalView: ProgressBarView

    override fun provideViewModel(): StoriesViewModel = createViewModel(StoriesViewModel::class.java)

    /**
     * Splits the screen width minus 36dp of side space, and minus a gap between each pair of
     * neighbouring bars, evenly across all bars. Gaps are 2dp when there are more than five bars,
     * 3dp otherwise. For example, at 1080px width, density 3 and 4 bars: 1080 − 108 − 3·9 = 945,
     * and 945 / 4 + 0.5 rounds to 236px per bar.
     */
    private fun buildProgressBars(count: Int) {
        val paddingDp = if (count > 5) 2 else 3
        val screenWidth = resources.displayMetrics.widthPixels
        val totalWidthPx = screenWidth - fragmentDpToPxInt(36) - (count - 1) * fragmentDpToPxInt(paddingDp)

        val width = ((totalWidthPx.toDouble() / count) + 0.5).toInt()
        // Clears old bars so a repeated InitProgressState does not add duplicates.
        binding.progressView.removeAllViews()
        for (i in 0 until count) {
            val progressBarView = ProgressBarView(requireActivity())
            val layoutParams = LinearLayout.LayoutParams(width, fragmentDpToPxInt(3))
            // Only bars before the last get an end margin, so the gaps add up to the (count − 1)
            // spaces subtracted above.
            layoutParams.marginEnd = fragmentDpToPxInt(if (i < count - 1) paddingDp else 0)
            progressBarView.layoutParams = layoutParams
            progressBarView.updateProgress(0)
            binding.progressView.addView(progressBarView)
        }
    }

    private fun setVerticalBias(bias: Float) {
        val textView = binding.textTextView
        val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.verticalBias = bias
        textView.layoutParams = layoutParams
    }

    /**
     * Page items load an image from a URL with CENTER_INSIDE, show the close button, hide all text
     * and return early. If an item has both a local image name and a page, the page's scale type
     * and image replace the local ones. Other items show either the main text or, when textFinalId
     * is set, the bottom layout with the final texts and an in-app review request.
     */
    private fun bindItem(item: StoriesItem, index: Int) {
        item.backgroundImageName?.let { imageName ->
            binding.backgroundImageImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.backgroundImageImageView.setImageResource(
                BitmapCropper.getDrawableId(requireActivity(), imageName)
            )
        }

        val pageUrl = item.page
        pageUrl?.let { page ->
            binding.backgroundImageImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val imageView = binding.backgroundImageImageView
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(page)
                    .target(imageView)
                    .build()
            )
        }

        binding.closeStoriesImageViews.setVisible(pageUrl != null)
        // Returning here skips all text setup; progress still starts, so page items also advance
        // after ten seconds.
        if (item.page != null) {
            binding.textTextView.setVisible(false)
            binding.bottomLinearLayout.setVisible(false)
            startProgress(index)
            return
        }

        binding.bottomLinearLayout.setVisible(item.textFinalId != null)
        item.textFinalId?.let { textFinalId ->
            val finalTextId = textFinalId.toInt()
            item.textId?.let {
                binding.finalTextTextView.setText(it.toInt())
            }
            binding.previousTextView.setText(finalTextId)
            requireActivity().requestReviewFlow({}, {})
        }

        binding.textTextView.setVisible(item.textFinalId == null)
        binding.textTextView.setBackgroundResource(
            BitmapCropper.getDrawableId(requireActivity(), item.backgroundForTextColor)
        )
        item.textId?.let {
            binding.textTextView.setText(it.toInt())
        }
        item.textColor?.let { color ->
            binding.textTextView.setTextColor(requireActivity().getContextColor(color.toInt()))
        }
        item.textSize?.let {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is read as sp.
            binding.textTextView.setTextSize(2, it.toFloat())
        }
        item.horizontalBias?.let {
            // The item's horizontalBias value is applied as the text view's vertical bias.
            setVerticalBias(it.toFloat())
        }
        startProgress(index)
    }

    @Keep
    fun setPercent(percent: Int) {
        progressHorizontalView.updateProgress(percent)
    }

    /**
     * Bars before the index are filled to 100 and the current and later bars reset to 0. This lets
     * moving backwards clear bars that had already been filled.
     */
    private fun startProgress(index: Int) {
        val progressView = binding.progressView
        val childCount = progressView.childCount
        for (i in 0 until childCount) {
            val view = progressView.getChildAt(i)
            val progressBarView = view as ProgressBarView
            if (i == index) {
                progressHorizontalView = progressBarView
            }
            progressBarView.updateProgress(if (i < index) 100 else 0)
        }
        // Listeners are removed before cancel so the old animator's end callback does not send
        // NextIntent for the replaced item.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        val animator = ObjectAnimator.ofInt(this, "percent", *intArrayOf(0, 100)).apply {
            // Each item lasts ten seconds. NextIntent is sent when the bar completes.
            duration = 10000L
            // Starting this animator cancels any other ObjectAnimator on the same target and
            // property.
            setAutoCancel(true)
            doOnEnd {
                log("jhjhnhjjh onAnimationEnd")
                handleAppIntent(StoriesIntent.NextIntent)
            }
            start()
        }
        progressAnimator = animator
    }

    // A short tap switches stories depending on the screen half; holding pauses the progress.
    private fun setupTouchListener() {
        // Returning true consumes every event, which is needed for the later ACTION_UP to reach
        // this listener. Events other than down and up, such as moves, change nothing.
        binding.onTouchEventFrameLayout.setOnTouchListener { _, motionEvent ->
            val isLeft = motionEvent.x < screenMidX
            val action = motionEvent.action
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP) {
                    // A press shorter than 200ms counts as a tap. The left half sends PageIntent(2) and
                    // the right half PageIntent(3). Any release resumes the progress.
                    if (System.currentTimeMillis() - lastTouchTime < 200) {
                        handleAppIntent(StoriesIntent.PageIntent(if (isLeft) 2 else 3))
                    }
                    progressAnimator?.resume()
                }
            } else {
                lastTouchTime = System.currentTimeMillis()
                log("jhjhnhjjh pause")
                progressAnimator?.pause()
            }
            true
        }
    }

    override fun initView(view: View, bundle: Bundle?) {
        // Computed once here, so the tap halves follow the width at the time the view was created.
        screenMidX = resources.displayMetrics.widthPixels / 2
        requireActivity().setLightSystemBars(true)
        val bodyLayoutParams = binding.bodyConstraintLayout.layoutParams as FrameLayout.LayoutParams
        // Pushes the content below the status bar by that bar's height.
        bodyLayoutParams.topMargin = requireActivity().getStatusBarHeight()
        binding.bodyConstraintLayout.layoutParams = bodyLayoutParams
        arguments?.let { args ->
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("data", StoriesData::class.java)
            } else {
                args.getParcelable<Parcelable>("data") as? StoriesData
            }
            parcelable?.let {
                handleAppIntent(StoriesIntent.DataIntent(it))
            }
        }
        setupTouchListener()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only a running animator, so onResume's isPaused check resumes just what was
        // paused here.
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.pause()
        }
        // Light system bars are switched off on pause and back on in onResume, keeping them in
        // effect only while this screen is visible.
        requireActivity().setLightSystemBars(false)
    }

    override fun onResume() {
        super.onResume()
        if (progressAnimator?.isPaused == true) {
            progressAnimator?.resume()
        }
        requireActivity().setLightSystemBars(true)
    }

    override fun handleEvent(state: ViewState) {
        when (state) {
            is StoriesState.ShowStoriesItemState -> bindItem(state.storiesItem, state.index)
            is StoriesState.InitProgressState -> buildProgressBars(state.count)
        }
    }
}
