package com.pelvonex.designsystem.profit.componentsnew

interface SelectInput {
    enum class Arrow {
        DOWN,
        RIGHT
    }

    enum class Size { S, M, L }
    /**
     * No ERROR state here, unlike MoneyInput; READ_ONLY is kept.
     */
    enum class State { ENABLED, DISABLED, READ_ONLY }
}
