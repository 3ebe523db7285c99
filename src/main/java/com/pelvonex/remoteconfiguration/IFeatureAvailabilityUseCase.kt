/*
 * Declares synchronous on/off checks for app features, together with the nested enum of remote
 * flag keys those checks correspond to. IFirebaseRepository.isFeatureEnabled accepts an enum
 * constant directly, so a flag can be read with or without a dedicated method here. The whole
 * contract is deprecated in favour of IRemoteConfigurationUseCase.
 */
package com.pelvonex.remoteconfiguration

/**
 * Deprecated at the default warning level, so existing callers still compile but are warned.
 */
@Deprecated(message = "Use IRemoteConfigurationUseCase instead")
interface IFeatureAvailabilityUseCase {
    /**
     * Methods pair with RemoteFeatureFlagKey entries below, though not every key has a
     * method.
     */
    fun isDepositEnabled(): Boolean
    /**
     * Each check returns a plain Boolean synchronously, unlike the Single-based fetches in
     * IRemoteConfigurationUseCase.
     */
    fun isContactEnabled(): Boolean
    fun isEducationEnabled(): Boolean
    fun isMyAccountEnabled(): Boolean
    fun isForgotPasswordEnabled(): Boolean
    fun isRegisterAccountEnabled(): Boolean
    fun isIntelligentButtonEnabled(): Boolean
    fun isPushNotificationsEnabled(): Boolean
    fun isAccountStatusDialogsEnabled(): Boolean
    fun isDepositMoneyDialogsEnabled(): Boolean
    fun isPriceAlertEnabled(): Boolean
    fun isIxsafenEnabled(): Boolean
    fun isNewsSectionNewOrderEnabled(): Boolean
    fun isWelcomeScreenEnabled(): Boolean
    fun isIntelligentButtonMenuMoreEnabled(): Boolean
    fun isAppRatingsEnabled(): Boolean
    fun isAppRatingsOnMenuClickEnabled(): Boolean
    fun isClaimLogsEnabled(): Boolean
    fun isNotificationsConfigurationEnabled(): Boolean
    fun isCmsAlertsEnabled(): Boolean
    fun isZeroCommissionLimitedTurnoverEnabled(): Boolean
    /**
     * No enum constant below has "setting" in its name, so the key for this check cannot be found
     * by name.
     */
    fun isPushNotificationsSettingEnabled(): Boolean
    fun isHotInstrumentsEnabled(): Boolean
    fun isWelcomeVideoEnabled(): Boolean
    fun isAppUpdateEnabled(): Boolean
    fun isHotInstrumentsPopularFilterEnabled(): Boolean
    fun isHotInstrumentsAllFilterEnabled(): Boolean
    fun isBrowseViewEnabled(): Boolean
    fun isRolloversOnChartEnabled(): Boolean
    fun isLeaveXtbEnabled(): Boolean
    fun isSavingsPortfolioEnabled(): Boolean
    fun isCopyTradingEnabled(): Boolean
    fun isWorkflowsEnabled(): Boolean
    fun isOnboardingEnabled(): Boolean
    fun isNewPortfolioEnabled(): Boolean
    fun isInterestEnabled(): Boolean
    fun isEwalletEnabled(): Boolean
    fun isEwalletOwnTransferEnabled(): Boolean
    fun isEwalletExternalTransferEnabled(): Boolean
    fun isEwalletGoogleWalletEnabled(): Boolean
    fun isCashStocksSummaryEnabled(): Boolean
    fun isRecurringPaymentsEnabled(): Boolean
    fun isTradingNewOrder2Enabled(): Boolean
    fun isReferFriendEnabled(): Boolean
    fun isIpaxTradingNewMarketOrderEnabled(): Boolean
    fun isChartPriceModeTogglerEnabled(): Boolean
    fun isPaymentsEnabled(): Boolean
    fun isRetirementEnabled(): Boolean
    fun isRetirementIkeTransferInEnabled(): Boolean
    fun isNewInstrumentInfoEnabled(): Boolean
    fun isCentralLanguageEnabled(): Boolean
    fun isInternalTransfersEnabled(): Boolean
    fun isWithdrawalsEnabled(): Boolean
    fun isHomeEnabled(): Boolean
    fun isGiveShareEnabled(): Boolean
    fun isTwoFactorAuthenticationEnabled(): Boolean

