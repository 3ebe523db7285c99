/*
 * Translates the closed-position Origin enum from the generated gRPC package into the domain
 * Origin enum, one constant at a time, so domain code never handles generated types. The class
 * holds no state and is built through constructor injection, so every instance gives the same
 * results.
 */
package com.pelvonex.portfolio.closedPositions.data.mapper

import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.Origin
import javax.inject.Inject

class MapToOrigin @Inject constructor() {
    /**
     * The when is an expression over an enum, so the compiler requires every wire constant to be
     * listed. A constant added to the generated enum breaks the build here until it is mapped.
     */
    fun map(origin: Origin): com.pelvonex.portfolio.closedPositions.domain.model.Origin {
        return when (origin) {
            Origin.ORIGIN_STOP_OUT -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.STOP_OUT
            Origin.ORIGIN_BY_OTHER -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.BY_OTHER
            Origin.ORIGIN_MIRROR -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.MIRROR
            Origin.ORIGIN_CORRECTION -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.CORRECTION
            Origin.ORIGIN_PENDING_SL_TP -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.PENDING_SL_TP
            Origin.ORIGIN_SOCIAL -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.SOCIAL
            Origin.ORIGIN_MANAGER -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.MANAGER
            Origin.ORIGIN_MOBILE -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.MOBILE
            Origin.ORIGIN_XAPI -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.XAPI
            Origin.ORIGIN_XRISK -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.XRISK
            Origin.ORIGIN_SOCIAL_QUICKTRADE -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.SOCIAL_QUICKTRADE
            Origin.ORIGIN_XSTATION_MOBILE -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.XSTATION_MOBILE
            Origin.ORIGIN_FIX -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.FIX
            Origin.ORIGIN_XSTATION5 -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.XSTATION5
            Origin.ORIGIN_CYPRUS_MIGRATION -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.CYPRUS_MIGRATION
            Origin.ORIGIN_XSTATION_MOBILE_IOS -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.XSTATION_MOBILE_IOS
            Origin.ORIGIN_XSTATION_MOBILE_ANDROID -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.XSTATION_MOBILE_ANDROID
            Origin.ORIGIN_INSTITUTIONAL_LIGHTNING -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.INSTITUTIONAL_LIGHTNING
            Origin.ORIGIN_XSTATION -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.XSTATION
            Origin.ORIGIN_EMONEY -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.EMONEY
            Origin.ORIGIN_REFER_A_FRIEND -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.REFER_A_FRIEND
            // Both UNRECOGNIZED and ORIGIN_NOT_SET become UNKNOWN. UNRECOGNIZED is the value
            // generated proto3 enums take for a number this build does not know. As a result the
            // mapping never throws on unexpected input.
            Origin.UNRECOGNIZED,
            Origin.ORIGIN_NOT_SET -> com.pelvonex.portfolio.closedPositions.domain.model.Origin.UNKNOWN
        }
    }

}
