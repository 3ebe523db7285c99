/*
 * Implements the e-money bonds check as a constant, so the feature always reports disabled.
 */
package com.pelvonex.featuresenabled.domain.usecase.bonds

import com.pelvonex.featuresenabled.IIsEMoneyBondsEnabledUseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

internal class IsEMoneyBondsEnabledUseCase @Inject constructor() :
    IIsEMoneyBondsEnabledUseCase {
    override fun observeEMoneyBondsEnabled(): Observable<Boolean> {
        // On each subscription, emits false once and then completes, without consulting any
        // source.
        return Observable.just(false)
    }
}
