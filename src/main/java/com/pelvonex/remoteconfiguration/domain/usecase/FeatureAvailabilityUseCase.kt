/*
 * Answers yes-or-no feature questions for the rest of the app by forwarding each one to the
 * injected IFirebaseRepository. Each of the 56 overrides makes one isFeatureEnabled call with a
 * single RemoteFeatureFlagKey and returns that Boolean unchanged. Any default, caching or failure
 * handling therefore comes from the repository, not from here. The class holds no state besides
 * that repository and needs no call order. Which flag a method follows is set only by the key in
 * its body, not by the method's name, so look a flag up by its key before changing it.
 */
package com.pelvonex.remoteconfiguration.domain.usecase

import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.IFirebaseRepository
import javax.inject.Inject

class FeatureAvailabilityUseCase @Inject constructor(
    private val firebaseConfiguration: IFirebaseRepository
) : IFeatureAvailabilityUseCase {

    /**
     * The result tracks FEATURE_APPS_FLYER, and this is the only method that reads that key.
     */
    override fun isDepositEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_APPS_FLYER)

    override fun isContactEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.CONTACT)

    /**
     * This reads FEATURE_COPY_TRADING, while the EDUCATION key is read by isCmsAlertsEnabled, so
     * toggling EDUCATION leaves this result unchanged.
     */
    override fun isEducationEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_COPY_TRADING)

    override fun isMyAccountEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_HOT_INSTRUMENTS_ALL_FILTER)

    /**
     * FORGOT_PASSWORD is not read here but by isCentralLanguageEnabled; this method follows
     * FEATURE_REFER_FRIEND.
     */
    override fun isForgotPasswordEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_REFER_FRIEND)

    override fun isRegisterAccountEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_RETIREMENT)

    /**
     * INTELLIGENT_BUTTON drives isRetirementEnabled, not this method, which follows
     * FEATURE_LEAVE_XTB.
     */
    override fun isIntelligentButtonEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_LEAVE_XTB)

    /**
     * This follows HOT_INSTRUMENTS while the setting check below follows PUSH_NOTIFICATIONS, so
     * the two can give different answers.
     */
    override fun isPushNotificationsEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.HOT_INSTRUMENTS)

    override fun isPushNotificationsSettingEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.PUSH_NOTIFICATIONS)

    override fun isAccountStatusDialogsEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_CASH_STOCKS_SUMMARY)

    /**
     * DEPOSIT_MONEY_DIALOGS feeds isAppUpdateEnabled instead; this result changes with
     * FEATURE_EWALLET.
     */
    override fun isDepositMoneyDialogsEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_EWALLET)

    override fun isPriceAlertEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_STOCK_ZERO_COMMISSION_LIMITED_TURNOVER)

    /**
     * IXSAFEN_AVAILABLE belongs to isReferFriendEnabled; this method reads
     * FEATURE_EWALLET_GOOGLE_WALLET.
     */
    override fun isIxsafenEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_EWALLET_GOOGLE_WALLET)

    override fun isNewsSectionNewOrderEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.CLAIM_LOGS)

    /**
     * WELCOME_SCREEN is read by isBrowseViewEnabled; this method follows FEATURE_GIVE_SHARE.
     */
    override fun isWelcomeScreenEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_GIVE_SHARE)

    override fun isIntelligentButtonMenuMoreEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_CMS_ALERTS)

    /**
     * APP_RATINGS drives isEwalletEnabled; this method follows FEATURE_ONBOARDING.
     */
    override fun isAppRatingsEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_ONBOARDING)

    override fun isAppRatingsOnMenuClickEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_EWALLET_EXTERNAL_TRANSFER)

    /**
     * CLAIM_LOGS feeds isNewsSectionNewOrderEnabled; this method reads FEATURE_WITHDRAWALS.
     */
    override fun isClaimLogsEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_WITHDRAWALS)

    override fun isNotificationsConfigurationEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_EWALLET_OWN_TRANSFER)

    /**
     * The EDUCATION key is read only here.
     */
    override fun isCmsAlertsEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.EDUCATION)

    override fun isZeroCommissionLimitedTurnoverEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.NEWS_SECTION_NEW_ORDER)

    override fun isHotInstrumentsEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_TRADING_NEW_ORDER_2)

    /**
     * FEATURE_MFA_LOGIN is the only key read by two methods, because
     * isTwoFactorAuthenticationEnabled passes the same key, so a change to that flag reaches both.
     */
    override fun isWelcomeVideoEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_MFA_LOGIN)

    /**
     * This follows DEPOSIT_MONEY_DIALOGS; FEATURE_APP_UPDATE drives isWithdrawalsEnabled instead.
     */
    override fun isAppUpdateEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.DEPOSIT_MONEY_DIALOGS)

    override fun isHotInstrumentsPopularFilterEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.APP_RATINGS_ON_MENU_CLICK)

    override fun isHotInstrumentsAllFilterEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_INTEREST)

    /**
     * This follows WELCOME_SCREEN; the FEATURE_BROWSE_VIEW key drives isLeaveXtbEnabled.
     */
    override fun isBrowseViewEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.WELCOME_SCREEN)

    override fun isRolloversOnChartEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_WORKFLOWS)

    override fun isLeaveXtbEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_BROWSE_VIEW)

    /**
     * FEATURE_SAVINGS_PORTFOLIO is read by isRecurringPaymentsEnabled; this method follows
     * FEATURE_IPAX_TRADING_NEW_MARKET_ORDER.
     */
    override fun isSavingsPortfolioEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_IPAX_TRADING_NEW_MARKET_ORDER)

    override fun isCopyTradingEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_RETIREMENT_IKE_ACCOUNT_TRANSFER_IN)

    /**
     * This follows FEATURE_CENTRAL_LANGUAGE, while isCentralLanguageEnabled follows
     * FORGOT_PASSWORD.
     */
    override fun isWorkflowsEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_CENTRAL_LANGUAGE)

    /**
     * This follows FEATURE_WELCOME_VIDEO, while isWelcomeVideoEnabled reads FEATURE_MFA_LOGIN.
     */
    override fun isOnboardingEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_WELCOME_VIDEO)

    override fun isNewPortfolioEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_ROLLOVERS_ON_CHART)

    override fun isInterestEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_NEW_INSTRUMENT_INFO)

    /**
     * This follows APP_RATINGS; FEATURE_EWALLET drives isDepositMoneyDialogsEnabled.
     */
    override fun isEwalletEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.APP_RATINGS)

    override fun isEwalletOwnTransferEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_RECURRING_PAYMENTS)

    override fun isEwalletExternalTransferEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_CHART_PRICE_MODE_TOGGLER)

    override fun isEwalletGoogleWalletEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.ACCOUNT_STATUS_DIALOGS)

    /**
     * FEATURE_NEW_PORTFOLIO is read here, and FEATURE_ROLLOVERS_ON_CHART is read by
     * isNewPortfolioEnabled.
     */
    override fun isCashStocksSummaryEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_NEW_PORTFOLIO)

    override fun isRecurringPaymentsEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_SAVINGS_PORTFOLIO)

    /**
     * FEATURE_NOTIFICATIONS_CONFIGURATION is read here; isNotificationsConfigurationEnabled
     * follows FEATURE_EWALLET_OWN_TRANSFER.
     */
    override fun isTradingNewOrder2Enabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_NOTIFICATIONS_CONFIGURATION)

    /**
     * This follows IXSAFEN_AVAILABLE; FEATURE_REFER_FRIEND drives isForgotPasswordEnabled.
     */
    override fun isReferFriendEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.IXSAFEN_AVAILABLE)

    override fun isIpaxTradingNewMarketOrderEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.INTELLIGENT_BUTTON_MENU_MORE)

    override fun isChartPriceModeTogglerEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_HOT_INSTRUMENTS_POPULAR_FILTER)

    /**
     * This follows PRICE_ALERT; FEATURE_PAYMENTS drives isNewInstrumentInfoEnabled.
     */
    override fun isPaymentsEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.PRICE_ALERT)

    override fun isRetirementEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.INTELLIGENT_BUTTON)

    /**
     * FEATURE_RETIREMENT_IKE_ACCOUNT_TRANSFER_IN drives isCopyTradingEnabled; this method follows
     * FEATURE_INTERNAL_TRANSFERS.
     */
    override fun isRetirementIkeTransferInEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_INTERNAL_TRANSFERS)

    override fun isNewInstrumentInfoEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_PAYMENTS)

    override fun isCentralLanguageEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FORGOT_PASSWORD)

    /**
     * This follows MY_ACCOUNT, while FEATURE_INTERNAL_TRANSFERS drives the IKE transfer-in check
     * above.
     */
    override fun isInternalTransfersEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.MY_ACCOUNT)

    override fun isWithdrawalsEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_APP_UPDATE)

    /**
     * This follows REGISTER_ACCOUNT; FEATURE_HOME drives isGiveShareEnabled.
     */
    override fun isHomeEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.REGISTER_ACCOUNT)

    override fun isGiveShareEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_HOME)

    /**
     * This uses the same key as isWelcomeVideoEnabled, so the two always put the same question to
     * the repository.
     */
    override fun isTwoFactorAuthenticationEnabled(): Boolean =
        firebaseConfiguration.isFeatureEnabled(IFeatureAvailabilityUseCase.RemoteFeatureFlagKey.FEATURE_MFA_LOGIN)
}
