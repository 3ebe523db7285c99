package com.pelvonex.welcomevideo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * UseCase providing views to determine if the user is eligible to see the Welcome Video bubble and
 * to get the corresponding URL
 */
interface IWelcomeVideoUseCase {
    /**
     * Emits true eventually if the user is eligible to see the Welcome Video bubble
     */
    fun showWelcomeVideo(): Observable<Boolean>

    /**
     * Emits the URL of the appropriate welcome video depending on the user's locale
     */
    fun getWelcomeVideoUrl(): Single<String>

    /**
     * Completes eventually once closed
     */
    fun closeWelcomeVideo(): Completable
}
