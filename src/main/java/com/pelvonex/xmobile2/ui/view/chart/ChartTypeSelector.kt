/*
 * A four-option segmented control that holds one selected ChartType and publishes each change.
 * Both taps and outside assignments go through the selectedChartType setter. The setter first
 * resets every tab, label, icon and divider to the unselected look, then highlights the chosen
 * tab, and then pushes the value into a PublishStore. observeSelection exposes that stream as an
 * Observable of ChartType. Construction inflates the layout and selects candles, so the initial
 * LINE value is never shown.
 */
package com.pelvonex.xmobile2.ui.view.chart

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.PublishStore
import com.pelvonex.utils.store.Store
import com.pelvonex.xmobile2.databinding.ChartCharttypeSelectorBinding
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.ChartType
import com.pelvonex.xui.R
import com.pelvonex.xui.extensions.resolveThemeAttr
import io.reactivex.rxjava3.core.Observable

class ChartTypeSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives a value only on real changes; the constructor's own CANDLES value is pushed before
     * any caller can subscribe through observeSelection.
     */
    private val store: Store<ChartType> = PublishStore()

    val layoutInflater: LayoutInflater
        get() = inflaterLazy.value
    /**
     * Must stay declared before binding: Kotlin runs property initializers from top to bottom, so
     * moving this below binding would make layoutInflater read a field that is not yet set.
     */
    private val inflaterLazy = lazy {
        LayoutInflater.from(context)
    }

    private val binding =
        ChartCharttypeSelectorBinding.inflate(layoutInflater, this, true)

    private val selectedColor = context.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.M)
    private val dividerColor = context.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.Q2)
    private val unselectedIconColor = context.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.Q2)

    var selectedChartType: ChartType = ChartType.LINE
        set(value) {
            // Assigning the current value does nothing: no repaint and no emission, so tapping the
            // tab that is already selected has no effect.
            if (field == value) return
            field = value
            resetAll()
            // Any other ChartType value leaves every tab in the reset state but is still emitted.
            when (value) {
                ChartType.CANDLES -> highlightCandles()
                ChartType.LINE -> highlightLine()
                ChartType.OHLC -> highlightOhlc()
                ChartType.HEIKIN_ASHI -> highlightHeikinAshi()
                else -> {
                }
            }
            store.accept(value)
        }

    /**
     * Moving from the LINE default to CANDLES runs the setter, so the candles highlight is
     * applied; keeping LINE would skip the setter and leave the layout's own styling.
     */
    init {
        // Set default
        selectedChartType = ChartType.CANDLES
        binding.chartTypeCandlestick.setOnClickListener {
            selectCandles()
        }
        binding.chartTypeLine.setOnClickListener {
            selectLine()
        }
        binding.chartTypeOhlc.setOnClickListener {
            selectOhlc()
        }
        binding.chartTypeHeikinAshi.setOnClickListener {
            selectHeikinAshi()
        }
    }

    private fun selectCandles() {
        selectedChartType = ChartType.CANDLES
    }

    private fun selectLine() {
        selectedChartType = ChartType.LINE
    }

    private fun selectOhlc() {
        selectedChartType = ChartType.OHLC
    }

    private fun selectHeikinAshi() {
        selectedChartType = ChartType.HEIKIN_ASHI
    }

    /**
     * The two end tabs get their own background drawables, while the middle two share one;
     * highlightLine and highlightOhlc also share one selected drawable.
     */
    private fun resetBackgrounds() {
        binding.chartTypeCandlestick.setBackgroundResource(R.drawable.f0)
        binding.chartTypeLine.setBackgroundResource(R.drawable.d0)
        binding.chartTypeOhlc.setBackgroundResource(R.drawable.d0)
        binding.chartTypeHeikinAshi.setBackgroundResource(R.drawable.h0)
    }

    /**
     * Three dividers sit between neighbouring tabs, and a highlight recolors the dividers that
     * border the selected tab.
     */
    private fun resetDividers() {
        arrayOf(binding.candlestickLineDivider, binding.lineOhlcDivider, binding.ohlcHeikinAshiDivider).forEach {
            it.setBackgroundColor(dividerColor)
        }
    }

    private fun resetIcons() {
        arrayOf(
            binding.chartTypeCandlestickImg,
            binding.chartTypeHeikinAshiImg,
            binding.chartTypeLineImg,
            binding.chartTypeOhlcImg
        ).forEach {
            setUnselected(it)
        }
    }

    /**
     * Must run before a highlight call, because each highlight changes only its own tab and
     * dividers and relies on the rest already being reset.
     */
    private fun resetAll() {
        resetTexts()
        resetBackgrounds()
        resetDividers()
        resetIcons()
    }

    private fun resetTexts() {
        arrayOf(
            binding.chartTypeCandlestickText,
            binding.chartTypeLineText,
            binding.chartTypeOhlcText,
            binding.chartTypeHeikinAshiText
        ).forEach {
            it.setTextColor(dividerColor)
        }
    }

    private fun highlightCandles() {
        binding.chartTypeCandlestick.setBackgroundResource(R.drawable.g0)
        binding.chartTypeCandlestickText.setTextColor(selectedColor)
        binding.candlestickLineDivider.setBackgroundColor(selectedColor)
        setSelected(binding.chartTypeCandlestickImg)
    }

    private fun highlightHeikinAshi() {
        binding.chartTypeHeikinAshi.setBackgroundResource(R.drawable.i0)
        binding.chartTypeHeikinAshiText.setTextColor(selectedColor)
        binding.ohlcHeikinAshiDivider.setBackgroundColor(selectedColor)
        setSelected(binding.chartTypeHeikinAshiImg)
    }

    /**
     * A middle tab borders two dividers, so both are recolored, while the end tabs recolor one.
     */
    private fun highlightLine() {
        binding.chartTypeLine.setBackgroundResource(R.drawable.e0)
        binding.chartTypeLineText.setTextColor(selectedColor)
        arrayOf(binding.candlestickLineDivider, binding.lineOhlcDivider).forEach {
            it.setBackgroundColor(selectedColor)
        }
        setSelected(binding.chartTypeLineImg)
    }

    private fun highlightOhlc() {
        binding.chartTypeOhlc.setBackgroundResource(R.drawable.e0)
        binding.chartTypeOhlcText.setTextColor(selectedColor)
        arrayOf(binding.lineOhlcDivider, binding.ohlcHeikinAshiDivider).forEach {
            it.setBackgroundColor(selectedColor)
        }
        setSelected(binding.chartTypeOhlcImg)
    }

    /**
     * SRC_IN fills every opaque pixel of the icon with the color and keeps its shape.
     */
    private fun setSelected(imageView: AppCompatImageView) {
        imageView.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
    }

    private fun setUnselected(imageView: AppCompatImageView) {
        imageView.setColorFilter(unselectedIconColor, PorterDuff.Mode.SRC_IN)
    }

    fun observeSelection(schedulersFacade: ISchedulersFacade): Observable<ChartType> {
        // The cast narrows the store's items to ChartType, and the schedulers facade is passed on
        // to the store.
        return store.observe(schedulersFacade).map { it as ChartType }
    }
}
