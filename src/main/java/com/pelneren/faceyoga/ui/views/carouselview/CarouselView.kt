package com.pelneren.faceyoga.ui.views.carouselview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.LoopingAdapter
import app.ui.ScalePageTransformer
import app.ui.SpacingDecoration
import java.util.concurrent.TimeUnit

/**
 * A horizontal pager whose neighbouring pages peek in at the sides, scaled down
 * (ScalePageTransformer), with a margin around each page (SpacingDecoration). With a LoopingAdapter
 * the action hears the item index, not the adapter position.
 */
class CarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val viewPager2 = ViewPager2(context)

    private val recyclerView get() = viewPager2.getChildAt(0) as RecyclerView
    private var previewOffset = 0
    private var itemMargin = 0
    private var spacing: SpacingDecoration? = null
    private var action: ((Int?) -> Unit)? = null
    private var autoScrollMillis = 0L

    private val autoScroll = Runnable {
        val count = viewPager2.adapter?.itemCount ?: 0
        if (count > 0) viewPager2.setCurrentItem((viewPager2.currentItem + 1) % count, true)
        scheduleAutoScroll()
    }

    init {
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Keeps the pages on both sides laid out, so they show at the edges.
        viewPager2.offscreenPageLimit = 1
        recyclerView.clipToPadding = false
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val adapter = viewPager2.adapter
                action?.invoke(
                    if (adapter is LoopingAdapter<*> && adapter.realItemCount > 0) position % adapter.realItemCount
                    else position
                )
            }
        })
        applyTransformer()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        viewPager2.adapter = adapter
    }

    /** How far, in pixels, the neighbouring pages reach into view. */
    fun setPreviewOffset(offset: Int) {
        previewOffset = offset
        applyTransformer()
    }

    /** The space, in pixels, on each side of every page. */
    fun setItemMargin(margin: Int) {
        itemMargin = margin
        spacing?.let { recyclerView.removeItemDecoration(it) }
        spacing = SpacingDecoration(margin, margin).also { recyclerView.addItemDecoration(it) }
        applyTransformer()
    }

    fun setCurrentPosition(position: Int) {
        viewPager2.setCurrentItem(position, false)
    }

    /** Called with the selected item's index each time a page is selected. */
    fun setAction(action: (Int?) -> Unit) {
        this.action = action
    }

    /** Moves to the next page every period (after the last page comes the first). */
    fun startAutoScroll(period: Long, unit: TimeUnit) {
        autoScrollMillis = unit.toMillis(period)
        scheduleAutoScroll()
    }

    fun stopAutoScroll() {
        autoScrollMillis = 0L
        removeCallbacks(autoScroll)
    }

    private fun scheduleAutoScroll() {
        removeCallbacks(autoScroll)
        if (autoScrollMillis > 0) postDelayed(autoScroll, autoScrollMillis)
    }

    private fun applyTransformer() {
        viewPager2.setPageTransformer(ScalePageTransformer(SCALE_DELTA, previewOffset, viewPager2, itemMargin))
    }

    override fun onDetachedFromWindow() {
        // A view that left the screen scrolls no more.
        removeCallbacks(autoScroll)
        super.onDetachedFromWindow()
    }

    private companion object {
        /** A page one position away is drawn at 85% of its size. */
        const val SCALE_DELTA = 0.15f
    }
}