    /**
     * Each constant stores its remote flag string in key, and these strings do not always echo the
     * constant name, so search for both when tracing a flag.
     */
    enum class RemoteFeatureFlagKey(val key: String) {
        DEPOSIT("feature_deposit"),
        CONTACT("feature_contact"),
        EDUCATION("feature_education"),
        MY_ACCOUNT("feature_my_account"),
        FORGOT_PASSWORD("feature_forgot_password"),
        REGISTER_ACCOUNT("feature_register_account"),
        INTELLIGENT_BUTTON("feature_intelligent_button"),
        PUSH_NOTIFICATIONS("feature_push_notifications"),
        ACCOUNT_STATUS_DIALOGS("feature_account_status_dialogs"),
        DEPOSIT_MONEY_DIALOGS("feature_deposit_money_dialogs"),
        PRICE_ALERT("feature_price_alert"),
        /**
         * The constant name adds "available", which the key string does not contain.
         */
        IXSAFEN_AVAILABLE("feature_ixsafen"),
        NEWS_SECTION_NEW_ORDER("feature_news_section_new_order"),
        WELCOME_SCREEN("feature_welcome_screen"),
        INTELLIGENT_BUTTON_MENU_MORE("feature_intelligent_button_menu_more"),
        /**
         * The key drops the "app" prefix that the constant name carries.
         */
        APP_RATINGS("feature_ratings"),
        APP_RATINGS_ON_MENU_CLICK("feature_ratings_on_menu_click"),
        /**
         * The key spells "claims" in the plural, unlike the constant.
         */
        CLAIM_LOGS("feature_claims_logs"),
        FEATURE_NOTIFICATIONS_CONFIGURATION("feature_notifications_configuration"),
        FEATURE_CMS_ALERTS("feature_cms_alerts"),
        /**
         * The key contains "stock", which isZeroCommissionLimitedTurnoverEnabled leaves out of its
         * name.
         */
        FEATURE_STOCK_ZERO_COMMISSION_LIMITED_TURNOVER("feature_stock_zero_commission_limited_turnover"),
        /**
         * No is...Enabled method above matches this constant, so it can be read through
         * IFirebaseRepository.isFeatureEnabled.
         */
        FEATURE_APPS_FLYER("feature_appsflyer"),
        HOT_INSTRUMENTS("feature_hot_instruments"),
        FEATURE_WELCOME_VIDEO("feature_welcome_video"),
        FEATURE_APP_UPDATE("feature_app_update"),
        FEATURE_HOT_INSTRUMENTS_POPULAR_FILTER("feature_hot_instruments_popular_filter"),
        FEATURE_HOT_INSTRUMENTS_ALL_FILTER("feature_hot_instruments_all_filter"),
        FEATURE_BROWSE_VIEW("feature_browse_view"),
        FEATURE_ROLLOVERS_ON_CHART("feature_rollovers_on_chart"),
        FEATURE_LEAVE_XTB("feature_leave_xtb"),
        FEATURE_SAVINGS_PORTFOLIO("feature_savings_portfolio"),
        FEATURE_COPY_TRADING("feature_copy_trading"),
        FEATURE_WORKFLOWS("feature_workflows"),
        FEATURE_ONBOARDING("feature_onboarding"),
        FEATURE_NEW_PORTFOLIO("feature_new_portfolio"),
        FEATURE_INTEREST("feature_interest"),
        FEATURE_EWALLET("feature_ewallet"),
        FEATURE_EWALLET_OWN_TRANSFER("feature_ewallet_own_transfer"),
        FEATURE_EWALLET_EXTERNAL_TRANSFER("feature_ewallet_external_transfer"),
        FEATURE_EWALLET_GOOGLE_WALLET("feature_ewallet_google_wallet"),
        /**
         * The key uses the singular "stock", while the constant says "STOCKS".
         */
        FEATURE_CASH_STOCKS_SUMMARY("feature_cash_stock_summary"),
        FEATURE_RECURRING_PAYMENTS("feature_recurring_payments"),
        FEATURE_TRADING_NEW_ORDER_2("feature_trading_new_order_2"),
        FEATURE_REFER_FRIEND("feature_refer_friend"),
        FEATURE_IPAX_TRADING_NEW_MARKET_ORDER("feature_ipax_trading_new_market_order"),
        FEATURE_CHART_PRICE_MODE_TOGGLER("feature_chart_price_mode_toggler"),
        /**
         * The key adds "native", which the constant name does not carry.
         */
        FEATURE_PAYMENTS("feature_native_payments"),
        FEATURE_RETIREMENT("feature_retirement"),
        FEATURE_RETIREMENT_IKE_ACCOUNT_TRANSFER_IN("feature_retirement_ike_account_transfer_in"),
        FEATURE_NEW_INSTRUMENT_INFO("feature_new_instrument_info"),
        FEATURE_CENTRAL_LANGUAGE("feature_central_language"),
        /**
         * The key says "native_transfers" with no "internal", so the strings differ more than the
         * name suggests.
         */
        FEATURE_INTERNAL_TRANSFERS("feature_native_transfers"),
        /**
         * Like FEATURE_PAYMENTS, this key carries a "native" prefix that the constant lacks.
         */
        FEATURE_WITHDRAWALS("feature_native_withdrawals"),
        FEATURE_HOME("feature_home"),
        FEATURE_GIVE_SHARE("feature_give_share"),
        /**
         * Read by isTwoFactorAuthenticationEnabled.
         */
        FEATURE_MFA_LOGIN("feature_mfa_login"),
    }
}
