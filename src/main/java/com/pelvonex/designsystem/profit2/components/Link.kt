package com.pelvonex.designsystem.profit2.components

sealed interface Link {
    enum class Size {
        SMALL_200,
        SMALL_250,
        SMALL_300,
    }
}
