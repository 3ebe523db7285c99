/*
 * Shows a vertical list of PriceLevelView rows bound to an IPriceLevelsViewModel. Each LiveData
 * emission reconciles the container's child count with the number of levels, adding rows at the
 * end or removing them from the end. It then rebinds every row in order. Because rows are reused,
 * each row compares its new prices with the level it showed before. The whole view is hidden when
 * the list is empty.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.xmobile2.databinding.PriceLevelsViewBinding

class PriceLevelsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val layoutInflater by lazy { LayoutInflater.from(context) }
    private val binding = PriceLevelsViewBinding.inflate(layoutInflater, this)

    fun bindViewModel(
        viewModel: IPriceLevelsViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        // The observer follows lifecycleOwner, so updates arrive only while it is active and stop
        // once it is destroyed.
        viewModel.getLevels().observe(lifecycleOwner) { applyLevels(it) }
    }

    private fun removeExtraLevels(levelsDifference: Int) {
        // Rows are removed from the end, so the remaining rows keep their indices and their
        // previous levels.
        repeat(levelsDifference) { binding.levelsContainer.removeViewAt(binding.levelsContainer.childCount - 1) }
    }

    private fun bindLevel(index: Int, priceLevel: PriceLevel, precision: Int) {
        // The cast relies on the container holding only rows added by addLevelViews.
        val levelView = binding.levelsContainer.getChildAt(index) as PriceLevelView
        levelView.precision = precision
        levelView.priceLevel = priceLevel
    }

    private fun applyLevels(levels: PriceLevelsWithPrecision) {
        // An empty list hides the view, but the rows are still trimmed to zero below.
        visibility = if (levels.levels.isNotEmpty()) View.VISIBLE else View.GONE

        // For example, 5 levels with 8 existing rows gives -3, so 3 rows are removed. With 2
        // existing rows it gives 3, so 3 rows are added.
        val levelsDifference = levels.levels.size - binding.levelsContainer.childCount

        when {
            levelsDifference > 0 -> addLevelViews(levelsDifference)
            levelsDifference < 0 -> removeExtraLevels(levelsDifference.negate())
        }

        levels.levels.forEachIndexed { index, level -> bindLevel(index, level, levels.precision) }
    }

    private fun addLevelViews(levelsDifference: Int) {
        repeat(levelsDifference) {
            val priceLevelView = PriceLevelView(context)
            binding.levelsContainer.addView(
                priceLevelView,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    private fun Int.negate(): Int = this * -1
}
