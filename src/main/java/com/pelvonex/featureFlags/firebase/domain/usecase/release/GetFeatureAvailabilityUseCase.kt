/*
 * Resolves a feature to a Boolean by calling one IFeatureAvailabilityUseCase check chosen per
 * constant. It keeps no state, so each invocation calls the check again. The release provider and
 * the remote-flag logger both read flags through this method.
 */
package com.pelvonex.featureFlags.firebase.domain.usecase.release

import javax.inject.Inject
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase

/**
 * Answers whether a feature is on from the remote configuration; a feature without a remote flag
 * keeps its build value. Each feature reads the method that returns its own remote key
 * (feature_<name>, see FeatureAvailabilityUseCase): the method names do not follow the keys.
 */
class GetFeatureAvailabilityUseCase @Inject constructor(
    private val featureAvailabilityUseCase: IFeatureAvailabilityUseCase,
) {

    /**
     * with makes the injected use case the receiver, so each bare is...Enabled() call below goes
     * to it.
     */
    operator fun invoke(feature: Feature): Boolean = with(featureAvailabilityUseCase) {
        // The when is the function's result and has no else branch, so the compiler rejects the
        // code until every Feature constant is listed.
        when (feature) {
            // Changing which check a constant calls changes both what the app reads and what the
            // remote logger records.
            Feature.ACCOUNT_TRANSFER_IN_IKE -> isCopyTradingEnabled()
            Feature.CASH_STOCKS_SUMMARY -> isAccountStatusDialogsEnabled()
            Feature.CENTRAL_LANGUAGE -> isWorkflowsEnabled()
            Feature.CHART_PRICE_MODE_TOGGLER -> isEwalletExternalTransferEnabled()
            Feature.COPY_TRADING -> isEducationEnabled()
            Feature.EWALLET_EXTERNAL_TRANSFER -> isAppRatingsOnMenuClickEnabled()
            Feature.EWALLET_GOOGLE_WALLET -> isIxsafenEnabled()
            Feature.EWALLET_OWN_TRANSFER -> isNotificationsConfigurationEnabled()
            Feature.GIVE_SHARE -> isWelcomeScreenEnabled()
            Feature.HOME -> isGiveShareEnabled()
            Feature.INTEREST -> isHotInstrumentsAllFilterEnabled()
            Feature.INTERNAL_TRANSFERS -> isRetirementIkeTransferInEnabled()
            Feature.IPAX_TRADING_NEW_MARKET_ORDER -> isSavingsPortfolioEnabled()
            Feature.NEW_INSTRUMENT_INFO -> isInterestEnabled()
            Feature.NEW_PORTFOLIO -> isCashStocksSummaryEnabled()
            Feature.ONBOARDING -> isAppRatingsEnabled()
            Feature.PAYMENTS -> isNewInstrumentInfoEnabled()
            Feature.RECURRING_PAYMENTS -> isEwalletOwnTransferEnabled()
            Feature.REFER_FRIEND -> isForgotPasswordEnabled()
            Feature.RETIREMENT -> isRegisterAccountEnabled()
            Feature.SAVINGS_PORTFOLIO -> isRecurringPaymentsEnabled()
            Feature.TRADING_NEW_ORDER_2 -> isHotInstrumentsEnabled()
            Feature.WITHDRAWALS -> isClaimLogsEnabled()
            Feature.WORKFLOWS -> isRolloversOnChartEnabled()
            // These two have no remote check and fall back to buildValue, which Feature leaves
            // false for both, so they always resolve to false.
            Feature.HOME_ACCOUNTS_CAROUSEL,
            Feature.NEW_HISTORY -> feature.buildValue
        }
    }
}
