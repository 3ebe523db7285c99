/*
 * Contract streaming Save enablement as an RxJava Observable of Booleans.
 */
package com.pelvonex.featuresenabled

import io.reactivex.rxjava3.core.Observable

interface IIsSaveEnabledUseCase {
    fun observeSaveEnabled(): Observable<Boolean>
}
