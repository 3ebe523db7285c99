package com.pelvonex.designsystem.profit.componentsnew

/**
 * Link component, available in S/M/L sizes.
 */
interface LinkNew {
    /**
     * Size of the link component.
     */
    enum class Size {
        /**
         * Only three sizes here; unlike InstrumentLogoNew.Size, there is no XM.
         */
        S,
        M,
        L,
    }
}
