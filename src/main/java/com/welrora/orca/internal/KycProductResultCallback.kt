/*
 * Turns a Result into the value passed to the product completion callback. A success must hold a
 * Destinations.Completed, whose inner value is passed on. A failure must hold a ValidationError2,
 * which is converted with toKycError. Any other value or error throws IllegalStateException, and
 * in that case the callback is never called.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.kyc.toKycError

internal class KycProductResultCallback(
    private val completionBlock: OnProductCompleted,
) : ResultListener2<Result<Any?>> {

    override fun onValue(value: Result<Any?>) {
        val resultOrError = value
        val error = resultOrError.exceptionOrNull()

        val result = if (error == null) {
            val r = resultOrError.getOrNull()
            if (r is Destinations.Completed) {
                toSuccessResult(r)
            } else {
                throw IllegalStateException("FL developer error. Wrong result " +
                    "type is provided to `KycProductResultRepository`: " + r)
            }
        } else {
            if (error is ValidationError2) {
                toFailureResult(error)
            } else {
                throw IllegalStateException("FL developer error. Wrong error " +
                    "type is provided to `KycProductResultRepository`: $error")
            }
        }

        completionBlock.onResult(result)
    }

    /**
     * The failure carries the converted KYC error, not the original ValidationError2.
     */
    private fun toFailureResult(error: ValidationError2): Result<Any> {
        val kycError = error.toKycError()
        return Result.failure<Any>(kycError)
    }

    private fun toSuccessResult(result: Destinations.Completed): Result<Any> {
        return Result.success(result.value)
    }
}
