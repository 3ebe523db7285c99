package com.pelvonex.designsystem.profit.componentsnew

/**
 * Holds no behaviour of its own, only the Size and Type enums.
 */
interface RatingNew {
    enum class Size { XS, S, M }
    enum class Type { STARS, ESG }
}
