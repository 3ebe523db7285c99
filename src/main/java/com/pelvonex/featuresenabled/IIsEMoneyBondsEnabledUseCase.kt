/*
 * Contract streaming the EMoneyBonds enabled state as an RxJava Observable of Booleans.
 */
package com.pelvonex.featuresenabled

import io.reactivex.rxjava3.core.Observable

interface IIsEMoneyBondsEnabledUseCase {
    fun observeEMoneyBondsEnabled(): Observable<Boolean>
}
