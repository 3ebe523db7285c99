package com.pelvonex.recurringPayments.ui.autoInvestDetails

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.recurringPayments.domain.model.AutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import java.math.BigDecimal
import java.util.Date

/**
 * Mapper responsible for creation of [AutoInvestDetailsState], changing content on user interactions and
 * calculating costs based on input
 */
interface IAutoInvestDetailsViewMapper {

    /**
     * Creates initial [AutoInvestDetailsState]
     *
     * @param entryData Details passed when route is navigated to
     * @param freeMargin Current free margin value
     * @param currency Currency in which Auto invest will be configured
     * @param chosenFlow Flow type chosen from the beginning. Currently only Self invest or My account
     * @param autoInvestConfiguration Currently existing auto-invest configuration. May not exist
     */
    fun createState(
        entryData: RecurringPaymentsEntry,
        freeMargin: BigDecimal,
        currency: String,
        chosenFlow: RecurringPaymentsFlow,
        autoInvestConfiguration: AutoInvestConfiguration?,
    ): AutoInvestDetailsState

    /**
     * Adds initial [AutoInvestDetailsState.Content.freeMargin] of the user.
     *
     * @param freeMargin User free margin to be added
     * @param state Content that is the base of new copy
     */
    fun withFreeMargin(
        freeMargin: BigDecimal,
        state: AutoInvestDetailsState.Content,
    ): AutoInvestDetailsState.Content

    /**
     * Selects period that repeating auto invest payments will respect and closes period select window.
     *
     * @param chosenPeriod Period that is selected in drop down menu
     * @param state Content that is the base of new copy
     * @param currentDate Current date is passed as a default start date for auto invest
     */
    fun withPeriod(
        chosenPeriod: Period,
        state: AutoInvestDetailsState.Content,
        currentDate: Date,
    ): AutoInvestDetailsState.Content

    /**
     * Adds input chosen by user to [AutoInvestDetailsState.Content.investAmount] and calculates the total
     * cost based on calculator service properties
     *
     * @param input User input from text field in form to be added as invest amount
     * @param state Content that is the base of new copy
     */
    fun applyInput(
        input: String,
        state: AutoInvestDetailsState.Content,
    ): AutoInvestDetailsState.Content

    /**
     * Creates a new copy of [AutoInvestDetailsState.Content] after user picks
     * the new date of starting auto invest
     *
     * @param date User chosen new date to start investing
     * @param state Content that is the base of new copy
     */
    fun withDate(date: Date, state: AutoInvestDetailsState.Content): AutoInvestDetailsState.Content
}
