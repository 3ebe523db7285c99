package com.pelvonex.ratecommon

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * The satisfaction dialog comes as a Maybe, so callers must handle completion without a value.
 */
interface IRateUseCase {
    fun requestRate(): Completable
    fun markRateCompleted(): Completable
    fun getRateState(): Single<Long>
    fun showOnMenuClick(): Maybe<ISatisfactionDialog>
    fun showOnStart(): Maybe<ISatisfactionDialog>
}
