/*
 * Combines a title, a ColorSelector and a switch in a vertical layout, and exposes them as
 * properties that read and write the child views directly. Color reads and writes go to the
 * selector. Each switch change, whether from the user or from setting visible, is reported through
 * onVisibilityChange.
 */
package com.pelvonex.xmobile2.ui.view.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelvonex.xmobile2.databinding.ColorSelectorWithTitleAndSwitchBinding

class ColorSelectorWithTitleAndVisibility @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    val layoutInflater by lazy { LayoutInflater.from(context) }
    private val binding = ColorSelectorWithTitleAndSwitchBinding.inflate(layoutInflater, this).apply {
        // Inside apply this refers to the enclosing LinearLayout's orientation, because the
        // binding has no such property.
        orientation = VERTICAL
        visibilitySwitch.setOnCheckedChangeListener { _, isChecked -> notifyVisibilityChange(isChecked) }
    }

    var onColorChange: (Int) -> Unit
        get() = binding.colorSelector.onColorChangedAction
        set(value) {
            binding.colorSelector.onColorChangedAction = value
        }

    var selectedColor: Int
        get() = binding.colorSelector.getSelectedColor()
        set(value) {
            binding.colorSelector.setSelectedColor(value)
        }

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    var visible: Boolean
        get() = binding.visibilitySwitch.isChecked
        set(value) {
            // Setting a new value fires the checked-change listener and so onVisibilityChange.
            // Setting the current value does not.
            binding.visibilitySwitch.isChecked = value
        }

    var onVisibilityChange: (Boolean) -> Unit = {}
    private fun notifyVisibilityChange(isVisible: Boolean) {
        onVisibilityChange(isVisible)
    }

}
