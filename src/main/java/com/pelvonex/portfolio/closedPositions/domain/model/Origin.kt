/*
 * Enumerates the channel or mechanism a closed position's action came from; UNKNOWN is declared
 * first, so it has ordinal zero.
 */
package com.pelvonex.portfolio.closedPositions.domain.model

enum class Origin {
    UNKNOWN,
    STOP_OUT,
    BY_OTHER,
    MIRROR,
    CORRECTION,
    PENDING_SL_TP,
    SOCIAL,
    MANAGER,
    MOBILE,
    XAPI,
    XRISK,
    SOCIAL_QUICKTRADE,
    XSTATION_MOBILE,
    FIX,
    XSTATION5,
    CYPRUS_MIGRATION,
    XSTATION_MOBILE_IOS,
    XSTATION_MOBILE_ANDROID,
    INSTITUTIONAL_LIGHTNING,
    XSTATION,
    EMONEY,
    REFER_A_FRIEND,
}
