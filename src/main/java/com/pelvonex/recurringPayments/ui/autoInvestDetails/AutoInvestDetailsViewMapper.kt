/*
 * Maps recurring-investment entry data and user edits into the immutable Content state of the
 * auto-invest details screen. createState builds the first Content, pre-filled when an existing
 * AutoInvestConfiguration is passed. After that, each user action is a separate call (applyInput,
 * withPeriod, withDate, withFreeMargin) that copies the current Content with updated fields.
 * applyInput and withFreeMargin share validateAmount, so both classify the amount with the same
 * ordered rules. Whether the amount field alone is shown or the repeat section is also open
 * depends on isRepeatContentVisible, which changes how an empty or invalid amount is treated.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.recurringPayments.domain.model.AutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.domain.usecase.common.GetPortfolioIconResId
import com.pelvonex.recurringPayments.ui.autoInvestDetails.AutoInvestDetailsState.Content
import com.pelvonex.recurringPayments.utils.stripLeadingZeros
import com.pelvonex.utils.time.ITime
import java.math.BigDecimal
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Keeps no state between calls, so the caller must always pass the latest Content back in.
 */
internal class AutoInvestDetailsViewMapper @Inject constructor(
    private val getPortfolioIconResId: GetPortfolioIconResId,
    private val time: ITime
) : IAutoInvestDetailsViewMapper {

    /**
     * Each branch checks isRepeatContentVisible, so the same input can give different results
     * before and after the repeat section opens.
     */
    override fun applyInput(input: String, state: Content): Content {
        val normalized = input.stripLeadingZeros()
        // Validation reads the raw input, while the stored amount is the copy with leading zeros
        // stripped.
        val error = validateAmount(input, state, state.freeMargin)
        return when {
            // With the repeat section hidden, an empty field is kept as typed and is not flagged
            // as an error.
            isEmptyWhenOptional(normalized, state) ->
                state.copy(investAmount = input, investAmountError = InvestAmountError.None)

            shouldShowAmountError(error, state) ->
                state.copy(investAmount = normalized, investAmountError = error)

            // The first valid amount entered while the section is hidden reveals the repeat
            // content, which turns the empty-amount case into a required-field error from then on.
            isValidAmountIdle(error, state) ->
                state.copy(
                    investAmount = normalized,
                    investAmountError = error,
                    isRepeatContentVisible = true
                )

            else -> state.copy(investAmount = normalized, investAmountError = error)
        }
    }

    /**
     * Rechecks the amount already entered against the new margin, so a value that was valid can
     * become HigherThanFreeMargin.
     */
    override fun withFreeMargin(freeMargin: BigDecimal, state: Content): Content {
        val newError = validateAmount(state.investAmount, state, freeMargin)
        return state.copy(freeMargin = freeMargin, investAmountError = newError)
    }

    override fun createState(
        entryData: RecurringPaymentsEntry,
        freeMargin: BigDecimal,
        currency: String,
        chosenFlow: RecurringPaymentsFlow,
        autoInvestConfiguration: AutoInvestConfiguration?
    ): AutoInvestDetailsState = when (entryData) {
        is RecurringPaymentsEntry.InvestmentPlans -> buildInitialState(
            entryData = entryData,
            freeMargin = freeMargin,
            currency = currency,
            chosenFlow = chosenFlow,
            autoInvestConfiguration = autoInvestConfiguration
        )
    }

    /**
     * The first period selection sets the date to currentDate. After the calendar is visible,
     * later period changes keep the date the user already chose.
     */
    override fun withPeriod(
        chosenPeriod: Period,
        state: Content,
        currentDate: Date
    ): Content = state.copy(
        showConfirmButton = true,
        periodList = periodOptions(),
        chosenPeriod = chosenPeriod,
        isCalendarContentVisible = true,
        chosenDate = if (state.isCalendarContentVisible) state.chosenDate else currentDate
    )

    /**
     * Flags the date only when it falls on today and the state was built with
     * shouldBlockTodayDate; any other day clears the error.
     */
    override fun withDate(date: Date, state: Content): Content = state.copy(
        chosenDate = date,
        shouldShowDateError = time.isSameDay(
            date1 = date,
            date2 = time.getCurrentDate()
        ) && state.shouldBlockTodayDate
    )

    private fun buildInitialState(
        entryData: RecurringPaymentsEntry.InvestmentPlans,
        freeMargin: BigDecimal,
        currency: String,
        chosenFlow: RecurringPaymentsFlow,
        autoInvestConfiguration: AutoInvestConfiguration?
    ): Content {
        val investmentPlanInfo = createInvestmentPlanInfo(
            entryData = entryData
        )
        // Treated as editing only when there is both a configuration and a recurringPaymentId on
        // the flow.
        val isEditingScheduler = hasSchedule(autoInvestConfiguration, chosenFlow)
        // A non-null configuration opens the confirm button, repeat section and calendar, and
        // pre-fills amount, period and date. Without one, the amount starts empty and those
        // sections stay hidden.
        return Content(
            chosenFlow = chosenFlow,
            investmentPlanInfo = investmentPlanInfo,
            freeMargin = freeMargin,
            currency = currency,
            showConfirmButton = autoInvestConfiguration != null,
            periodList = periodOptions(),
            investAmount = autoInvestConfiguration?.investAmount?.toPlainStringStripped().orEmpty(),
            isRepeatContentVisible = autoInvestConfiguration != null,
            chosenPeriod = autoInvestConfiguration?.interval,
            isCalendarContentVisible = autoInvestConfiguration != null,
            chosenDate = autoInvestConfiguration?.startDate,
            isEditingScheduler = isEditingScheduler,
            shouldBlockTodayDate = hasChangedEndDate(autoInvestConfiguration, chosenFlow)
        )
    }

    private fun validateAmount(
        input: String,
        state: Content,
        givenFreeMargin: BigDecimal
    ): InvestAmountError = when {
        // The first matching rule wins. For example, in the MyAccount flow, input "200" with free
        // margin 100 and minimum 500 gives HigherThanFreeMargin, not LowerThanMinimumInvestment.
        isEmptyWhenOptional(input, state) -> InvestAmountError.None
        isEmptyWhenRequired(input, state) -> InvestAmountError.IncorrectlyEmpty
        // Once the empty cases are passed, the input is parsed with BigDecimal(String), which
        // throws NumberFormatException on non-numeric text.
        exceedsFreeMargin(input, state, givenFreeMargin) -> InvestAmountError.HigherThanFreeMargin
        isBelowMinimum(input, state) -> InvestAmountError.LowerThanMinimumInvestment
        exceedsMaxInvestment(input) -> InvestAmountError.ExceededMaximumInvestment
        else -> InvestAmountError.None
    }

    private fun isEmptyWhenRequired(
        input: String,
        state: Content
    ): Boolean = state.isRepeatContentVisible && input.isEmpty()

    private fun isEmptyWhenOptional(
        input: String,
        state: Content
    ): Boolean = state.isRepeatContentVisible.not() && input.isEmpty()

    private fun exceedsFreeMargin(
        input: String,
        state: Content,
        givenFreeMargin: BigDecimal
    ): Boolean = state.chosenFlow is RecurringPaymentsFlow.MyAccount && BigDecimal(input) > givenFreeMargin

    /**
     * The limit is exclusive: 100000000 passes, while 100000000.01 fails.
     */
    private fun exceedsMaxInvestment(input: String): Boolean =
        BigDecimal(input) > BigDecimal.valueOf(100_000_000L)

    /**
     * An amount equal to the plan's minInvestment passes.
     */
    private fun isBelowMinimum(
        input: String,
        state: Content
    ): Boolean = BigDecimal(input) < state.investmentPlanInfo.minInvestment

    /**
     * Returns every Period entry in declaration order.
     */
    private fun periodOptions(): ImmutableList<Period> = Period.entries.toImmutableList()

    private fun hasSchedule(
        autoInvestConfiguration: AutoInvestConfiguration?,
        chosenFlow: RecurringPaymentsFlow
    ): Boolean = autoInvestConfiguration != null && chosenFlow.recurringPaymentId != null

    private fun shouldShowAmountError(
        investAmountError: InvestAmountError,
        state: Content
    ): Boolean = investAmountError !is InvestAmountError.None && state.isRepeatContentVisible.not()

    private fun isValidAmountIdle(
        investAmountError: InvestAmountError,
        state: Content
    ): Boolean = investAmountError is InvestAmountError.None && state.isRepeatContentVisible.not()

    private fun createInvestmentPlanInfo(
        entryData: RecurringPaymentsEntry.InvestmentPlans
    ): InvestmentPlanInfo = InvestmentPlanInfo(
        iconResourceId = getPortfolioIconResId.getIconResId(entryData.iconId),
        minInvestment = entryData.minInvestment,
        name = entryData.name
    )

    /**
     * Returns true only when editing an existing payment whose start date is today or earlier. For
     * example, a start date of yesterday makes isAfterDay false, so the result is true.
     */
    private fun hasChangedEndDate(
        autoInvestConfiguration: AutoInvestConfiguration?,
        chosenFlow: RecurringPaymentsFlow
    ): Boolean {
        if (chosenFlow.recurringPaymentId != null) {
            val currentStartDate = autoInvestConfiguration?.startDate
            val endDateBlockerState = currentStartDate != null &&
                !time.isAfterDay(currentStartDate, time.getCurrentDate())
            return endDateBlockerState
        }
        return false
    }

    companion object
}
