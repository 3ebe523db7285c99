/*
 * Chooses which repository stream feeds the balance summary by reading two self-trade feature
 * flags on the IO dispatcher and zipping them. The flags are read once per observe() call, so a
 * change takes effect only on the next call; ObserveBalanceSummary makes that call on each
 * refresh.
 */
package com.pelvonex.statusBar.domain.usecase.balanceSummary

import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.statusBar.domain.repository.IBalanceSummaryRepository
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.coroutines.rx3.rxSingle
import javax.inject.Inject

class ObserveFeatureBasedBalanceSummary @Inject constructor(
    private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase,
    private val balanceSummaryRepository: IBalanceSummaryRepository,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * The feature-based stream is used only when both flags are true; for example, settings true
     * and news false falls back to observeBalanceSummary. A failing flag read errors the whole
     * Observable.
     */
    fun observe(): Observable<BalanceSummary> = isHomeEnabled()
        .zipWith(isHomeAccountsCarouselEnabled())
        .flatMapObservable { (isNewHomeEnabled, isHomeAccountCarouselEnabled) ->
            if (isNewHomeEnabled && isHomeAccountCarouselEnabled) {
                balanceSummaryRepository.observeFeatureBasedBalanceSummary()
            } else {
                balanceSummaryRepository.observeBalanceSummary()
            }.toObservable()
        }

    private fun isHomeAccountsCarouselEnabled(): Single<Boolean> =
        rxSingle(dispatcherProvider.io) {
            selfTradeFeaturesEnabledUseCase.isSelfTradeNewsEnabled()
        }

    private fun isHomeEnabled(): Single<Boolean> =
        rxSingle(dispatcherProvider.io) {
            selfTradeFeaturesEnabledUseCase.isSelfTradeSettingsEnabled()
        }
}
