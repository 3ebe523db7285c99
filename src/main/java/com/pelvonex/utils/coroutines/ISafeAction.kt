package com.pelvonex.utils.coroutines

interface ISafeAction {
    /**
     * Returns what action returns, or fallback when it throws.
     */
    fun <T> runSafely(action: () -> T, fallback: T): T
}
