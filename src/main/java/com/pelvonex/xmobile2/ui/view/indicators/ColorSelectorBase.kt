/*
 * Holds the selection state for color selector views whose colorListLay children are image views
 * indexed like NamedColors. Subclasses fill colorListLay and implement scrollToItem. setSelected
 * resets the previous child to a plain circle and gives the new one a bordered circle. It then
 * passes the color value to onColorChangedAction and scrolls only while scrollToSelected is true.
 */
package com.pelvonex.xmobile2.ui.view.indicators

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.pelvonex.utils.android.extensions.dpToPx
import com.pelvonex.xui.R
import com.pelvonex.xui.extensions.setDrawableColor

/**
 * Color selector constructed from List of palette colors.
 */
abstract class ColorSelectorBase(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The subclass must assign this before any selection call. Child i must be an
     * AppCompatImageView for NamedColors entry i.
     */
    protected lateinit var colorListLay: ViewGroup
    protected var selectedColorIndex: Int = 0
    var scrollToSelected = true

    /**
     * Gets the selected color value, not its index. The styling done at construction reaches only
     * this default.
     */
    var onColorChangedAction: (Int) -> Unit = {}


    private fun refreshColorView(colorIndex: Int) {
        val colorView = colorListLay.getChildAt(colorIndex) as AppCompatImageView
        val colorDraw = createColorDrawable(colorIndex)
        colorView.setImageDrawable(colorDraw)
    }

    protected fun createColorDrawable(colorIndex: Int): Drawable? {
        // mutate keeps the tint from reaching other drawables loaded from the same resource.
        return ContextCompat.getDrawable(context, R.drawable.color_circle)?.mutate()?.also {
            it.setDrawableColor(
                NamedColors.entries[colorIndex].colorHex
            )
        }
    }

    protected fun applySelectionStyle(colorIndex: Int) {
        val colorRes = NamedColors.entries[colorIndex].colorHex

        val selectedColorDraw = ContextCompat.getDrawable(context, R.drawable.color_circle_selected)?.mutate() as LayerDrawable?
        selectedColorDraw?.also {
            (it.findDrawableByLayerId(R.id.color_circle_border) as GradientDrawable).setStroke(1.dpToPx(context), colorRes)
            it.findDrawableByLayerId(R.id.color_circle_fill).setDrawableColor(colorRes)
        }

        val innerView = colorListLay.getChildAt(colorIndex) as AppCompatImageView
        innerView.setImageDrawable(selectedColorDraw)

        onColorChangedAction(colorRes)
    }

    @ColorInt
    fun getSelectedColor(): Int = NamedColors.entries[selectedColorIndex].colorHex

    fun setSelectedColor(@ColorInt selectedColor: Int) {
        // A color that matches no entry falls back to index 0. If entries share a value, the first
        // one wins.
        val colorIndex = selectedColor.let { selectedColorHex ->
            NamedColors.entries.withIndex().firstOrNull { it.value.colorHex == selectedColorHex }?.index
        } ?: 0
        setSelected(colorIndex)
    }

    protected fun setSelected(colorIndex: Int) {
        refreshColorView(selectedColorIndex)
        selectedColorIndex = colorIndex
        applySelectionStyle(colorIndex)
        // The flag is cleared after the first selection, so later selections scroll only if a
        // caller sets it back to true.
        if (scrollToSelected) scrollToItem(colorIndex)

        scrollToSelected = false
    }

    protected abstract fun scrollToItem(colorIndex: Int)

    companion object {
        @JvmStatic
        protected val COLOR_VIEW_SIZE_DP = 32
        const val COLOR_VIEW_SPACING_DP = 8
    }
}
