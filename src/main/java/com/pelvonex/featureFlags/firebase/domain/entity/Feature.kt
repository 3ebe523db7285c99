/*
 * Declares each switchable feature with a display title, a description and a fallback value. The
 * loggers walk the entries in declaration order and use each constant's name as the map key, so
 * renaming a constant changes the logged key. GetFeatureAvailabilityUseCase must give every
 * constant a branch in its when.
 */
package com.pelvonex.featureFlags.firebase.domain.entity

/**
 * Features switched by flags. [title] and [description] are shown in the developer flag list;
 * [buildValue] is the value a build uses while no flag has been stored for it.
 */
enum class Feature(
    val title: String,
    val description: String,
    val buildValue: Boolean = false,
) {
    /**
     * Each constant passes only a title and a description, so buildValue stays false for all of
     * them. For example, LogBuildFeatureFlagsUseCase logs "false" for every feature, and
     * NEW_HISTORY resolves to false in GetFeatureAvailabilityUseCase.
     */
    ACCOUNT_TRANSFER_IN_IKE("Account Transfer In Ike", "Enables account transfer in ike"),
    CASH_STOCKS_SUMMARY("Cash Stocks Summary", "Enables cash stocks summary"),
    CENTRAL_LANGUAGE("Central Language", "Enables central language"),
    CHART_PRICE_MODE_TOGGLER("Chart Price Mode Toggler", "Enables chart price mode toggler"),
    COPY_TRADING("Copy Trading", "Enables copy trading"),
    EWALLET_EXTERNAL_TRANSFER("Ewallet External Transfer", "Enables ewallet external transfer"),
    EWALLET_GOOGLE_WALLET("Ewallet Google Wallet", "Enables ewallet google wallet"),
    EWALLET_OWN_TRANSFER("Ewallet Own Transfer", "Enables ewallet own transfer"),
    GIVE_SHARE("Give Share", "Enables give share"),
    HOME("Home", "Enables home"),
    HOME_ACCOUNTS_CAROUSEL("Home Accounts Carousel", "Enables home accounts carousel"),
    INTEREST("Interest", "Enables interest"),
    INTERNAL_TRANSFERS("Internal Transfers", "Enables internal transfers"),
    IPAX_TRADING_NEW_MARKET_ORDER("Ipax Trading New Market Order", "Enables ipax trading new market order"),
    NEW_HISTORY("New History", "Enables new history"),
    NEW_INSTRUMENT_INFO("New Instrument Info", "Enables new instrument info"),
    NEW_PORTFOLIO("New Portfolio", "Enables new portfolio"),
    ONBOARDING("Onboarding", "Enables onboarding"),
    PAYMENTS("Payments", "Enables payments"),
    RECURRING_PAYMENTS("Recurring Payments", "Enables recurring payments"),
    REFER_FRIEND("Refer Friend", "Enables refer friend"),
    RETIREMENT("Retirement", "Enables retirement"),
    SAVINGS_PORTFOLIO("Savings Portfolio", "Enables savings portfolio"),
    TRADING_NEW_ORDER_2("Trading New Order 2", "Enables trading new order 2"),
    WITHDRAWALS("Withdrawals", "Enables withdrawals"),
    /**
     * A new constant needs a branch in GetFeatureAvailabilityUseCase before the module compiles,
     * and it joins every log map without further changes.
     */
    WORKFLOWS("Workflows", "Enables workflows"),
}
