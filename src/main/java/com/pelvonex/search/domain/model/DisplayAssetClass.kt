/*
 * Asset class categories used to label an instrument in search results.
 */
package com.pelvonex.search.domain.model

enum class DisplayAssetClass {
    STOCK, ETF, CFD, SYNTH, BONDS
}
