/*
 * Three asset class values the ticket top bar can display, including UNKNOWN.
 */
package com.pelvonex.neworder.cfd.domain.model.topbar

enum class DisplayAssetClass {
    UNKNOWN,
    CFD,
    SYNTH,
}
