/*
 * Declares what the amount-investment edit dialog reads and calls: LiveData for currency, funds,
 * status, calculator state, price, volume, the confirmed amount and reset signals, plus commands
 * for typed input, stepping, hold-to-repeat and closing.
 */
package com.pelvonex.xmobile2.ui.fractionals.amountinvestment

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.calculator.domain.amountinvestment.AmountInvestmentStatus
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.xmobile2.domain.models.amountinvestment.calculator.AmountInvestmentCalculatorState
import java.math.BigDecimal

interface IAmountInvestmentEditDialogViewModel : IBaseViewModel {
    val amountInvestmentStatus: LiveData<AmountInvestmentStatus>

    fun confirm()

    val resetEvent: LiveData<Unit>

    val confirmedAmount: LiveData<BigDecimal>

    val calculatorState: LiveData<AmountInvestmentCalculatorState>

    fun startIncreasing()

    fun acknowledgeAmountInvestmentStatus()

    /**
     * The implementation starts every LiveData feed here, so this call comes before observing
     * those values.
     */
    fun init(primaryValue: BigDecimal, instrumentId: String, openPrice: BigDecimal?, execution: Execution)

    fun startDecreasing()

    fun onUserInput(userInput: String)

    /**
     * Unlike cancel, this posts no reset and skips the clear once a clear has completed.
     */
    fun calculatorCancelIfPossible()

    fun cancel()

    val amountInvestmentPrice: LiveData<BigDecimal?>

    fun stopChangingValue()

    fun increase()

    fun decrease()

    val accountCurrency: LiveData<String>

    val availableFunds: LiveData<BigDecimal>

    val amountInvestmentVolume: LiveData<BigDecimal?>
}
