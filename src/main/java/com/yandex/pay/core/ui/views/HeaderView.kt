/*
 * Builds the top bar of the screen, which switches between two layouts driven by the `root` flag.
 * In root mode it shows the logo and the avatar. Otherwise it shows only the back button. The logo
 * image is chosen once, at construction, from the app language setting. Back-button clicks are
 * forwarded to the `onBackButtonClick` callback set by the owner.
 */
package com.yandex.pay.core.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import locale.Language
import locale.LocaleUtils
import databinding.HeaderViewBinding
import utils.DrawableUtils
import utils.ViewUtils
import core.AppContainer
import core.DrawableRes
import core.LanguageOption
import contract.AvatarContract
import contract.HeaderContract

/**
 * Header with a back button, logo and avatar.
 */
internal class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    HeaderContract {

    override var onBackButtonClick: (() -> Unit)? = null

    /**
     * Starts true, so the view first shows the logo and avatar. Assigning this does not refresh
     * the children, so `updateVisibility` must be called afterwards.
     */
    override var root = true

    private val binding = HeaderViewBinding.inflate(LayoutInflater.from(context), this)

    /** Avatar view */
    val avatar: AvatarContract = binding.yandexpayAvatar

    init {
        // The logo is resolved only here, so a later change to the language setting will not swap
        // the image.
        val logoDrawable = resolveLogoDrawable(context)
        binding.yandexpayMainLogoTitle.setImageDrawable(logoDrawable)

        // The callback is read at click time through `notifyBackButtonClick`, so
        // `onBackButtonClick` may be assigned after construction.
        binding.yandexpayBackButton.setOnClickListener {
            notifyBackButtonClick()
        }

        // Applies the initial `root` value to the three child views.
        updateVisibility()
    }

    private fun resolveLogoDrawable(context: Context): Drawable {
        val languageOption = AppContainer.instance.component.settings.language

        val drawableRes = when (languageOption) {
            // SYSTEM follows the device locale. For example, a language of "ru" gives `logo_ru`,
            // while "de" or any other language gives `logo_en`.
            LanguageOption.SYSTEM -> when {
                // Russian
                LocaleUtils.getLocale(context).language ==
                    Language.RU.code -> DrawableRes.logo_ru

                // All other languages
                else -> DrawableRes.logo_en
            }
            LanguageOption.RU -> DrawableRes.logo_ru
            LanguageOption.EN -> DrawableRes.logo_en
        }

        return DrawableUtils.requireDrawable(context, drawableRes)
    }

    override fun updateVisibility() {
        // The two modes are exclusive: the back button is visible only when the logo and avatar
        // are hidden.
        if (root) {
            ViewUtils.hide(binding.yandexpayBackButton)
            ViewUtils.show(binding.yandexpayMainLogoTitle)
            ViewUtils.show(binding.yandexpayAvatar)
        } else {
            ViewUtils.hide(binding.yandexpayMainLogoTitle)
            ViewUtils.hide(binding.yandexpayAvatar)
            ViewUtils.show(binding.yandexpayBackButton)
        }
    }

    /**
     * Replaces any earlier avatar listener; only the latest callback is kept.
     */
    fun setOnAvatarClickListener(onAvatarClick: () -> Unit) {
        binding.yandexpayAvatar.setOnClickListener { onAvatarClick() }
    }

    private fun notifyBackButtonClick() {
        // With no callback set, a back click does nothing.
        onBackButtonClick?.invoke()
    }
}
