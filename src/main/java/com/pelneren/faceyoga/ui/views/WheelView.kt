/*
 * A vertical picker built on ScrollView: a LinearLayout of single-line TextViews, padded with
 * offset blank rows at each end so the first and last real items can sit in the middle. The first
 * row created is measured, and the view and container are sized to show displayItemCount = 2 ×
 * offset + 1 rows. While scrolling, onScrollChanged colours the row nearest the middle. On finger
 * lift, a polling Runnable waits until scrollY stops changing, snaps to the nearest row and
 * reports the (padded index, text) pair to onSelectedCallBackListener. setItems must run before
 * any scroll math, since itemHeight comes from it.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.setPadding
import androidx.core.widget.TextViewCompat
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxFloat
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import com.pelneren.faceyoga.R

class WheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = WheelView::class.java.simpleName
    }

    /**
     * Holds one TextView per entry of items, blank padding rows included.
     */
    private val container: LinearLayout = LinearLayout(context)
    private var itemHeight = 0
    /**
     * Padded list: offset blanks, then the caller's items, then offset blanks; indices passed to
     * listeners refer to this list.
     */
    private var items: MutableList<String?> = ArrayList()
    /**
     * Fired only when selectedPair is read; onSelectedCallBackListener fires after each snap.
     */
    var onWheelViewListener: ((Pair<Int, String?>) -> Unit)? = null
    var onSelectedCallBackListener: ((Pair<Int, String?>) -> Unit)? = null

    var displayItemCount = 0
    /**
     * Number of blank rows added at each end; changing it after setItems does not re-pad the list.
     */
    var offset = 1
    /**
     * Index into the padded list, so 1 with offset 1 is the first real item.
     */
    var selectedIndex = 1
    private var scrollDirection = -1
    private var paint: Paint

    private var selectedColor: Int
    private var unselectedColor: Int

    private var viewWidth = 0
    var scrollerTask: Runnable? = null
    /**
     * Polling interval in ms for the scroll-stop check.
     */
    var newCheck = 50

    private var lastScrollY = 0

    init {
        selectedColor = context.getContextColor(R.color.white)
        unselectedColor = context.getContextColor(R.color.white_70)

        paint = Paint()
        paint.color = context.getContextColor(R.color.black)
        paint.strokeWidth = context.contextDpToPxFloat(1f)

        isVerticalScrollBarEnabled = false

        container.orientation = LinearLayout.VERTICAL
        addView(container)

        // checkScrollStopped reposts this same task until two reads of scrollY match.
        scrollerTask = Runnable { checkScrollStopped(this) }
    }

    /**
     * Called newCheck ms after the last read. If scrollY hasn't moved, it snaps to the nearest
     * row; otherwise it records the new position and checks again. E.g. itemHeight 100, offset 1,
     * stopped at 260: remainder 60 > 50, so it scrolls to 300 and selects 2 + 1 + 1 = 4. Stopped
     * at 240, it scrolls to 200 and selects 3.
     */
    private fun checkScrollStopped(wheelView: WheelView) {
        val newY = wheelView.scrollY
        if (wheelView.lastScrollY - newY == 0) {
            val remainder = lastScrollY % wheelView.itemHeight
            val divided = lastScrollY / wheelView.itemHeight
            if (remainder == 0) {
                wheelView.selectedIndex = divided + wheelView.offset
                wheelView.notifySelected()
            } else {
                if (remainder > wheelView.itemHeight / 2) {
                    // The snap and the selection are posted, so they run after the current check
                    // returns.
                    wheelView.post {
                        wheelView.smoothScrollTo(
                            0, lastScrollY - remainder + wheelView.itemHeight
                        )
                        wheelView.selectedIndex = divided + wheelView.offset + 1
                        wheelView.notifySelected()
                    }
                } else {
                    wheelView.post {
                        wheelView.smoothScrollTo(0, lastScrollY - remainder)
                        wheelView.selectedIndex = divided + wheelView.offset
                        wheelView.notifySelected()
                    }
                }
            }
        } else {
            wheelView.lastScrollY = wheelView.scrollY
            wheelView.postDelayed(wheelView.scrollerTask, wheelView.newCheck.toLong())
        }
    }

    override fun fling(velocityY: Int) {
        // Flings start at a third of the given velocity.
        super.fling(velocityY / 3)
    }

    /**
     * Reading this Unit-typed property fires onWheelViewListener with the current pair; an
     * out-of-range index is ignored.
     */
    val selectedPair: Unit
        get() {
            if (items.size <= selectedIndex) {
                return
            }
            onWheelViewListener?.invoke(
                Pair(selectedIndex, items[selectedIndex])
            )
        }

    /**
     * Builds one centred, single-line row with 15 dp padding.
     */
    private fun createItemView(item: String?): TextView {
        val tv = TextView(context)
        tv.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        tv.isSingleLine = true
        TextViewCompat.setTextAppearance(tv, R.style.TextAppearance_Material3_TitleMedium)
        tv.text = item
        tv.gravity = Gravity.CENTER
        tv.setPadding(tv.context.contextDpToPxInt(15))
        // Only the first row ever created is measured; itemHeight is never reset, so later
        // setItems calls reuse it. The wheel and container are then sized to itemHeight ×
        // displayItemCount, which populateItems sets beforehand. E.g. 48 px rows with offset 1
        // give 144 px.
        if (itemHeight == 0) {
            itemHeight = measureItemHeight(tv)
            Log.d(TAG, "itemHeight: $itemHeight")
            container.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, itemHeight * displayItemCount
            )

            // The wheel's own layout params must already be FrameLayout or LinearLayout ones, or
            // the cast throws; they are rebuilt with the same width.
            val frameParams = this.layoutParams as? FrameLayout.LayoutParams
            val params: ViewGroup.MarginLayoutParams =
                frameParams ?: (layoutParams as LinearLayout.LayoutParams)
            layoutParams =
                if (frameParams != null)
                    FrameLayout.LayoutParams(
                        params.width, itemHeight * displayItemCount
                    )
                else
                    LinearLayout.LayoutParams(params.width, itemHeight * displayItemCount)
        }
        return tv
    }

    /**
     * Measures with unconstrained width and a large AT_MOST height, shifted right by 2 to fit
     * MeasureSpec's size bits, which gives the row's natural height.
     */
    private fun measureItemHeight(view: View): Int {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        return view.measuredHeight
    }

    private fun populateItems() {
        // E.g. offset 2 shows 5 rows, with the middle one selected.
        displayItemCount = offset * 2 + 1

        for (item in items) {
            container.addView(createItemView(item))
        }
        // Colours the row for scroll position 0, which is index offset, the first real item.
        highlightSelected(0)
    }

    /**
     * Reports the current pair; does nothing when selectedIndex is past the end of the padded
     * list.
     */
    private fun notifySelected() {
        if (items.size <= selectedIndex) {
            return
        }
        onSelectedCallBackListener?.invoke(
            Pair(
                selectedIndex, items[selectedIndex]
            )
        )
    }

    /**
     * Maps a scroll position to the row under the middle: whole rows scrolled plus offset, plus
     * one more when over half a row is scrolled. E.g. itemHeight 100 and offset 1: scrollY 160
     * selects row 3, scrollY 140 selects row 2. Requires itemHeight > 0.
     */
    private fun highlightSelected(scrollY: Int) {
        var index = scrollY / itemHeight + offset
        val remainder = scrollY % itemHeight
        val divided = scrollY / itemHeight

        if (remainder == 0) {
            index = divided + offset
        } else {
            if (remainder > itemHeight / 2) {
                index = divided + offset + 1
            }
        }

        val count = container.childCount
        for (i in 0 until count) {
            // Stops at the first child that isn't a TextView.
            val itemView = container.getChildAt(i) as? TextView ?: return
            if (index == i) {
                itemView.setTextColor(selectedColor)
            } else {
                itemView.setTextColor(unselectedColor)
            }
        }
    }

    /**
     * New colours apply at the next highlightSelected call; rows already coloured keep their
     * colour until then.
     */
    fun setTextColors(selectedColor: Int, unselectedColor: Int) {
        this.selectedColor = selectedColor
        this.unselectedColor = unselectedColor
    }

    /**
     * Starts polling from the current position; called on finger lift.
     */
    private fun startScrollCheck() {
        lastScrollY = scrollY
        postDelayed(scrollerTask, newCheck.toLong())
    }

    /**
     * Recolours on every scroll step, snaps and flings included.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        highlightSelected(t)
        scrollDirection = if (t > oldt) 1 else 0
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.d(TAG, "w: $w, h: $h, oldw: $oldw, oldh: $oldh")
        viewWidth = w
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only lift starts the stop check; fling momentum is still covered because the check keeps
        // polling until scrolling ends.
        if (ev.action == MotionEvent.ACTION_UP) {
            startScrollCheck()
        }
        return super.onTouchEvent(ev)
    }

    // ******************** public methods ********************
    fun setSelection(position: Int) {
        // position is in the caller's list, so the padded index is position + offset, and
        // scrolling down by position rows puts that row in the middle. The scroll is posted to the
        // UI queue, and no listener is called.
        selectedIndex = position + offset
        post {
            smoothScrollTo(0, position * itemHeight)
        }
    }

    /**
     * Replaces all rows; existing views are removed before the new ones are added. E.g. offset 1
     * and [a, b] give ["", a, b, ""].
     */
    fun setItems(list: List<String?>) {
        items.clear()
        container.removeAllViews()
        items.addAll(list)
        for (i in 0 until offset) {
            items.add(0, "")
            items.add("")
        }
        populateItems()
    }

}
