/*
 * Persistence and eligibility contract for the rating prompt: record the display time, mark the
 * app as rated, count starts and decide visibility.
 */
package com.pelvonex.rate.domain.rate.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IRateRepository {

    fun setRateDialogTime(): Completable
    fun setRated(): Completable
    fun increaseCounter(): Single<Long>
    fun shouldShowRate(): Single<Boolean>
}
