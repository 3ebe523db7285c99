/*
 * Contract that exposes logged-in observation as a Flowable of Unit signals.
 */
package com.pelvonex.login

import io.reactivex.rxjava3.core.Flowable

interface ILoggedInObserver {

    fun observeLoggedIn(): Flowable<Unit>
}
