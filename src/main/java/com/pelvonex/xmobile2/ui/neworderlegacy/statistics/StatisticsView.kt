/*
 * Inflates the statistics layout into itself and, once bound, fills it from the view model's
 * LiveData. Each buyers' percentage is rounded and split into buyers' and sellers' texts. Each
 * price change rebuilds one row per PriceChangePeriod, in the enum's order, holding the period's
 * label and its change rounded to two decimals.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.NewOrderStatisticsLay2Binding
import com.pelvonex.xmobile2.ui.pricechange.PriceChangePeriod
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * The legacy ticket's statistics: buyers' and sellers' share of the traders, and the price change
 * of each period.
 */
class StatisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view while inflating, so the layout's views become children of the
     * StatisticsView.
     */
    private val binding = DataBindingUtil.inflate<NewOrderStatisticsLay2Binding>(
        LayoutInflater.from(context),
        R.layout.new_order_statistics_lay_2,
        this,
        true
    )

    /**
     * Each call adds another observer to both LiveData, so the view should be bound once per model
     * and owner.
     */
    fun bind(viewModel: IStatisticsViewModel, lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel
        viewModel.buyersPercent.observe(lifecycleOwner) { buyers ->
            val buyersRounded = buyers.roundToInt()
            binding.buyersValue.text = percentText(buyersRounded)
            // Sellers get what remains of 100 after rounding, so the two texts add up to 100. For
            // example, 62.5 rounds to 63, which shows 63% buyers and 37% sellers.
            binding.sellersValue.text = percentText(100 - buyersRounded)
        }
        viewModel.priceChange.observe(lifecycleOwner) { showPriceChange(it) }
    }

    private fun showPriceChange(priceChangeData: PriceChangeData) {
        // Every emission rebuilds the rows from scratch, so rows from an earlier value never
        // remain.
        binding.priceChanges.removeAllViews()
        PriceChangePeriod.values().forEach { period ->
            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            row.addView(TextView(context).apply { setText(period.period) },
                LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            row.addView(TextView(context).apply { text = changeText(period.changeOf(priceChangeData)) })
            binding.priceChanges.addView(row)
        }
    }

    private fun PriceChangePeriod.changeOf(data: PriceChangeData): BigDecimal = when (this) {
        PriceChangePeriod.DAILY -> data.rateInfoPriceChangeDaily
        PriceChangePeriod.WEEKLY -> data.rateInfoPriceChangeWeekly
        PriceChangePeriod.MONTHLY -> data.rateInfoPriceChangeMonthly
        PriceChangePeriod.THREE_MONTHLY -> data.rateInfoPriceChange3Monthly
        PriceChangePeriod.SIX_MONTHLY -> data.rateInfoPriceChange6Monthly
        PriceChangePeriod.YEARLY -> data.rateInfoPriceChangeYearly
    }

    private fun percentText(percent: Int): String = "$percent%"

    /**
     * Rounds HALF_UP to two places before adding the percent sign. A change of 1.235 shows as
     * 1.24%, and -0.5 shows as -0.50%.
     */
    private fun changeText(change: BigDecimal): String = "${change.setScale(2, RoundingMode.HALF_UP).toPlainString()}%"
}
