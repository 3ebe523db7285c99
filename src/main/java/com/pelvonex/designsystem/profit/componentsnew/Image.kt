package com.pelvonex.designsystem.profit.componentsnew

/**
 * Image aspect-ratio options.
 */
interface Image {

    /**
     * Names read width to height, so RATIO_4_3 is four wide per three tall.
     */
    enum class Ratio {
        /** 1:1 aspect ratio (square). */
        RATIO_1_1,

        /** 4:3 aspect ratio. */
        RATIO_4_3,

        /** 16:9 aspect ratio. */
        RATIO_16_9,
    }

}
