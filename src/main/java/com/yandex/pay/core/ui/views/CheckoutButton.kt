/*
 * Shows a checkout button whose look is chosen from its state. The disabled, state and value
 * properties and the onClick lambda are plain fields, and none of them redraws the view when set,
 * so a caller must call refresh after changing them. refresh picks one show method per state, and
 * each toggles the shimmer, the button container and the progress group, sets isEnabled and swaps
 * the root background, then writes value into the label. Clicks go to whatever onClick holds at
 * that moment.
 */
package com.yandex.pay.core.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import binding.CheckoutButtonBinding
import checkout.CheckoutView
import checkout.CheckoutView.CheckoutState
import resources.ColorRes
import resources.DrawableRes
import resources.StringRes
import ui.hide
import ui.show

/**
 * Checkout button.
 */
class CheckoutButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CheckoutView {

    /**
     * Starts true, so a new button in NORMAL state draws the disabled background and ignores taps
     * until a caller sets this false and calls refresh.
     */
    override var disabled: Boolean = true

    override var state: CheckoutState = CheckoutState.NORMAL

    override var value: String = ""

    override var onClick: () -> Unit = {}

    /**
     * Built before the init block runs, because init reads its views.
     */
    private val binding = CheckoutButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Tints the spinner with the same color the checking-out title uses.
        binding.yandexpayCheckoutProgressIndicator.indeterminateDrawable.setColorFilter(
            ResourcesCompat.getColor(resources, ColorRes.progressText, context.theme),
            PorterDuff.Mode.SRC_IN
        )

        with(binding) {
            // The same drawable instance backs both the root and the shimmer, so the shimmer
            // matches the normal button.
            val background = ResourcesCompat.getDrawable(resources, DrawableRes.background, context.theme)

            root.background = background
            root.foreground = ResourcesCompat.getDrawable(
                root.resources,
                DrawableRes.foreground,
                context.theme
            )
            root.isClickable = true
            root.isFocusable = true

            yandexpayShimmer.background = background
        }

        // handleClick ignores the view and reads onClick when the click happens, so a later
        // onClick assignment takes effect without registering a new listener.
        setOnClickListener(::handleClick)

        // Applies the defaults, NORMAL and disabled, right away.
        refresh()
    }

    override fun refresh() {
        when (state) {
            CheckoutState.LOADING -> showLoading()
            CheckoutState.CHECKING_OUT -> showCheckingOut()
            // CHECKED_OUT reuses the loading look: shimmer shown, progress background, input
            // disabled.
            CheckoutState.CHECKED_OUT -> showLoading()
            CheckoutState.NORMAL -> showNormal()
            CheckoutState.ERROR -> showError()
            else -> {}
        }

        // Written in every state, even while its container is hidden, so the text is current when
        // NORMAL returns.
        binding.yandexpayValue.text = value
    }

    private fun showCheckingOut() = with(binding) {
        yandexpayShimmer.hide()
        yandexpayButtonContainer.hide()
        yandexpayCheckoutProgressIndicationGroup.show()
        // This sets the button's own isEnabled, so taps don't reach onClick while checking out.
        isEnabled = false

        root.background = ResourcesCompat.getDrawable(
            resources,
            DrawableRes.backgroundProgress,
            context.theme
        )

        yandexpayProgressIndicationTitle.setTextColor(
            ResourcesCompat.getColor(resources, ColorRes.progressText, context.theme)
        )
        yandexpayProgressIndicationTitle.setText(StringRes.checkingOut)
        // Clears the end icon that showError may have set.
        yandexpayProgressIndicationTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }

    private fun showError() = with(binding) {
        yandexpayShimmer.hide()
        yandexpayButtonContainer.hide()
        yandexpayCheckoutProgressIndicationGroup.hide()
        yandexpayProgressIndicationTitle.show()
        isEnabled = false

        root.background = ResourcesCompat.getDrawable(
            resources,
            DrawableRes.backgroundError,
            context.theme
        )

        yandexpayProgressIndicationTitle.setTextColor(
            ResourcesCompat.getColor(resources, ColorRes.errorText, context.theme)
        )
        yandexpayProgressIndicationTitle.setText(StringRes.checkoutError)
        // Puts the error icon at the end of the title.
        yandexpayProgressIndicationTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, DrawableRes.iconError, 0
        )
    }

    private fun showLoading() = with(binding) {
        yandexpayCheckoutProgressIndicationGroup.hide()
        yandexpayButtonContainer.hide()
        yandexpayShimmer.show()
        isEnabled = false

        root.background = ResourcesCompat.getDrawable(
            resources,
            DrawableRes.backgroundProgress,
            context.theme
        )

        // Only the icon is cleared here, and the title's text and color stay as the last state
        // left them.
        yandexpayProgressIndicationTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }

    private fun showNormal() = with(binding) {
        yandexpayShimmer.hide()
        yandexpayCheckoutProgressIndicationGroup.hide()
        yandexpayButtonContainer.show()
        // Only NORMAL honors disabled, and every other state disables input. For example, disabled
        // = false gives an enabled button with the normal background.
        isEnabled = !disabled

        root.background = ResourcesCompat.getDrawable(
            resources,
            if (disabled) {
                DrawableRes.backgroundDisabled
            } else {
                DrawableRes.background
            },
            context.theme
        )
    }

    private fun handleClick(view: View) {
        onClick()
    }
}
