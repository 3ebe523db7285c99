/*
 * Storage contract for one nullable Intent: set, clear and observe it.
 */
package com.pelvonex.payments.domain.repository

import android.content.Intent

import kotlinx.coroutines.flow.Flow

interface IThreeDSResultHandlerRepository {
    fun setIntent(intent: Intent)
    fun clearIntent()
    fun getIntent(): Flow<Intent?>
}
