package com.pelvonex.ratecommon

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Result and outcome are Maybe, so callers must handle completion without a value.
 */
interface IRateUseCase {
    fun requestRate(): Completable
    fun markRateCompleted(): Completable
    fun getRateState(): Single<RateStateVO>
    fun getRateResult(): Maybe<RateResultVO>
    fun getRateOutcome(): Maybe<RateOutcomeVO>
}
