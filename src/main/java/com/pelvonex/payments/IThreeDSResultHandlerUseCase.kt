/*
 * Exposes a nullable Intent stream that callers can set and clear.
 */
package com.pelvonex.payments

import android.content.Intent

import kotlinx.coroutines.flow.Flow

interface IThreeDSResultHandlerUseCase {
    val intent: Flow<Intent?>
    fun handleIntent(intent: Intent)
    fun clearIntent()
}
