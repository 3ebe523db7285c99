/*
 * Keeps the latest closed-positions date in a @Singleton, so every class injected from the same
 * component shares one value. The date starts as null. setDate overwrites it, and clearDate resets
 * it to null.
 */
package com.pelvonex.portfolio.closedPositions.ui.dateHolder

import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@Singleton
class LatestClosedPositionsDateHolder @Inject constructor() : ILatestClosedPositionsDateHolder {
    /**
     * Only .value is read, so this flow acts as a thread-safe holder and is never collected.
     */
    private val dateFlow = MutableStateFlow<String?>(null)

    override fun getDate(): String? {
        return dateFlow.value
    }

    override fun setDate(
        date: String
    ) {
        dateFlow.update { date }
    }

    override fun clearDate() {
        dateFlow.update { null }
    }
}
