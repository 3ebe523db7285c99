/*
 * Contract for clearing login-scoped, session and account caches, each as a Completable.
 */
package com.pelvonex.login

import io.reactivex.rxjava3.core.Completable

interface IClearLoginScopedCacheUseCase {

    fun clearLoginScopedCache(): Completable

    fun clearSessionCache(): Completable

    fun clearAccountCache(): Completable
}
