package com.pelvonex.designsystem.profit2.components

/**
 * Images are used to show pictures to users.
 */
sealed interface Image {
    enum class Ratio {
        RATIO_1_1,
        RATIO_4_3,
        RATIO_16_9,
    }
}
