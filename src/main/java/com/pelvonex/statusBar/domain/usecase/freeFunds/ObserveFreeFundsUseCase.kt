/*
 * Turns the feature-based balance summary stream into a stream of free-funds amounts. Summaries
 * that are not Data are dropped. An account summary gives its own free funds, and a person summary
 * gives the free funds of its selected account.
 */
package com.pelvonex.statusBar.domain.usecase.freeFunds

import com.pelvonex.statusBar.domain.usecase.balanceSummary.ObserveFeatureBasedBalanceSummary
import com.pelvonex.statusBarCommon.IObserveFreeFundsUseCase
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import javax.inject.Inject

class ObserveFreeFundsUseCase @Inject constructor(
    private val observeFeatureBasedBalanceSummary: ObserveFeatureBasedBalanceSummary
) :
    IObserveFreeFundsUseCase {

    /**
     * A person summary with no selected account throws IllegalStateException inside map, which
     * ends the stream with an error. distinctUntilChanged uses BigDecimal.equals, which also
     * compares scale, so 1.0 followed by 1.00 still emits twice.
     */
    override fun observeFreeFunds(): Observable<BigDecimal> =
        observeFeatureBasedBalanceSummary
            .observe()
            .filter { it is BalanceSummary.Data }
            .map { balanceSummary ->

                when (val data = balanceSummary as BalanceSummary.Data) {
                    is BalanceSummary.Data.AccountSummary -> data.freeFunds

                    is BalanceSummary.Data.PersonSummary -> data.accounts
                        .firstOrNull { it.isSelected }
                        ?.freeFunds
                        ?: error("No selected account")
                }
            }.distinctUntilChanged()
}
