/*
 * Shows a white rounded card holding a points label, where an inline plus icon replaces the
 * `{icon}` placeholder in a string resource and the glyphs are painted with a multi-colour
 * gradient. `updatePlusPoints` stores the count and size, builds the spanned text and sets a
 * shader sized to the measured text. The card's visibility is driven from two places. A text
 * watcher hides it when the label is empty and shows it otherwise. `updatePlusPoints` hides it
 * when there is nothing to show. `setSize` reuses the stored count to rebuild the label only when
 * the size change alters the string or palette.
 */
package com.yandex.pay.core.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.cardview.widget.CardView
import model.PlusSize
import databinding.YandexPlusPointsViewBinding
import utils.DrawableUtils
import utils.ViewUtils
import core.ColorRes
import core.DimenRes
import core.DrawableRes
import core.StringRes

/**
 * Shows Yandex Plus points.
 */
internal class YandexPlusPointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : CardView(
    context,
    attrs,
    defStyleAttr,
) {

    private val binding = YandexPlusPointsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept so that `setSize` can rebuild the label without the caller passing the count again.
     */
    private var plusPoints: Int = 0
    private var size: PlusSize = PlusSize.LARGE
    /**
     * Bounds are set to the intrinsic size so the `ImageSpan` has something to draw. This is null
     * when the drawable is missing, and in that case `updatePlusPoints` hides the card.
     */
    private val plusIcon = DrawableUtils
        .getDrawableOrNull(this, DrawableRes.icon_plus)
        ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

    init {
        clipToPadding = true

        radius = resources.getDimension(DimenRes.card_radius)
        elevation = resources.getDimension(DimenRes.card_elevation)

        setContentPadding(
            resources.getDimension(DimenRes.plus_card_padding_sides).toInt(),
            resources.getDimension(DimenRes.plus_card_padding_vertical).toInt(),
            resources.getDimension(DimenRes.plus_card_padding_sides).toInt(),
            resources.getDimension(DimenRes.plus_card_padding_vertical).toInt(),
        )

        setCardBackgroundColor(context.getColor(ColorRes.white))

        // Registered once, so every later text change updates the card's visibility.
        observeTextChanges()
    }

    /**
     * Updates plus points count and [plusText] style
     *
     * @param plusPoints count of the yandex plus money
     * @param size setup view size
     */
    fun updatePlusPoints(plusPoints: Int, size: PlusSize) {
        this.plusPoints = plusPoints
        this.size = size

        // Zero or negative points, or no icon, hide the card and leave the old text in place. A
        // later call with, say, 120 points sets new text, and the watcher then makes the card
        // visible again.
        if (plusPoints > 0 && plusIcon != null) {
            val text = buildPlusText(
                plusPoints = plusPoints,
                plusIcon = plusIcon,
                size = size,
            )
            // Only LARGE uses the six-colour palette; SMALL and MEDIUM share the four-colour one.
            val gradientPalette = if (size == PlusSize.LARGE) largeGradientColors else smallGradientColors

            binding.plusText.text = text
            // The shader is built after the text is chosen because its width comes from measuring
            // that text.
            binding.plusText.paint.shader = createGradientShader(text, gradientPalette)
            binding.plusText.requestLayout()
        } else ViewUtils.hide(this)
    }

    private fun observeTextChanges() {
        binding.plusText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Empty or null text gives GONE; any other text gives VISIBLE, which also undoes
                // the hide call in `updatePlusPoints`.
                visibility = if (s.isNullOrEmpty()) GONE else VISIBLE
            }

        })
    }

    private fun buildPlusText(
        plusPoints: Int,
        plusIcon: Drawable,
        size: PlusSize,
    ): SpannableString {
        // LARGE uses the full string; every other size uses the short one. This is why SMALL and
        // MEDIUM render identically.
        val rawText = if (size == PlusSize.LARGE) {
            resources.getString(StringRes.plus_points, plusPoints)
        } else {
            resources.getString(StringRes.plus_points_short, plusPoints)
        }
        val plusIconSpan = ImageSpan(plusIcon, DynamicDrawableSpan.ALIGN_BASELINE)
        // length of "{icon}"
        val range = 6
        // For a string such as "{icon} 120", start is 0 and end is 6, so the span covers exactly
        // the placeholder characters.
        val start = rawText.indexOf("{icon}")
        val end = start + range
        return SpannableString(rawText).apply {
            // The image span draws the icon in place of those six characters, aligned to the text
            // baseline.
            setSpan(plusIconSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    private fun createGradientShader(
        spannablePlusText: SpannableString,
        gradientColors: IntArray
    ): Shader {
        // The gradient runs diagonally from the top-left corner to (text width, text size). A null
        // positions array spaces the colours evenly, and CLAMP repeats the end colours past the
        // edges.
        return LinearGradient(
            0f,
            0f,
            measureTextWidth(spannablePlusText),
            binding.plusText.textSize,
            gradientColors,
            null,
            Shader.TileMode.CLAMP,
        )
    }

    private fun measureTextWidth(text: CharSequence): Float {
        val textBounds = Rect()
        val paint = binding.plusText.paint
        // The bounds are measured on the plain string, so the placeholder is measured as
        // characters rather than as the icon. The result is the tight ink width, not the advance
        // width.
        paint.getTextBounds(text.toString(), 0, text.toString().length, textBounds)
        return textBounds.width().toFloat()
    }

    companion object {
        private val largeGradientColors = intArrayOf(
            Color.parseColor("#F2991D"),
            Color.parseColor("#F06151"),
            Color.parseColor("#BE40C0"),
            Color.parseColor("#505ADD"),
            Color.parseColor("#397DDB"),
            Color.parseColor("#30ABD1"),
        )

        private val smallGradientColors = intArrayOf(
            Color.parseColor("#BE40C0"),
            Color.parseColor("#505ADD"),
            Color.parseColor("#397DDB"),
            Color.parseColor("#30ABD1"),
        )
    }

    /**
     * The same size is a no-op. Switching between SMALL and MEDIUM only stores the new size, since
     * both produce the same text and palette. Any change to or from LARGE stores the size and
     * rebuilds the label.
     */
    fun setSize(size: PlusSize) {
        if (this.size == size) return
        if (this.size == PlusSize.SMALL && size == PlusSize.MEDIUM) {
            this.size = size
        } else {
            if (this.size == PlusSize.MEDIUM && size == PlusSize.SMALL) {
                this.size = size
                return
            } else {
                this.size = size
                // Deferred to the view's message queue. It uses the stored count, so a count of 0
                // hides the card.
                post { updatePlusPoints(plusPoints, size) }
            }
        }
    }
}
