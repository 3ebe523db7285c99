/*
 * Turns a Result of Destinations into the product's completion callback. onValue unwraps a Success
 * into KycInfo or a failure into ValidationError2, converts it with toCompletionResult or
 * toCdrError, and passes the new Result to completionBlock. The class keeps no state apart from
 * that callback.
 */
package com.welrora.orca.internal

import com.welrora.orca.cdr.toCompletionResult
import com.welrora.orca.cdr.toCdrError
import com.welrora.kyc.KycInfo
import com.welrora.orca.core.OnProductCompleted

class CdrProductResultRepository(private val completionBlock: OnProductCompleted) : ResultListener2<Result<Destinations>> {

    /**
     * Only Destinations.Success or a ValidationError2 failure is accepted. Anything else throws
     * IllegalStateException, and completionBlock is then not called.
     */
    override fun onValue(value: Result<Destinations>) {
        // fold gives one Result<Any> from either branch. The cast of the success payload to
        // KycInfo throws ClassCastException if the payload is anything else.
        val result = value.fold(
            onSuccess = { result ->
                if (result !is Destinations.Success) {
                    throw IllegalStateException(
                        "Acme developer error. Wrong result type is provided to " +
                                "`CdrProductResultRepository`: $result"
                    )
                }
                successResult(result.result as KycInfo)
            },

            onFailure = {
                if (it !is ValidationError2) {
                    throw IllegalStateException(
                        "Acme developer error. Wrong error type is provided to " +
                                "`CdrProductResultRepository`: $it"
                    )
                }
                errorResult(it)
            }
        )
        completionBlock.onResult(result)
    }

    private fun successResult(k: KycInfo): Result<Any> =
        Result.success(k.toCompletionResult())

    private fun errorResult(me: ValidationError2): Result<Any> =
        Result.failure(me.toCdrError())
}
