/*
 * Maps asset-class ids 0 to 5 to names; fromId throws NoSuchElementException for other ids.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

enum class DisplayAssetClass(val id: Int) {
    NOT_SET(0),
    STOCK(1),
    ETF(2),
    CFD(3),
    SYNTH(4),
    BONDS(5);

    companion object {
        fun fromId(id: Int): DisplayAssetClass {
            return entries.first { it.id == id }
        }
    }
}
