/*
 * Stacks a title above a ColorSelector in a vertical layout and passes color selection and the
 * change callback straight to that selector. Its fallback to the first color and its notification
 * rules therefore apply here unchanged.
 */
package com.pelvonex.xmobile2.ui.view.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.pelvonex.xmobile2.databinding.ColorSelectorWithTitleBinding

class ColorSelectorWithTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    val layoutInflater by lazy { LayoutInflater.from(context) }
    private val binding = ColorSelectorWithTitleBinding.inflate(layoutInflater, this).apply {
        this@ColorSelectorWithTitle.orientation = VERTICAL
    }


    /**
     * Reads and writes the inner selector's callback, so assigning here replaces any callback set
     * on the selector directly.
     */
    var onColorChangedAction: (Int) -> Unit
        get() = binding.colorSelector.onColorChangedAction
        set(value) {
            binding.colorSelector.onColorChangedAction = value
        }


    fun getSelectedColor(): Int {
        return binding.colorSelector.getSelectedColor()
    }

    fun setSelectedColor(@ColorInt selectedColor: Int) {
        binding.colorSelector.setSelectedColor(selectedColor)
    }


    fun getTitle(): String {
        return binding.title.text.toString()
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

}
