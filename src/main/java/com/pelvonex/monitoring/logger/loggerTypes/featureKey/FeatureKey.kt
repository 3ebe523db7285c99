/*
 * Names feature areas; each constant's value is the string stored as the crash-report feature key.
 */
package com.pelvonex.monitoring.logger.loggerTypes.featureKey

enum class FeatureKey(
    val value: String
) {
    OTHER("OTHER"),
    CORE("CORE"),
    /**
     * Values can differ from names: INVESTMENT_PLANS sends INVESTMENTPLANS and ONE_APP sends
     * ONEAPP.
     */
    INVESTMENT_PLANS("INVESTMENTPLANS"),
    SOCIAL("SOCIAL"),
    ONBOARDING("ONBOARDING"),
    EMONEY("EMONEY"),
    INTEREST("INTEREST"),
    EWALLET("EWALLET"),
    TRADING("TRADING"),
    ONE_APP("ONEAPP"),
    CHARTS("CHARTS"),
    RECURRING_PAYMENTS("RECURRINGPAYMENTS"),
    POST_ONBOARDING("POSTONBOARDING"),
    PAYMENTS("PAYMENTS"),
    RETIREMENT("RETIREMENT"),
    INTERNAL_TRANSFERS("INTERNALTRANSFERS"),
    WITHDRAWALS("WITHDRAWALS"),
    CUSTOMER_ENGAGEMENT("CUSTOMERENGAGEMENT"),
}
