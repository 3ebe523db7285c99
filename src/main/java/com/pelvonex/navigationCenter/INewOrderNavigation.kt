/*
 * Builds directions to the new order flow, either from a legacy instrument id or from a numeric
 * id, as a single Rx result. getDirectionForIKE also takes an executor, returns directly and may
 * return null. scrollToOpenPositions defaults to false everywhere.
 */
package com.pelvonex.navigationCenter

import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import io.reactivex.rxjava3.core.Single

interface INewOrderNavigation {
    fun getDirectionForLegacyInstrument(legacyInstrumentId: String): Single<NavDirections>
    fun getDirection(
        instrumentId: Int,
        scrollToOpenPositions: Boolean = false,
    ): Single<NavDirections>

    fun getDirectionForIKE(
        instrumentId: Int,
        executor: IpaxExecutor,
        scrollToOpenPositions: Boolean = false,
    ): NavDirections?
}
