/*
 * Models the details screen as loading, error or content. Content holds the form and keeps the
 * amount as raw text, deriving the number and completeness from it on each read. Flags control
 * which pickers are visible and which errors show.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import java.math.BigDecimal
import java.util.Date
import kotlinx.collections.immutable.ImmutableList

/**
 * Immutable tells Compose these values do not change once built, so each update comes as a new
 * instance.
 */
@Immutable
sealed interface AutoInvestDetailsState : MviState {

    /**
     * Loading and Error carry no data, so each is a single shared object.
     */
    data object Loading : AutoInvestDetailsState

    data object Error : AutoInvestDetailsState

    /**
     * The defaults describe an unfilled form with no period or date chosen, both pickers hidden
     * and no errors. The fields before investAmount must always be given. For example,
     * investAmount "12.5" yields chosenAmount 12.5, while "abc" yields null, which leaves
     * isInputComplete false.
     */
    data class Content(
        val chosenFlow: RecurringPaymentsFlow,
        val investmentPlanInfo: InvestmentPlanInfo,
        val freeMargin: BigDecimal,
        val currency: String,
        val showConfirmButton: Boolean,
        val periodList: ImmutableList<Period>,
        val investAmount: String = "",
        val investAmountError: InvestAmountError = InvestAmountError.None,
        val isRepeatContentVisible: Boolean = false,
        val chosenPeriod: Period? = null,
        val isCalendarContentVisible: Boolean = false,
        val chosenDate: Date? = null,
        val shouldShowDateError: Boolean = false,
        val onSavingConfiguration: Boolean = false,
        val isEditingScheduler: Boolean = false,
        val shouldBlockTodayDate: Boolean = false
    ) : AutoInvestDetailsState {
        /**
         * The typed amount as a number; null while it is empty or not a number.
         */
        val chosenAmount: BigDecimal?
            get() = investAmount.toBigDecimalOrNull()

        /**
         * Amount, period and date are all given.
         */
        val isInputComplete: Boolean
            get() = chosenAmount != null && chosenPeriod != null && chosenDate != null
    }
}
