/*
 * Keeps a single nullable date string that is shared across mapping calls.
 */
package com.pelvonex.portfolio.cashOperations.ui.holder

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * As a singleton, every injector reads and writes the same date until clear() is called.
 */
@Singleton
class LatestCashOperationsDateHolder @Inject constructor() : ILatestCashOperationsDateHolder {
    /**
     * Null means no group has been mapped yet, so the next group keeps its header.
     */
    private val dateState = MutableStateFlow<String?>(null)

    override fun getDate(): String? = dateState.value

    override fun setDate(date: String) {
        dateState.update { date }
    }

    override fun clear() {
        dateState.update { null }
    }
}
