package com.pelvonex.designsystem.profit.componentsnew

interface SearchInput {
    enum class Size { S, M, L }
    /**
     * Only two states; there is no ERROR or READ_ONLY, unlike MoneyInput.State.
     */
    enum class State { ENABLED, DISABLED }
}
