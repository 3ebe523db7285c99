/*
 * Checks a backend order response: only errorCode 0 counts as valid, and for any other code the
 * response's message is handed to validateOrThrow for the failure. verifyOrderResponse is the
 * public entry point.
 */
package com.pelvonex.trading.legacy.executor

import com.pelvonex.backend.xapi.xapi5.protocol.response.OrderResponse
import com.pelvonex.utils.extensions.validateOrThrow

import io.reactivex.rxjava3.core.Single

private fun Single<OrderResponse>.hasErrors(): Single<OrderResponse> =
        validateOrThrow(
                isValid = { it.errorCode == 0 },
                errorMessageProvider = { it.message }
        )


fun Single<OrderResponse>.verifyOrderResponse(): Single<OrderResponse> =
        run {
            hasErrors()
        }
