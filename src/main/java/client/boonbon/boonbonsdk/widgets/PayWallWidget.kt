/*
 * Shows a paywall of subscription products in one of two layouts, cards or radio rows, picked by
 * widgetId. The flow starts in show, which hides the content, stores the style through applyStyle
 * and asks PelneRen for product details using the style's product ids in ascending order. The
 * returned list is given a default selection, then drawn by renderSelection and posted to the
 * shared view model's itemsLive. A tap clears every product's isSelected flag, marks the tapped
 * one and redraws the whole list.
 */
package client.boonbon.boonbonsdk.widgets

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.annotation.Keep
import billing.SubscriptionListingDetails
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.R
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.parseColor
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.google.android.gms.common.annotation.KeepName
import databinding.CardContainerBinding
import databinding.RadioItemBinding
import databinding.SubscribeItemBinding
import model.WidgetItem
import model.WidgetSpec
import model.WidgetStyle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PayWallWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Both fields are resolved through Koin on first use, so a Koin context that provides them
     * must be running before show is called.
     */
    private val pelneRen: PelneRen by inject()
    private val sdkSharedViewModel: SdkBaseSharedViewModel by inject()
    private val binding: CardContainerBinding
    /**
     * Selects the layout: 1 draws cards, 4 draws radio rows, and any other value clears the
     * containers without adding items.
     */
    var widgetId: Int = 1
    var styles: WidgetStyle? = null
    /**
     * Position of the highlighted "hit" item within the style items sorted by order. It is not the
     * same as the product that is currently selected.
     */
    var selectedIndex = 0

    init {
        // The content stays invisible until renderItems finishes, so an empty frame is not shown
        // while product details load.
        binding = context.inflateBinding<CardContainerBinding>(R.layout.widget_pay_wall, this)
        removeAllViews()
        addView(binding.root)
        binding.frameContainer.setVisibility(View.INVISIBLE)
    }

    /**
     * The returned product ids are not used by show, which builds its own sorted id list.
     */
    fun applyStyle(widgets: WidgetSpec): List<String>? {
        this@PayWallWidget.styles = widgets.style
        val listItems = styles?.let { it.items?.sortedWith(item_title_comparator()) }
        // For example, items with order 3, 1 and 2, where hit is on the order-2 item, give index
        // 1. If no item has hit 1 the result is -1 and no badge shows. If the style or its items
        // are null the result is 0.
        this@PayWallWidget.selectedIndex =
            listItems?.indexOfFirst { (it.hit == 1) } ?: 0
        return listItems?.map { it.productId }
    }

    fun setLoading(loading: Boolean) {
        binding.frameContainer.setVisible(!loading)
    }

    fun renderItems(
        items: List<SubscriptionListingDetails>,
        gotoClick: (items: List<SubscriptionListingDetails>) -> Unit
    ) {
        (binding.cardView.setVisible(widgetId == 1))
        (binding.subscribeContLinearLayoutId2.setVisible(widgetId == 2))
        (binding.subscribeContLinearLayoutId4.setVisible(true))

        // All three containers are cleared on every call, because renderSelection redraws the full
        // list after each tap.
        binding.subscribeContLinearLayoutId1.removeAllViews()
        binding.subscribeContLinearLayoutId2.removeAllViews()
        binding.subscribeContLinearLayoutId4.removeAllViews()
        val count = items.count()
        items.forEachIndexed { index, product ->
            when (widgetId) {
                1 -> addCardItem(items, index, gotoClick, product, count)
                4 -> addRadioItem(items, index, gotoClick, product)
                else -> {}
            }
        }
        setLoading(false)
    }

    fun renderSelection(items: List<SubscriptionListingDetails>) {
        // Passes itself as the click callback, so each tap re-renders the whole list with the
        // updated selection and publishes it, so the paywall's button takes the tapped product.
        renderItems(
            items
        ) { s ->
            renderSelection(s)
            sdkSharedViewModel.itemsLive.postValue(s)
        }
    }

    private fun addCardItem(
        items: List<SubscriptionListingDetails>,
        index: Int,
        gotoClick: (items: List<SubscriptionListingDetails>) -> Unit,
        product: SubscriptionListingDetails,
        count: Int
    ) {
        // Each card is inflated into the card container, but it only becomes visible after it is
        // added at the end of addCardItem.
        val itemView: SubscribeItemBinding =
            context.inflateBinding<SubscribeItemBinding>(
                R.layout.raw_subscribe_select_id1,
                binding.subscribeContLinearLayoutId1
            )
        itemView.subscribeItemView.setOnClickListener { view ->
            onCardClick(items, index, gotoClick, view)
        }
        itemView.subscribeHitFrameLayout.setVisible(index == selectedIndex)

        // The selected and unselected card colors are applied only when the style defines
        // selectedCardColor; otherwise the card background is left unchanged.
        styles?.selectedCardColor?.let {
            val colorToUse =
                if (product.isSelected) it.alpha.parseColor(it.hex)
                else
                    context.getContextColor(R.color.frame_background)
            itemView.subscribeItemView.setBackgroundColor(colorToUse)
        }

        listOf(
            itemView.subscribePeriodTextView,
            itemView.subscribePriceTextView,
            itemView.subscribePriceSubTextView
        ).forEach { textView ->
            styles?.selectedTextColor?.let {
                val textColor = if (product.isSelected) it.alpha.parseColor(it.hex)
                else
                    context.getContextColor(R.color.text_unselected)
                textView.setTextColor(textColor)
            }
        }

        itemView.subscribePeriodTextView.setText(product.period)

        itemView.subscribePriceTextView.setText(product.price)
        // Visibility is checked separately on the next line, so a trial text that is null or empty
        // keeps the line hidden even if old text remains.
        product.periodTrial?.let { t ->
            itemView.subscribePriceSubTextView.text = t
        }
        itemView.subscribePriceSubTextView.setVisible(!product.periodTrial.isNullOrEmpty())

        // The last row gets no divider: with 3 products, only the row at index 2 hides it.
        itemView.dividerSubscribeView.setVisible(index != count - 1)
        // The hit text is cleared when the style has none, so the badge never shows text left over
        // from an earlier style.
        this@PayWallWidget.styles?.hitText?.let { itemView.subscribeHitTextView.text = it }
            ?: run { itemView.subscribeHitTextView.text = "" }

        val s7 = styles?.hitBackgroundColor
        if (s7 != null) {
            itemView.subscribeHitTextView.setBackgroundColor(s7.alpha.parseColor(s7.hex))
        }
        binding.subscribeContLinearLayoutId1.setVisible(true)
        binding.subscribeContLinearLayoutId1.addView(itemView.root)
    }

    private fun addRadioItem(
        items: List<SubscriptionListingDetails>,
        index: Int,
        gotoClick: (items: List<SubscriptionListingDetails>) -> Unit,
        product: SubscriptionListingDetails
    ) {
        val infiniteX: RadioItemBinding =
            context.inflateBinding<RadioItemBinding>(
                R.layout.raw_subscribe_select_id4,
                binding.subscribeContLinearLayoutId4
            )
        infiniteX.raw4TextTrialRadioButtonTextView.setVisible(product.periodTrial != null)
        product.periodTrial4?.let { t -> infiniteX.raw4TextTrialRadioButtonTextView.text = t }
        val s1 = styles?.radioCardBackgroundColor
        if (s1 != null) {
            infiniteX.radioCardView.setCardBackgroundColor(s1.alpha.parseColor(s1.hex))
        }
        val s2 = styles?.radioTextColor
        if (s2 != null) {
            infiniteX.raw4TextTrialRadioButtonTextView.setTextColor(s2.alpha.parseColor(s2.hex))
            infiniteX.radioPriceTextView.setTextColor(s2.alpha.parseColor(s2.hex))
        }

        infiniteX.radioPriceTextView.text = product.price
        // The selection is drawn through the setChecked extension, which reads this widget's
        // styles for its colors.
        infiniteX.root.setChecked(product.isSelected)
        infiniteX.radioClickView.setOnClickListener { view ->
            onRadioClick(items, index, gotoClick, view)
        }
        binding.subscribeContLinearLayoutId4.addView(infiniteX.root)
    }

    @KeepName
    @Keep
    fun android.view.View.setChecked(checked: Boolean) {
        val selectedBg = checked
        val container = this
        val bg1Color = ((styles?.checkedColor?.alpha) ?: 1f).parseColor(
            (styles?.checkedColor?.hex) ?: "#6CC5F7"
        )
        val bg2Color = ((styles?.uncheckedColor?.alpha) ?: 1f).parseColor(
            (styles?.uncheckedColor?.hex) ?: "#DADADA"
        )
        val radioContainer = container.findViewById<FrameLayout>(R.id.radioFrameLayout)
        with(radioContainer) {
            // The background drawable is replaced first, so the tint below applies to the drawable
            // chosen for this state.
            setBackgroundResource(
                if (selectedBg)
                    R.drawable.frame_selected
                else R.drawable.frame_background
            )
            val drawable = background!!
            drawable.setTint(if (selectedBg) bg1Color else bg2Color)
            background = drawable
        }
        val button = container.findViewById<RadioButton>(R.id.radioButton)
        with(button) {
            // The radio button uses the same color as the frame, so both follow the checked state
            // together.
            buttonTintList = ColorStateList.valueOf(
                if (selectedBg)
                    bg1Color
                else bg2Color
            )
            isChecked = checked
        }
    }

    fun show(widgets: WidgetSpec) {
        setLoading(true)
        applyStyle(widgets)

        // Sorted by order in the same way as applyStyle, so the queried ids match the order used
        // for selectedIndex.
        val ids: List<String> = styles?.let { it.items?.sortedWith(item_title_comparator_alt()) }
            ?.map { it.productId }
            ?: emptyList()

        pelneRen.querySkuDetails(
            activity = context as Activity,
            skuList = ids
        ) { s ->
            sdkSharedViewModel.asyncLaunch(
                name = "fun subscriptionListingDetailsNoAcquire(widgets: ElementStyle)",
                runBlock = {
                    val selection: Int = s.indexOfFirst { it.isSelected }

                    if (selection == -1) {
                        // If the returned list has no selected product, the first one is selected
                        // by default, so a selection is always published.
                        s[0].isSelected = true
                    }
                    s
                }, onExecute = { itemsList ->
                    itemsList?.let {
                        renderSelection(it)
                        sdkSharedViewModel.itemsLive.postValue(it)
                    }
                }, onError = { }
            )
        }
    }

    /**
     * Sorts ascending by order. sortedWith is stable, so items with equal order keep their
     * original order.
     */
    private class item_title_comparator : Comparator<WidgetItem> {
        override fun compare(
            a: WidgetItem,
            b: WidgetItem
        ): Int = compareValues(a.order, b.order)
    }

    private class item_title_comparator_alt : Comparator<WidgetItem> {
        override fun compare(
            a: WidgetItem,
            b: WidgetItem
        ): Int = compareValues(a.order, b.order)
    }


    fun onCardClick(
        items: List<SubscriptionListingDetails>,
        index: Int,
        gotoClick: (items: List<SubscriptionListingDetails>) -> Unit,
        view: android.view.View
    ) {
        // apply returns the same objects, so the caller's list items are also reset. Exactly one
        // product is left selected.
        val itemsList = items.map { it.apply { isSelected = false } }
        itemsList[index].isSelected = true
        gotoClick(itemsList)
    }

    fun onRadioClick(
        items: List<SubscriptionListingDetails>,
        index: Int,
        gotoClick: (items: List<SubscriptionListingDetails>) -> Unit,
        view: android.view.View
    ) {
        // This matches onCardClick: all flags are reset on the shared objects, then only the
        // tapped index is set.
        val items = items.map { it.apply { isSelected = false } }
        items[index].isSelected = true
        gotoClick(items)
    }

    companion object
}
