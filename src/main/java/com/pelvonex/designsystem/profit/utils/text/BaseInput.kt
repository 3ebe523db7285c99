package com.pelvonex.designsystem.profit.utils.text

/**
 * Size offers three fixed variants for inputs.
 */
interface BaseInput {
    enum class Size {S, M, L}
}
