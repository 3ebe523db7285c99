/*
 * Contract that exposes account changes as a Completable to observe.
 */
package com.pelvonex.login

import io.reactivex.rxjava3.core.Completable

interface IAccountChangesUseCase {

    fun observeAccountChanges(): Completable
}
