/*
 * Contract pairing a Completable trading-availability fetch with a dispatcher that runs one of two
 * callbacks by account type.
 */
package com.pelvonex.featuresenabled

import io.reactivex.rxjava3.core.Completable

interface IGetUserTradingAvailabilityForNewOnboarding {
    fun fetchTradingAvailability(): Completable
    fun dispatchByAccountType(doWhenTrialAccount: () -> Unit, doWhenRealAccount: () -> Unit)
}
