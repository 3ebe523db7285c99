/*
 * Converts the premium status in a gRPC PremiumContent into the NoPremium state, mapping each
 * known status to the account action offered to the user.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.exception.UnrecognizedException
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.PremiumContent
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.PremiumStatus

class MapPremiumContentToDomain @Inject constructor() {
    @Throws(NotSetException::class, UnrecognizedException::class)
    fun toNoPremium(premiumContent: PremiumContent): InstrumentInfoContent.NoPremium =
        InstrumentInfoContent.NoPremium(
            noPremiumState = when (premiumContent.status) {
                // A missing or unset status cannot be mapped and raises NotSetException. An
                // UNRECOGNIZED wire value raises UnrecognizedException, so callers must handle
                // both exceptions.
                PremiumStatus.PREMIUM_STATUS_NOT_SET, null -> throw NotSetException("Premium status is not set")
                PremiumStatus.PREMIUM_STATUS_OPEN_REAL -> NoPremiumState.OPEN_REAL_ACCOUNT
                PremiumStatus.PREMIUM_STATUS_REAL -> NoPremiumState.ACTIVATE_REAL_ACCOUNT
                PremiumStatus.PREMIUM_STATUS_PREMIUM -> NoPremiumState.ACTIVATE_PREMIUM
                PremiumStatus.UNRECOGNIZED -> throw UnrecognizedException("Premium status is unrecognized")
            }
        )
}
