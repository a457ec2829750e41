package model

/**
 * GET v2/paywall. With a template the paywall is rendered from it; without one the SDK's native
 * PremiumSubscriptionView builds it from gradient, backgroundUrl and widgets.
 */
class PayWallResponse(
    val gradient: Gradient? = null,
    val backgroundUrl: String? = null,
    val widgets: List<WidgetSpec> = emptyList(),
    private val products: List<String> = emptyList(),
    private val selectedIndex: Int = 0,
    private val template: Any? = null,
    private val paymentType: Int = 0
) {
    fun getProducts(): List<String> = products
    fun getSelectedIndex(): Int = selectedIndex
    fun getTemplate(): Any? = template
    fun getPaymentType(): Int = paymentType
}

/** A colour as "#RRGGBB" with its alpha from 0 to 1. */
class ColorValue(val hex: String = "#000000", val alpha: Float = 1f)

class Gradient(val startColor: ColorValue? = null, val endColor: ColorValue? = null, val orientation: String? = null)

class Margins(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

/** One element of the native paywall: type says what it is (text, list, image, widget, button, rules, close, ...). */
class WidgetSpec(
    val type: String? = null,
    val order: Int? = null,
    val widgetId: Int? = null,
    val style: WidgetStyle? = null,
    val margins: Margins = Margins()
)

/** A product row of the "widget" element; hit == 1 marks the row that shows the hit badge. */
class WidgetItem(val order: Int? = null, val hit: Int? = null, val productId: String = "")

class ButtonLabel(val trial: String? = null, val noTrial: String? = null)

class Border(val width: Int = 0, val color: ColorValue = ColorValue())

class WidgetStyle(
    val items: List<WidgetItem>? = null,
    val selectedCardColor: ColorValue? = null,
    val selectedTextColor: ColorValue? = null,
    val hitText: String? = null,
    val hitBackgroundColor: ColorValue? = null,
    val radioCardBackgroundColor: ColorValue? = null,
    val radioTextColor: ColorValue? = null,
    val checkedColor: ColorValue? = null,
    val uncheckedColor: ColorValue? = null,
    val textColor: ColorValue? = null,
    val fontName: String? = null,
    val textSize: Int? = null,
    val alignment: String? = null,
    val allCaps: Boolean = false,
    val icon: String? = null,
    val margins: Margins? = null,
    val buttonHeight: Int? = null,
    val label: ButtonLabel? = null,
    val gradient: Gradient? = null,
    val cornerRadius: Int? = null,
    val border: Border? = null,
    val imageSize: Int? = null,
    val imageUrl: String? = null,
    val lines: List<String>? = null,
    val text: String? = null,
    val backgroundColor: ColorValue? = null,
    val accentColor: ColorValue? = null
)
