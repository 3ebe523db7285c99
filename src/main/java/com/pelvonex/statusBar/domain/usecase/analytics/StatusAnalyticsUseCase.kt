/*
 * Records the first-deposit event through IStatusAnalytics once the user-profile flag is true and
 * the selected balance turns positive. A false flag completes the Completable without tracking
 * anything.
 */
package com.pelvonex.statusBar.domain.usecase.analytics

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.statusBar.domain.usecase.balanceSummary.ObserveFeatureBasedBalanceSummary
import com.pelvonex.statusBar.ui.analytics.IStatusAnalytics
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import java.math.BigDecimal
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class StatusAnalyticsUseCase @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val statusAnalytics: IStatusAnalytics,
    private val observeFeatureBasedBalanceSummary: ObserveFeatureBasedBalanceSummary
) : IStatusAnalyticsUseCase {

    override fun trackFirstDeposit(): Completable =
        loginDataUseCase.getUserProfile()
            .filter { it }
            .flatMap { hasPositiveBalance() }
            .flatMapCompletable { statusAnalytics.trackFirstDeposit() }

    /**
     * Emits Unit for the first summary whose selected value is above zero. For example, a
     * PersonSummary with no selected account maps to zero and is skipped. If the stream ends
     * before a positive value arrives, the Maybe is empty and nothing is tracked. The check uses
     * compareTo, so 0.00 counts as zero.
     */
    private fun hasPositiveBalance(): Maybe<Unit> =
        observeFeatureBasedBalanceSummary.observe()
            .map {
                (it as? BalanceSummary.Data)?.run {
                    when (this) {
                        is BalanceSummary.Data.AccountSummary -> this.accountValue
                        is BalanceSummary.Data.PersonSummary ->
                            this.accounts.firstOrNull { account -> account.isSelected }?.accountValue
                    }
                } ?: BigDecimal.ZERO
            }
            .filter { it > BigDecimal.ZERO }
            .map { }
            .firstElement()
}
