/*
 * Renders one price level as an ask and a bid half, each showing a price, a formatted volume and a
 * volume bar whose width is animated. Setting priceLevel binds the values, picks an up or down
 * background by comparing each price with the level shown before, and animates the bar weights.
 * Setting precision passes the decimal count to both price views. The parent sets precision before
 * priceLevel on every update, so new prices are bound after the precision is updated. A null level
 * clears the row back to zero volumes, empty prices and down backgrounds.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatIntWithUnits
import com.pelvonex.xmobile2.databinding.PriceLevelItemBinding
import com.pelvonex.xui.R
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject

@AndroidEntryPoint
class PriceLevelView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) :
        Hilt_PriceLevelView(
                context,
                attrs,
                defStyleAttr
        ) {

    @Inject
    lateinit var bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase

    private val layoutInflater by lazy { LayoutInflater.from(context) }
    // Inflating with this as the parent attaches the row's children directly to this view, which
    // createConstraints later clones and modifies.
    private val binding = PriceLevelItemBinding.inflate(layoutInflater, this)
    var priceLevel: PriceLevel? = null
        set(value) {

            if (field == value) return

            if (value == field) return

            // A null level clears the row instead of keeping the stale values.
            if (value == null) {
                resetLevel()
            } else {
                setupLevel(value)
            }
            // The field is stored only after setupLevel has run, because setupLevel reads
            // priceLevel as the previous level to decide the trend backgrounds.
            field = value
        }

    var precision = 0
        set(value) {
            if (field == value) return
            binding.askPrice.setPrecision(value)
            binding.bidPrice.setPrecision(value)
            field = value
        }

    private fun animateLayoutChange(constraintSet: ConstraintSet) {
        val transition = AutoTransition()
        transition.duration = ANIMATIONS_DURATION
        TransitionManager.beginDelayedTransition(this, transition)
        constraintSet.applyTo(this)
    }

    // A missing previous price compares against zero, so the first non-negative price shows as up.
    // For example, 1.25 after 1.30 gives the down drawable, and 1.30 after 1.30 gives up.
    private fun getTrendDrawable(currentValue: BigDecimal, previousValue: BigDecimal?): Int {
        return when {
            currentValue >= (previousValue ?: BigDecimal.ZERO) -> R.drawable.bg_price_level_up
            else -> R.drawable.bg_price_level_down
        }
    }

    // Splits each side between its volume bar and the remaining space.
    private fun createConstraints(askRatio: Float, bidRatio: Float): ConstraintSet {
        // Cloning copies the current constraints so only the four weights change. A ratio of 0.25
        // gives the bar weight 0.25 and its spacer 0.75, so the bar fills a quarter of that side.
        return ConstraintSet().apply {
            clone(this@PriceLevelView)
            setHorizontalWeight(com.pelvonex.xmobile2.R.id.ask_volume_bar, askRatio)
            setHorizontalWeight(com.pelvonex.xmobile2.R.id.ask_volume_space, 1 - askRatio)
            setHorizontalWeight(com.pelvonex.xmobile2.R.id.bid_volume_bar, bidRatio)
            setHorizontalWeight(com.pelvonex.xmobile2.R.id.bid_volume_space, 1 - bidRatio)
        }
    }

    private fun getVolumeRatio(volume: Int, maxVolume: Int): Float {
        // A zero maximum returns 0 instead of dividing by zero, which collapses the bar.
        // Otherwise, for example, 30 / 120 gives 0.25.
        if (maxVolume == 0) return 0F
        return volume.toFloat().div(maxVolume)
    }

    private fun setBackgrounds(askBackground: Int, bidBackground: Int) {
        binding.askPriceContainer.setBackgroundResource(askBackground)
        binding.bidPriceContainer.setBackgroundResource(bidBackground)
    }

    // Null prices are passed straight to the price views; resetLevel uses this to blank them.
    private fun bindValues(askVolume: Int, bidVolume: Int, askPrice: BigDecimal?, bidPrice: BigDecimal?) {
        binding.askVolume.text = askVolume.formatIntWithUnits(bigDecimalTranslationUseCase)
        binding.bidVolume.text = bidVolume.formatIntWithUnits(bigDecimalTranslationUseCase)
        binding.askPrice.setValue(askPrice)
        binding.bidPrice.setValue(bidPrice)
    }

    private fun applyLayout(askRatio: Float, bidRatio: Float, askBackground: Int, bidBackground: Int) {
        // Backgrounds switch immediately, and only the constraint change runs inside the delayed
        // transition.
        setBackgrounds(askBackground, bidBackground)
        animateLayoutChange(createConstraints(askRatio, bidRatio))
    }

    private fun setupLevel(level: PriceLevel) {
        bindValues(level.askVolume, level.bidVolume, level.ask, level.bid)

        val bidVolumeRatio = getVolumeRatio(level.bidVolume, level.maxVolume)
        val askVolumeRatio = getVolumeRatio(level.askVolume, level.maxVolume)
        val askTextColor = getTrendDrawable(level.ask, priceLevel?.ask)
        val bidTextColor = getTrendDrawable(level.bid, priceLevel?.bid)

        applyLayout(askVolumeRatio, bidVolumeRatio, askTextColor, bidTextColor)
    }

    private fun resetLevel() {

        bindValues(0, 0, null, null)

        val askRatio = 0F
        val bidRatio = 0F
        val askBackground = R.drawable.bg_price_level_down
        val bidBackground = R.drawable.bg_price_level_down

        applyLayout(askRatio, bidRatio, askBackground, bidBackground)
    }

    companion object {
        /**
         * Length of the bar-width transition, in milliseconds.
         */
        private const val ANIMATIONS_DURATION = 300L
    }
}
