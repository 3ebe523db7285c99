/*
 * Decides whether the Save area is enabled by combining savings portfolio visibility, interest
 * enablement and retirement enablement into one RxJava stream. The coroutine sources are turned
 * into Observables on the io dispatcher. combineLatest then ORs the latest value from each source.
 */
package com.pelvonex.save.domain.useCase

import com.pelvonex.accountconfiguration.ISavingsPortfolioVisibilityUseCase
import com.pelvonex.featuresenabled.IIsInterestEnabledUseCase
import com.pelvonex.featuresenabled.IIsRetirementEnabledUseCase
import com.pelvonex.featuresenabled.IIsSaveEnabledUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asObservable
import javax.inject.Inject

internal class IsSaveEnabledUseCase @Inject constructor(
    private val savingsPortfolioVisibilityUseCase: ISavingsPortfolioVisibilityUseCase,
    private val isInterestEnabledUseCase: IIsInterestEnabledUseCase,
    private val isRetirementEnabledUseCase: IIsRetirementEnabledUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : IIsSaveEnabledUseCase {

    /**
     * Wraps the one-shot suspend check in a flow so it emits a single value. combineLatest emits
     * nothing until every source has emitted at least once.
     */
    private fun isRetirementEnabledObservable(): Observable<Boolean> =
        flow { emit(isRetirementEnabledUseCase.isRetirementEnabled()) }
            .asObservable(dispatcherProvider.io)

    /**
     * Emits true when any source is true, so portfolio false, interest false and retirement true
     * yields true.
     */
    override fun observeSaveEnabled(): Observable<Boolean> =
        Observable.combineLatest(
            savingsPortfolioVisibilityUseCase.isSavingsPortfolioVisible()
                .toObservable(),
            isInterestEnabledUseCase.observeInterestEnabled()
                .asObservable(dispatcherProvider.io),
            isRetirementEnabledObservable(),
        ) { isPortfolioVisible, isInterestEnabled, isRetirementEnabled ->
            isPortfolioVisible || isInterestEnabled || isRetirementEnabled
        }
}
