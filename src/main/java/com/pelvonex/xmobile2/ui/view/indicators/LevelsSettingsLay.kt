/*
 * Shows an editable list of integer levels as a column of LevelParameterEdit rows inside
 * binding.c, and reports the full list through onLevelsChanged. The rows themselves hold the
 * state: setting levels rebuilds them, and reading levels collects their values in display order.
 * Adding, editing or deleting a row reports the whole current list, not just the changed item.
 * levelsControlsLimits must be assigned before levels is set or the add button is tapped, because
 * addLevel reads that lateinit property.
 */
package com.pelvonex.xmobile2.ui.view.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pelvonex.bigdecimal.ui.ControlsLimits
import com.pelvonex.utils.android.extensions.dpToPx
import com.pelvonex.xmobile2.databinding.IndicatorLevelsSettingsBinding

class LevelsSettingsLay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutInflater by lazy { LayoutInflater.from(context) }
    private val binding = IndicatorLevelsSettingsBinding.inflate(layoutInflater, this, true)

    var onLevelsChanged: (List<Int>) -> Unit = {}
    lateinit var levelsControlsLimits: ControlsLimits

    /**
     * Casts every child of binding.c to LevelParameterEdit, so any other view added to that
     * container would make this getter throw.
     */
    var levels: List<Int>
        get() = List(binding.c.childCount) { (binding.c.getChildAt(it) as LevelParameterEdit).value }.toList()
        set(value) {
            // Rebuilding the rows does not call onLevelsChanged; only user actions on the add
            // button or on a row report changes.
            binding.c.removeAllViews()
            value.toList().forEach { addLevel(it) }
        }

    init {
        binding.b.b.setOnClickListener {
            onAddLevelClick()
        }
    }

    private fun onAddLevelClick() {
        // A new row starts at 0, and listeners immediately receive the list with that 0 appended
        // at the end.
        addLevel(0)
        onLevelsChanged(levels)
    }

    private fun addLevel(value: Int) {
        val levelEdit = LevelParameterEdit(context).apply {
            this.controlsLimits = levelsControlsLimits
            layoutParams = getLayoutParameters()
            this.value = value
            // Uses the outer levels so the callback receives every row's current value, not just
            // this row's value.
            onLevelChangedAction = { onLevelsChanged(this@LevelsSettingsLay.levels) }
            onDeleteLevelClickAction = {
                binding.c.removeView(this)
                onLevelsChanged(levels)
            }
        }
        binding.c.addView(levelEdit)
    }

    private fun getLayoutParameters(): LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val horizontalMargin = 12.dpToPx(context)
            marginStart = horizontalMargin
            marginEnd = horizontalMargin
            bottomMargin = 16.dpToPx(context)
        }
}
