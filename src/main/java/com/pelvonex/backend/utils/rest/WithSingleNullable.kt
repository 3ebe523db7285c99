/*
 * RxJava Function that calls the stored method on the emitted service with the stored
 * requestModel.
 */
package com.pelvonex.backend.utils.rest

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class WithSingleNullable<T, R> : Function<Any, SingleSource<Any>> {
    /**
     * Set both fields before apply runs, or lateinit access throws.
     */
    lateinit var method: Any.(requestModel: Any) -> Single<Any>
    lateinit var requestModel: Any

    override fun apply(service: Any): SingleSource<Any> {
        return service.method(requestModel)
    }

}
