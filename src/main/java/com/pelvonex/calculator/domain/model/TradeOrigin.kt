/*
 * Lists where a trade came from, each origin with its own numeric id. fromId turns an id back into
 * an origin and falls back to OTHER.
 */
package com.pelvonex.calculator.domain.model

enum class TradeOrigin(val id: Int) {
    OTHER(0),

    XSTATION3(1),

    STOP_OUT(2),

    BY_OTHER(3),

    MIRROR(4),

    CORRECTION(5),

    PENDING(6),

    SOCIAL(7),

    MANAGER(8),

    MOBILE(9),

    XAPI(10),

    MAM(11),

    MAM_MASTER(12),

    XRISK(13),

    QUICK_TRADE(14),

    XSTATION_MOBILE(15),

    FIX(16),

    XSTATION5(17),

    SMARTWATCH(18),

    /**
     * No entry has id 19 or 22, so fromId maps both to OTHER.
     */
    IOS(20),

    ANDROID(21),

    FIXED_INCOME(23);

    companion object {

        /** Falls back to [OTHER] when no origin has the given id. */
        fun fromId(id: Int): TradeOrigin = values().firstOrNull { it.id == id } ?: OTHER
    }
}
