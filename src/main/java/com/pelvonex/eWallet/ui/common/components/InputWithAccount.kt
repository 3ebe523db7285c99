package com.pelvonex.eWallet.ui.common.components

/**
 * Holds nested types only; declares no members an implementer must provide.
 */
interface InputWithAccount {
    /**
     * 輸入框顯示狀態
     */
    enum class State {
        ENABLED,
        DISABLED,
    }

    enum class Direction {
        FROM,
        TO,
    }
}
