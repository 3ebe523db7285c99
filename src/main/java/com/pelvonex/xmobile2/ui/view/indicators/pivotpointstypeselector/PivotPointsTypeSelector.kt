/*
 * A FrameLayout that inflates a row of pivot-points type tabs, tracks the chosen PivotPointsType
 * and restyles the tabs on every change. Tapping a label assigns selectedPivotPointsType, and its
 * setter builds a TypeSelectorContext, which picks the matching strategy to repaint the row, then
 * calls onPivotPointsTypeChanged. The selected and unselected colors are resolved from theme
 * attributes once, when the view is constructed.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstypeselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelvonex.designsystem.profit.R
import com.pelvonex.xmobile2.databinding.IndicatorPivotPointsTypeSelectorBinding
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsType
import com.pelvonex.xui.extensions.resolveThemeAttr

class PivotPointsTypeSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    private val binding: IndicatorPivotPointsTypeSelectorBinding =
        IndicatorPivotPointsTypeSelectorBinding.inflate(layoutInflater, this, true)
    private val selectedColor = context.resolveThemeAttr(R.attr.selectorSelectedColor)
    private val unselectedColor = context.resolveThemeAttr(R.attr.selectorUnselectedColor)

    /**
     * The initializer does not run the custom setter, so at construction nothing is repainted and
     * no callback fires until the first assignment.
     */
    var selectedPivotPointsType: PivotPointsType = PivotPointsType.STANDARD
        set(value) {
            field = value
            val typeSelectorContext = TypeSelectorContext(selectedPivotPointsType)
            // The lookups start from rootView, the top of the hierarchy this view belongs to, so
            // the tab ids are searched across that whole hierarchy and not only inside this
            // selector.
            typeSelectorContext.applySelection(rootView, selectedColor, unselectedColor)
            // This fires on every assignment, even when the value does not change, so tapping the
            // current tab again repaints the row and notifies the listener again.
            onPivotPointsTypeChanged(selectedPivotPointsType)
        }

    /**
     * The default is a no-op so the setter can always call it.
     */
    var onPivotPointsTypeChanged: (PivotPointsType) -> Unit = {}

    /**
     * This has no backing field and reads and writes the title text view directly.
     */
    var title: String
        get() = binding.typeSelectorTitle.text.toString()
        set(value) {
            binding.typeSelectorTitle.text = value
        }

    /**
     * Each label maps to one type, and every click goes through the setter so that repainting and
     * notification always happen together.
     */
    init {
        binding.standardTabText.setOnClickListener {
            selectedPivotPointsType = PivotPointsType.STANDARD
        }
        binding.classicTabText.setOnClickListener {
            selectedPivotPointsType = PivotPointsType.CLASSIC
        }
        binding.woodieTabText.setOnClickListener {
            selectedPivotPointsType = PivotPointsType.WOODIE
        }
        binding.fibonacciTabText.setOnClickListener {
            selectedPivotPointsType = PivotPointsType.FIBONACCI
        }
        binding.camarillaTabText.setOnClickListener {
            selectedPivotPointsType = PivotPointsType.CAMARILLA
        }
        binding.demarkTabText.setOnClickListener {
            selectedPivotPointsType = PivotPointsType.DEMARK
        }
    }
}
