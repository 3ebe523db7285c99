/*
 * Holds one cash operation in a singleton, so a value set by one caller can be read later by
 * another. The AtomicReference makes each set visible across threads, and null means no operation
 * is held.
 */
package com.pelvonex.portfolio.cashOperations.ui.details

import javax.inject.Inject
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationState

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Singleton

@Singleton
class CashOperationDetailsHolder @Inject constructor() :
    ICashOperationDetailsHolder {

    private val cashOperationRef = AtomicReference<CashOperationState?>(null)

    override fun setCashOperation(cashOperation: CashOperationState?) {
        cashOperationRef.set(cashOperation)
    }

    override fun getCashOperation(): CashOperationState? {
        return cashOperationRef.get()
    }
}
