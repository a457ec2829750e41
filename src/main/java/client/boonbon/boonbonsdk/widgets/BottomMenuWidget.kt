package client.boonbon.boonbonsdk.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomMenuWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {

  private lateinit var lineView: View

  private var selectedIcons: Map<Int, Int> = mapOf()
  private var unselectedIcons: Map<Int, Int> = mapOf()

  private var selectedTextColor: Int? = null
  private var unselectedTextColor: Int? = null

  private var gradientStartColor: Int? = null
  private var gradientEndColor: Int? = null

  /**
   * When true, the next selection event skips the caller's action but still updates the indicator,
   * icons and title colors.
   */
  private var suppressSelectionCallback = false

  // Returns the width of the indicator, which is also the width of one menu item
  private fun addIndicatorView(indicatorHeightDp: Int, bottomOffsetDp: Int): Int {
    // Calculate the width of each menu item
    val width = resources.displayMetrics.widthPixels / menu.size().coerceAtLeast(1)

    // Create a new View object
    val view = View(context).apply {
      layoutParams = LinearLayout.LayoutParams(
        width,
        context.contextDpToPxInt(indicatorHeightDp)
      )

      // Puts the indicator's top at bottomOffset minus its height, e.g. offset 6 dp and height 2
      // dp place it 4 dp down.
      y = (context.contextDpToPxInt(bottomOffsetDp) - context.contextDpToPxInt(indicatorHeightDp
      )).toFloat()

      if (gradientStartColor != null && gradientEndColor != null) {
        background = createGradientDrawable(
          startColor = context.getContextColor(gradientStartColor!!),
          endColor = context.getContextColor(gradientEndColor!!)
        )
      }
    }

    // Kept so the selection listener can move it.
    lineView = view

    // Add the view to the navigation bar
    addView(view)

    return width
  }

  private fun createGradientDrawable(startColor: Int, endColor: Int): GradientDrawable {
    return GradientDrawable(
      GradientDrawable.Orientation.LEFT_RIGHT,
      intArrayOf(startColor, endColor)
    )
  }

  /**
   * parameterizedAction receive the event click on item menu by User
   * if programmer want to change to another view by clicking,
   * recommend apply the view with selectItem(itemClick) on parameterizedAction
   *
   * Beware of forget to call selectItem() will return the old item select inside this widget
   * */
  fun setupMenu(
    listSelectedDrawable: Map<Int, Int> = mapOf(),
    listUnSelectedDrawable: Map<Int, Int> = mapOf(),
    bottomOffset: Int = 0,
    indicatorHeight: Int = 0,
    gradientStartColor: Int? = null,
    gradientEndColor: Int? = null,
    parameterizedAction: (itemClick: Int) -> Unit
  ) {
    this.gradientStartColor = gradientStartColor
    this.gradientEndColor = gradientEndColor

    // Add the indicator view to the navigation bar
    val indicatorWidth = addIndicatorView(indicatorHeight, bottomOffset)

    // Without this, the view's tint would recolor the supplied drawables.
    this.itemIconTintList = null

    selectedIcons = listSelectedDrawable
    unselectedIcons = listUnSelectedDrawable

    menu.let { iconMenu ->
      for (item in 0 until iconMenu.size()) {
        iconMenu.getItem(item).apply {
          // Items missing from the unselected map keep their current icon.
          unselectedIcons[itemId]?.let { iconRes ->
            icon = ContextCompat.getDrawable(context, iconRes)
          }

          // Uses the colors already set, so setColorsItem must run before setupMenu to color the
          // initial titles.
          unselectedTextColor?.also { color ->
            SpannableString(title).apply {
              setSpan(
                ForegroundColorSpan(color),
                0,
                title.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
              )
            }.also {
              title = it
            }
          }
        }
      }
    }

    this.setOnItemSelectedListener { selectedItem: MenuItem ->
      if (!suppressSelectionCallback) {
        // Run event action item menu
        parameterizedAction(selectedItem.itemId)
      }
      // Cleared on every selection so a suppressed selectItem() call skips only that one event.
      suppressSelectionCallback = false

      // Iterate over each menu item
      menu.let { menu ->
        for (index in 0 until menu.size()) {
          menu.getItem(index).apply {
            // Selected Item
            if (itemId == selectedItem.itemId) {
              // Calculate the new x-coordinate of the indicator view
              val startX = indicatorWidth * index

              // Update the position of the indicator view
              lineView.x = startX.toFloat()
            }

            // UnSelected Item
            if (isChecked && itemId != selectedItem.itemId) {
              isChecked = false

              // Only items that also have a selected icon are switched back to their unselected
              // look.
              if (listUnSelectedDrawable.isNotEmpty() && listSelectedDrawable.containsKey(itemId)) {
                icon = ContextCompat.getDrawable(
                  context, listUnSelectedDrawable.getValue(itemId)
                )
                unselectedTextColor?.also { color ->
                  SpannableString(title).apply {
                    setSpan(
                      ForegroundColorSpan(color),
                      0,
                      title.toString().length,
                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                  }.apply {
                    title = this
                  }
                }
              }
            }
          }
        }
      }

      // Items missing from the selected map keep their current icon and title color.
      if (listSelectedDrawable.isNotEmpty() && listSelectedDrawable.containsKey(selectedItem.itemId)) {
        selectedItem.apply {
          isChecked = true

          selectedTextColor?.also { color ->
            SpannableString(title).apply {
              setSpan(
                ForegroundColorSpan(color),
                0,
                title.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
              )
            }.apply {
              title = this
            }
          }

          icon = ContextCompat.getDrawable(
            context,
            listSelectedDrawable.getValue(selectedItem.itemId)
          )
        }
      }
      // Returning true lets the view show the item as selected.
      true
    }
  }

  // Select the item in the Menu
  fun selectItem(itemId: Int, suppressCallback: Boolean = true) {
    // The flag must be set before selectedItemId changes, because that change runs the listener
    // that reads and clears it.
    suppressSelectionCallback = suppressCallback
    selectedItemId = itemId
  }

  /**
   * Input is Pair(first = selectedTextColor, second = unSelectedTextColor)
   * */
  fun setColorsItem(colors: Pair<Int, Int>) {
    selectedTextColor = colors.first
    unselectedTextColor = colors.second
  }
}
