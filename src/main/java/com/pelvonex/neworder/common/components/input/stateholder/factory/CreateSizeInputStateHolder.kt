/*
 * Builds a SizeInputStateHolder for an order size field from the size config, a previously stored
 * size and a stored trading mode. createStateHolder resolves the mode to open in, then checks the
 * stored size against the range and step of the stored mode's config, falling back to that
 * config's default. It passes both to the injected factory. A stored VALUE mode survives only when
 * the config allows amount investment; otherwise the field opens in volume mode with the volume
 * default.
 */
package com.pelvonex.neworder.common.components.input.stateholder.factory

import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import com.pelvonex.neworder.common.components.input.stateholder.SizeInputStateHolder
import com.pelvonex.neworder.common.components.input.validation.ValidateInputValueByConfig
import com.pelvonex.neworder.common.database.TradingInstrumentSettings.TradingMode
import java.math.BigDecimal
import javax.inject.Inject

class CreateSizeInputStateHolder @Inject constructor(
    private val validator: ValidateInputValueByConfig,
    private val sizeInputStateHolderFactory: SizeInputStateHolder.Factory,
) {

    /**
     * Mode and size are resolved separately: the size is checked against the stored mode's config,
     * while the returned mode may have been lowered to VOLUME. Example: stored VALUE, stored size
     * 50, allowAmountInvestment false gives VOLUME mode with the volume default, not 50.
     */
    fun createStateHolder(sizeConfig: SizeConfig, storedSizeValue: BigDecimal?, storedTradingMode: TradingMode): SizeInputStateHolder {
        val tradingMode = resolveTradingMode(storedTradingMode, sizeConfig.allowAmountInvestment)
        val sizeValue = resolveStoredSize(storedSizeValue, sizeConfig, storedTradingMode)
        return sizeInputStateHolderFactory.create(
            initialValue = sizeValue,
            volumeConfig = sizeConfig.volume,
            amountConfig = sizeConfig.amount,
            switchEnabled = sizeConfig.allowAmountInvestment,
            defaultInputMode = tradingMode.toSizeInputMode()
        )
    }

    private fun resolveStoredSize(storedSizeValue: BigDecimal?, sizeConfig: SizeConfig, storedTradingMode: TradingMode): BigDecimal {
        return when (storedTradingMode) {
            TradingMode.VOLUME -> validateVolume(storedSizeValue, sizeConfig.volume)
            TradingMode.VALUE -> {
                // validateAmount runs even when amount input is not allowed, but takeIf then drops
                // its result, so the flag alone decides.
                val amountSize = validateAmount(storedSizeValue, sizeConfig.amount).takeIf { sizeConfig.allowAmountInvestment }
                // Amount input not allowed: fall back to the default volume
                amountSize ?: sizeConfig.volume.config.default
            }
        }
    }

    private fun resolveTradingMode(storedTradingMode: TradingMode, allowInvestmentAmount: Boolean): TradingMode =
        when (storedTradingMode) {
            TradingMode.VOLUME -> TradingMode.VOLUME
            TradingMode.VALUE -> if (allowInvestmentAmount) TradingMode.VALUE else TradingMode.VOLUME
        }

    private fun TradingMode.toSizeInputMode(): SizeInputState.InputMode =
        when (this) {
            TradingMode.VOLUME -> SizeInputState.InputMode.VOLUME
            TradingMode.VALUE -> SizeInputState.InputMode.AMOUNT
        }

    /**
     * A null value always ends at the default, because null.takeIf yields null whatever the
     * validator returns. A non-null value is kept only when the validator accepts it against min,
     * max and step.
     */
    private fun validateAmount(value: BigDecimal?, amountSizeConfig: SizeInputConfig.Amount): BigDecimal =
        value.takeIf { validator.isValueInRangeAndStep(
            inputValue = value,
            min = amountSizeConfig.config.min,
            max = amountSizeConfig.config.max,
            step = amountSizeConfig.config.step
        ) } ?: amountSizeConfig.config.default

    /**
     * Same rule as validateAmount, applied to the volume config.
     */
    private fun validateVolume(value: BigDecimal?, volumeSizeConfig: SizeInputConfig.Volume): BigDecimal =
        value.takeIf { validator.isValueInRangeAndStep(
            inputValue = value,
            min = volumeSizeConfig.config.min,
            max = volumeSizeConfig.config.max,
            step = volumeSizeConfig.config.step
        ) } ?: volumeSizeConfig.config.default

}
