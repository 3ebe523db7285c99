package com.pelvonex.retirement.ui.chooseStartOption.analytics

/**
 * ChooseStartOptionAnalytics implements this and swallows IllegalStateException rather than
 * throwing.
 */
interface IChooseStartOptionAnalytics {

    /**
     * Tracks the opening of the Choose start option page.
     *
     * Sent event:
     * OpenRetirementTemp(
     *     action = Action.HowToStart,
     *     accountType = AccountType(getRetirementAccountType.getAccountType().name)
     * )
     */
    fun trackOpenRetirementTemp()
}
