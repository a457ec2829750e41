/*
 * Renders a server-described paywall into the binding's container and drives its purchase button.
 * showPayWall sets the background and has buildItems turn each WidgetSpec into a view paired with
 * its order. Nothing is attached to the container until the shared view model's item list emits;
 * the list observer then labels the button for the selected product and rebuildViews adds the
 * views sorted by order. Tapping the button saves its text, shows a spinner over it, disables it
 * and passes the selected product's sqy to actionSend; a counterLive emission puts the button
 * back. The observers are only registered when the context is a BaseActivity.
 */
package client.boonbon.boonbonsdk.widgets

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import ui.base.BaseActivity
import billing.SubscriptionListingDetails
import client.boonbon.boonbonsdk.R
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.parseColor
import client.boonbon.boonbonsdk.utilities.ext.setImageTint
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wang.avi.AVLoadingIndicatorView
import databinding.ViewPremiumSubscriptionBinding
import model.ButtonLabel
import model.ColorValue
import model.PayWallResponse
import model.WidgetSpec
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import view.FooterLinksView
import view.LabelGroupView

/**
 * The view model is supplied by Koin injection because the class is a KoinComponent; the inflated
 * binding root becomes the view's only child.
 */
class PremiumSubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Called when the close image is tapped; it must be assigned before any tap, or the lateinit
     * access throws.
     */
    lateinit var actionClose: () -> Unit
    /**
     * Receives the sqy of the product stored in the button's tag, or null when the tag holds no
     * SubscriptionListingDetails.
     */
    lateinit var actionSend: (value: String?) -> Unit

    private val sdkSharedViewModel: SdkBaseSharedViewModel by inject()

    private val binding: ViewPremiumSubscriptionBinding
    /**
     * Assigned by rebuildViews with the widgets in display order; reading it before the first item
     * list arrives throws.
     */
    lateinit var listViewWidget: List<View>

    /**
     * The product marked isSelected in the latest list, or null before any list arrives;
     * createButton uses it to choose between the trial and noTrial labels.
     */
    private var selectedSubscription: SubscriptionListingDetails? = null
    /**
     * Button text saved at the moment of the tap, so that the counterLive observer can restore it.
     */
    private var pendingText: String = ""
    private var buttonLabel: ButtonLabel? = null

    /**
     * Each entry holds the spec's order and its built view; buildItems refills the list for every
     * showPayWall call. compareValues puts null orders before all numbered ones.
     */
    private val widgetPairs = mutableListOf<kotlin.Pair<Int?, View>>()

    /**
     * actionButton and infoLabel are both set to the same Button, the most recently built one, so
     * if there are several buttons only the last is relabelled or restored.
     */
    private var actionButton: Button? = null
    private var infoLabel: Button? = null

    private fun setLoading(value: Boolean) {
        binding.aviPremiumSubscriptionSdk.setVisible(value)
    }

    /**
     * Builds the spinner that sits over the purchase button inside its FrameLayout while a
     * purchase runs, tinted with the button's text color.
     */
    private fun createLoadingIndicator(
        colValue: ColorValue
    ) = AVLoadingIndicatorView(context).apply {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            width = context.contextDpToPxInt(48)
            height = context.contextDpToPxInt(48)
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // The very large elevation makes the spinner draw above the button that shares its
        // FrameLayout, whatever elevation the button has.
        elevation = 2_000_000f
        setIndicator("BallPulseIndicator")
        setIndicatorColor(colValue.alpha.parseColor(colValue.hex))
        show()
    }

    init {
        // Whatever inflateBinding attaches, removeAllViews followed by addView leaves the binding
        // root as the only child.
        binding = context.inflateBinding(R.layout.fragment_premium_subscription_view, this)
        removeAllViews()
        addView(binding.root)
        // The spinner stays visible until the first item list arrives and setLoading(false) hides
        // it.
        binding.aviPremiumSubscriptionSdk.show()

        (context as? BaseActivity<*, *>)?.let { activity ->
            sdkSharedViewModel.itemsLive.observe(activity) { subscriptionList ->
                // Falls back to the last subscription when none is selected
                if (subscriptionList.find { it.isSelected } == null) {
                    // This sets the flag on the emitted object itself, so
                    // setPremiumSubscriptionSendButton finds a selected product right after.
                    subscriptionList.last().isSelected = true
                }
                setLoading(false)
                // This runs before rebuildViews so the button already has the selected product's
                // label and tag when it is attached.
                setPremiumSubscriptionSendButton(subscriptionList)
                // This attaches the views built by the last buildItems call; before any
                // showPayWall the list is empty and the container stays empty.
                rebuildViews()
            }
            // A purchase that ends unpaid gives the button its label back and lets it be tapped
            // again.
            sdkSharedViewModel.counterLive.observe(activity) {
                // Only a disabled button, which means one that was tapped, is restored. Index 1 is
                // the spinner that the click listener added above the button at index 0.
                actionButton?.takeUnless { it.isEnabled }?.apply {
                    (parent as? FrameLayout)?.removeViewAt(1)
                    text = pendingText
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Every style setting, including the text itself, is applied only when the spec has a style;
     * without one this returns an empty TextView with no layout params.
     */
    private fun createTextView(text: String?, widgetSpec: WidgetSpec): TextView {
        return TextView(context).apply {
            widgetSpec.style?.let { style ->

                val textColorValue = style.textColor ?: ColorValue("#000000", 1f)
                setTextColor(textColorValue.alpha.parseColor(textColorValue.hex))

                val fontName = style.fontName
                fontName?.let { typeface = loadTypeface(it) }

                val fontSize = style.textSize ?: 17
                setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())

                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // A null alignment counts as "start". "start" and "left" map to START, "end" maps
                // to END, and any other string centers the text.
                val alignmentValue = style.alignment ?: "start"
                gravity = when (alignmentValue) {
                    "start", "left" -> Gravity.START
                    "end" -> Gravity.END
                    else -> Gravity.CENTER
                }

                setAllCaps(style.allCaps)
                setText(text ?: "")
                // Any icon value draws the checked drawable to the left of the text, with a 10 dp
                // gap.
                val drawable = style.icon
                if (drawable != null) {
                    val img = when(drawable) {
                        "ic_checked" -> {
                            val res = R.drawable.ic_checked
                            res
                        }

                        else -> {
                            R.drawable.ic_checked
                        }
                    }
                    setCompoundDrawablesWithIntrinsicBounds(img, 0, 0, 0)
                    compoundDrawablePadding = context.contextDpToPxInt(10)
                }

                // Margins from the style take precedence over the spec's own margins. For list
                // rows the container gets the spec margins as well, so the two add up.
                val margins = style.margins?: widgetSpec.margins
                val params = layoutParams as LinearLayout.LayoutParams
                params.setMargins(
                    context.contextDpToPxInt(margins.left),
                    context.contextDpToPxInt(margins.top),
                    context.contextDpToPxInt(margins.right),
                    context.contextDpToPxInt(margins.bottom)
                )
            }
        }
    }

    /**
     * An unknown font name falls back to the regular font.
     */
    private fun loadTypeface(name: String): Typeface? {
        val typeFaceRes = when (name) {
            "sf_pro_display_italic" -> R.font.sf_pro_display_italic
            "sf_pro_display_medium" -> R.font.sf_pro_display_medium
            "sf_pro_display_semibold" -> R.font.sf_pro_display_semibold
            "sf_pro_display_regular" -> R.font.sf_pro_display_regular
            "sf_pro_display_bold" -> R.font.sf_pro_display_bold
            "bauhaus_medium" -> R.font.bauhaus_medium
            "baloo_paaji_regular" -> R.font.baloo_paaji_regular
            else -> R.font.sf_pro_display_regular
        }
        return ResourcesCompat.getFont(context, typeFaceRes)
    }

    /**
     * A null or unknown orientation string falls back to LEFT_RIGHT, and the two colors become the
     * start and end stops.
     */
    private fun createGradient(
        orientationStr: String?,
        startColor: Int,
        endColor: Int
    ): GradientDrawable {
        val gradientOrientation = when (orientationStr) {
            "LEFT_RIGHT" -> GradientDrawable.Orientation.LEFT_RIGHT
            "RIGHT_LEFT" -> GradientDrawable.Orientation.RIGHT_LEFT
            "TOP_BOTTOM" -> GradientDrawable.Orientation.TOP_BOTTOM
            "BOTTOM_TOP" -> GradientDrawable.Orientation.BOTTOM_TOP
            "TL_BR" -> GradientDrawable.Orientation.TL_BR
            "TR_BL" -> GradientDrawable.Orientation.TR_BL
            "BL_TR" -> GradientDrawable.Orientation.BL_TR
            "BR_TL" -> GradientDrawable.Orientation.BR_TL
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        return GradientDrawable(gradientOrientation, intArrayOf(startColor, endColor))
    }


    /**
     * Applies the gradient or the background image of [PayWallResponse] and builds its widgets.
     */
    fun showPayWall(payWallRes: PayWallResponse) {
        // Shows the spinner and clears the previous paywall's views; the new ones appear only
        // after the next item list emission.
        setLoading(true)
        binding.container.removeAllViews()
        // The gradient is used only when there is no background URL and both colors are present.
        payWallRes.gradient?.let { gradient ->
            if (payWallRes.backgroundUrl == null) {
                val startColor = gradient.startColor
                val endColor = gradient.endColor
                if (startColor != null && endColor != null) {
                    val gradientDrawable = createGradient(
                        gradient.orientation,
                        startColor.alpha.parseColor(startColor.hex),
                        endColor.alpha.parseColor(endColor.hex)
                    )
                    binding.container.background = gradientDrawable
                }
            }
        }
        payWallRes.backgroundUrl?.let { imageUrl ->
            val params = binding.bg.layoutParams as FrameLayout.LayoutParams
            // The image is sized to the screen width and to the screen height plus 200 dp. For
            // example, a 1080x2340 px screen at density 3 gives 1080x2940.
            params.width = resources.displayMetrics.widthPixels
            params.height = resources.displayMetrics.heightPixels + context.contextDpToPxInt(200)
            binding.bg.layoutParams = params
            // Glide waits until bg has been laid out with the new params, and override asks it to
            // decode at that same size.
            binding.bg.doOnLayout {
                Glide.with(this)
                    .load(imageUrl)
                    .apply(
                        RequestOptions().override(
                            resources.displayMetrics.widthPixels,
                            resources.displayMetrics.heightPixels + context.contextDpToPxInt(200)
                        )
                    )
                    .into(binding.bg)
            }
        }

        // This only builds the views; rebuildViews attaches them from the item list observer.
        buildItems(payWallRes)
    }


    private fun createButton(widgetSpec: WidgetSpec): kotlin.Pair<Int?, View> {
        val button = Button(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                context.contextDpToPxInt(widgetSpec.style?.buttonHeight ?: 50)
            )

            val textColorValue = widgetSpec.style?.textColor ?: ColorValue("#FFFFFF", 1f)
            // On a tap the button saves its text, blanks it, shows the spinner, disables itself
            // and sends the product. The counterLive observer reverses the first four steps.
            setOnClickListener {
                pendingText = text.toString()
                text = ""
                (parent as? FrameLayout)?.addView(createLoadingIndicator(textColorValue), 1)
                isEnabled = false
                actionSend((tag as? SubscriptionListingDetails)?.sqy)
            }

            widgetSpec.style?.fontName?.let { typeface = loadTypeface(it) }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, widgetSpec.style?.textSize?.toFloat() ?: 17f)

            val textLabel = widgetSpec.style?.label
            // Kept for setPremiumSubscriptionSendButton, which labels the button for each product
            // selected; the products arrive after the button is built.
            buttonLabel = textLabel
            // At build time a null selection gives the trial label and a selected product gives
            // noTrial; setPremiumSubscriptionSendButton replaces the label whenever the list
            // emits.
            setText(
                if (selectedSubscription == null) {
                    textLabel?.trial
                } else {
                    textLabel?.noTrial
                }
            )

            // The tag is set here only when the selected product has textToButton;
            // setPremiumSubscriptionSendButton sets it in every case.
            selectedSubscription?.let { premSub ->
                premSub.textToButton?.let { n ->
                    textLabel?.trial?.let {
                        // For example, trial "Try {N} days free" with textToButton "7" gives "Try
                        // 7 days free".
                        text = it.replace("{N}", n)
                    }
                    tag = selectedSubscription
                }
            }

            setTextColor(textColorValue.alpha.parseColor(textColorValue.hex))
            val gradient = widgetSpec.style?.gradient
            val startColor = gradient?.startColor
            val endColor = gradient?.endColor
            val orientation = gradient?.orientation ?: "LEFT_RIGHT"
            val cornerRadius = widgetSpec.style?.cornerRadius ?: 0
            val border = widgetSpec.style?.border

            // The background is replaced only when both gradient colors are given; otherwise the
            // button keeps its default background and the corner radius and border are not
            // applied.
            if (startColor != null && endColor != null) {
                val gradientDrawable =
                    createGradient(
                        orientation,
                        startColor.alpha.parseColor(startColor.hex),
                        endColor.alpha.parseColor(endColor.hex)
                    )
                gradientDrawable.cornerRadius = context.contextDpToPxInt(cornerRadius).toFloat()

                if (border != null) {
                    gradientDrawable.setStroke(
                        context.contextDpToPxInt(border.width),
                        border.color.alpha.parseColor(border.color.hex)
                    )
                }
                background = gradientDrawable
            }

            actionButton = this
            infoLabel = this
        }

        // The button is wrapped in a FrameLayout so the spinner can be stacked over it, and the
        // spec margins go on that wrapper.
        return widgetSpec.order to FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            applyMargins(this, widgetSpec)
            addView(actionButton, 0)
        }
    }


    private fun createCloseButton(widgetSpec: WidgetSpec): kotlin.Pair<Int?, View> {
        val view = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // applyMargins runs before the size is set because it casts the
            // LinearLayout.LayoutParams assigned just above.
            applyMargins(this, widgetSpec)
            layoutParams.width = context.contextDpToPxInt(52)
            layoutParams.height = context.contextDpToPxInt(52)
            setImageResource(R.drawable.ic_close_cross)
            widgetSpec.style?.textColor?.let {
                setImageTint(it.alpha.parseColor(it.hex))
            }
            val margin = context.contextDpToPxInt(16)
            // A 52 dp box with 16 dp padding on each side leaves 20 dp for the cross icon.
            setPadding(margin, margin, margin, margin)
            setOnClickListener {
                actionClose()
            }
        }
        return widgetSpec.order to view
    }


    private fun createEmptyView(widgetSpec: WidgetSpec): kotlin.Pair<Int?, View> {
        val emptySpace = View(context)
        // A height of 0 with weight 1 makes the view take a share of the leftover space when its
        // parent is a vertical LinearLayout.
        emptySpace.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
        return widgetSpec.order to emptySpace
    }


    private fun createImageView(widgetSpec: WidgetSpec): kotlin.Pair<Int?, View> {
        val style = widgetSpec.style

        val imageView = ImageView(context).apply {
            // The width is imageSize in dp and falls back to 0 when absent; the height follows the
            // loaded image.
            val width = style?.imageSize ?: 0
            layoutParams = LinearLayout.LayoutParams(
                context.contextDpToPxInt(width),
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = when (style?.alignment) {
                    "start", "left" -> Gravity.START
                    "end" -> Gravity.END
                    else -> Gravity.CENTER
                }
            }

            val imageUrl = style?.imageUrl
            Glide.with(context)
                .load(imageUrl)
                .into(this)
        }

        return widgetSpec.order to imageView
    }


    private fun createInfoView(widgetSpec: WidgetSpec): kotlin.Pair<Int?, View> {
        // The text is null, so the view starts with an empty string. Alignment is applied again
        // here so that it also holds when the spec has no style.
        val info = createTextView(null, widgetSpec).apply {
            gravity = when (widgetSpec.style?.alignment) {
                "start", "left" -> Gravity.START
                "end" -> Gravity.END
                else -> Gravity.CENTER
            }
            // The tag holds the spec's type string.
            tag = widgetSpec.type
        }
        return widgetSpec.order to info
    }

    private fun createListView(widgetSpec: WidgetSpec): kotlin.Pair<Int?, View>? {
        // Returns null when there is no style, and buildItems skips the widget. Each line gets its
        // own TextView built from the same spec.
        val style = widgetSpec.style ?: return null
        val listOfTexts = style.lines.orEmpty()

        val listContainer = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL

            applyMargins(this, widgetSpec)

            listOfTexts.forEach { listItem ->
                val itemTextView = createTextView(listItem, widgetSpec)
                addView(itemTextView)
            }
        }

        return widgetSpec.order to listContainer
    }

    private fun createRulesView(widgetSpec: WidgetSpec): kotlin.Pair<Int?, View> {
        val style = widgetSpec.style

        val viewRules = FooterLinksView(context).apply {
            setMarginView(widgetSpec)
            style?.fontName?.let { setTypeface(loadTypeface(it)) }
            // An absent text color falls back to opaque black, and the text size defaults to 17
            // sp.
            setTextColor((style?.textColor ?: ColorValue("#000000", 1f)).let { it.alpha.parseColor(it.hex) })
            setTextSize(TypedValue.COMPLEX_UNIT_SP, style?.textSize?.toFloat() ?: 17f)
        }
        return widgetSpec.order to viewRules
    }


    private fun createPlainText(widgetSpec: WidgetSpec): kotlin.Pair<Int?, View>? {
        // Returns null when there is no style, and buildItems then skips the widget.
        val style = widgetSpec.style ?: return null
        return widgetSpec.order to createTextView(style.text, widgetSpec)
    }


    private fun createWidgetView(widgetSpec: WidgetSpec): kotlin.Pair<Int?, View> {
        val widgetId = widgetSpec.widgetId
        val view =
            if (widgetId == 3) {
                LabelGroupView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    val bgColor = (widgetSpec.style?.backgroundColor?.alpha ?: 1f)
                        .parseColor(widgetSpec.style?.backgroundColor?.hex ?: "#000000")
                    val accentColor = (widgetSpec.style?.accentColor?.alpha ?: 1f)
                        .parseColor(widgetSpec.style?.accentColor?.hex ?: "#000000")
                    setTextColors(bgColor, accentColor)
                    applyMargins(this, widgetSpec)
                    setLoading(false)
                }

            } else {
                PayWallWidget(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    this.widgetId = widgetId ?: 1
                    applyMargins(this, widgetSpec)
                    show(widgetSpec)
                }
            }
        return widgetSpec.order to view
    }


    private fun rebuildViews() {
        binding.container.removeAllViews()

        // Widgets are shown in the order given by their spec
        val sortedPairs = widgetPairs.sortedWith { (firstId), (secondId) ->
            compareValues(firstId, secondId)
        }.map { (_, view) -> view }

        listViewWidget = sortedPairs

        listViewWidget.forEach(binding.container::addView)
    }

    private fun buildItems(payWallRes: PayWallResponse) {
        widgetPairs.clear()

        // Types not listed in the when are skipped without adding a view.
        payWallRes.widgets.forEach { widgetSpec ->
            when (widgetSpec.type) {
                "widget" -> {
                    widgetPairs.add(createWidgetView(widgetSpec))
                }

                "button" -> {
                    widgetPairs.add(createButton(widgetSpec))
                }

                "info" -> {
                    widgetPairs.add(createInfoView(widgetSpec))
                }

                "list" -> {
                    createListView(widgetSpec)?.let { view ->
                        widgetPairs.add(view)
                    }
                }

                "rules" -> {
                    widgetPairs.add(createRulesView(widgetSpec))
                }

                "text" -> {
                    createPlainText(widgetSpec)?.let { view ->
                        widgetPairs.add(view)
                    }
                }

                "image" -> {
                    widgetPairs.add(createImageView(widgetSpec))
                }

                "close" -> {
                    widgetPairs.add(createCloseButton(widgetSpec))
                }

                "emptyView" -> {
                    widgetPairs.add(createEmptyView(widgetSpec))
                }
            }
        }
    }


    private fun applyMargins(view: View, spec: WidgetSpec) {
        // The view must already have LinearLayout.LayoutParams, or the cast throws.
        with((view.layoutParams as LinearLayout.LayoutParams)) {
            setMargins(
                view.context.contextDpToPxInt(spec.margins.left),
                view.context.contextDpToPxInt(spec.margins.top),
                view.context.contextDpToPxInt(spec.margins.right),
                view.context.contextDpToPxInt(spec.margins.bottom)
            )
        }
    }



    private fun setPremiumSubscriptionSendButton(setList: List<SubscriptionListingDetails>) {
        // Takes the selected product, or null if none is marked. For example, textToButton "3"
        // with the trial text "Start {N}-day trial" gives "Start 3-day trial"; a null textToButton
        // or trial text falls back to noTrial.
        selectedSubscription = setList.find { it.isSelected }?.apply {
            // A product with a trial gets the trial text with {N} filled in, any other the noTrial
            // text.
            infoLabel?.text = textToButton?.let { n -> buttonLabel?.trial?.replace("{N}", n) } ?: buttonLabel?.noTrial
        }

        // The click listener reads this tag to get the sqy. With no selected product the tag
        // becomes null and actionSend receives null.
        infoLabel?.tag = selectedSubscription
    }
}
