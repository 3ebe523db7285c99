/*
 * Tracks the cash-operation types being picked in a filter screen. It keeps two relays: a pending
 * one for types proposed through selectTypes, and a committed one that follows a backing set
 * changed by replace, deselect and clear. Neither relay has a starting value, so subscribers get
 * nothing until the first emission. The dirty flag goes up when types are proposed and down again
 * on clearCache.
 */
package com.pelvonex.xmobile2.domain.usecase.ledgerfilter

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsSelectFilterUseCase
import com.pelvonex.xmobile2.domain.usecase.walletfilter.PortfolioSelectFilterUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CashOperationsSelectFilterUseCase @Inject constructor() :
    PortfolioSelectFilterUseCase(), ICashOperationsSelectFilterUseCase {

    private var dirty = false

    private val selectedTypes = LinkedHashSet<CashOperationType>()

    /**
     * The backing LinkedHashSet itself is emitted here, so a value a subscriber already got still
     * reflects later changes to the set.
     */
    private val selectedTypesRelay = BehaviorRelay.create<Set<CashOperationType>>()

    private val pendingTypesRelay = BehaviorRelay.create<Set<CashOperationType>>()

    fun setDirty(dirty: Boolean) {
        this.dirty = dirty
    }

    /**
     * The body is lazy: it runs only when the Completable is subscribed to, and it runs again on
     * each new subscription.
     */
    override fun selectTypes(
        types: Set<CashOperationType>,
    ): Completable {
        return Completable.fromAction {
            pendingTypesRelay.accept(types)
            setDirty(true)
        }
    }

    override fun replaceTypes(
        cashOperationTypes: Set<CashOperationType>,
    ) {
        selectedTypes.clear()
        selectedTypes.addAll(cashOperationTypes)
        selectedTypesRelay.accept(selectedTypes)
    }

    override fun observeSelectionChanges(): Observable<Any> {
        // Widens the element type to Any so callers can watch for changes without depending on
        // CashOperationType.
        return selectedTypesRelay.map { it }
    }

    /**
     * Hands back the pending relay, not the committed one, so observers see proposed types and not
     * what replaceTypes or deselectTypes left behind.
     */
    override fun observeSelectedTypes(): BehaviorRelay<Set<CashOperationType>> {
        return pendingTypesRelay
    }

    override fun deselectTypes(cashOperationTypes: Set<CashOperationType>): Completable {
        return Completable.fromAction {
            selectedTypes.removeAll(cashOperationTypes)
            selectedTypesRelay.accept(selectedTypes)
        }
    }

    override fun clearSelection() {
        selectedTypes.clear()
        selectedTypesRelay.accept(selectedTypes)
    }

    /**
     * Emits empty sets on both relays and resets the flag.
     */
    override fun clearCache() {
        super.clearCache()
        selectedTypesRelay.accept(emptySet())
        pendingTypesRelay.accept(emptySet())
        setDirty(false)
    }
}
