/*
 * Contract for switching to the first real account as a Completable.
 */
package com.pelvonex.login

import io.reactivex.rxjava3.core.Completable

interface ISwitchToFirstRealUseCase {

    fun switchToFirstRealAccount(): Completable
}
