/*
 * File name for the self-trade feature availability DataStore.
 */
package com.pelvonex.featuresenabled.di

internal const val SELF_TRADE_FEATURES_AVAILABILITY_DATA_STORE_FILE_NAME =
    "selfTradeFeaturesAvailabilityDataStore"
