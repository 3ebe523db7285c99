/*
 * A contract for submitting request values and observing their results as Resource values.
 */
package com.pelvonex.eWallet.ui.common.coroutines

import com.pelvonex.utils.coroutines.Resource
import kotlinx.coroutines.flow.Flow

interface IDebouncedRequestExecutor<RequestData, Result> {
    fun observeResults(): Flow<Resource<Result>>

    fun submit(requestData: RequestData)
}
