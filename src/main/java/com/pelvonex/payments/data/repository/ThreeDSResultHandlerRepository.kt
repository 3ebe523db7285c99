/*
 * Keeps the latest Intent in a StateFlow. setIntent replaces it, clearIntent resets it to null,
 * and getIntent exposes that same flow, so collectors see the current value first and then each
 * change.
 */
package com.pelvonex.payments.data.repository

import javax.inject.Inject
import android.content.Intent

import com.pelvonex.payments.domain.repository.IThreeDSResultHandlerRepository

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class ThreeDSResultHandlerRepository @Inject constructor() : IThreeDSResultHandlerRepository {
    private val intentState = MutableStateFlow<Intent?>(null)

    override fun setIntent(intent: Intent) {
        intentState.value = intent
    }

    override fun clearIntent() {
        intentState.value = null
    }

    override fun getIntent(): Flow<Intent?> = intentState
}
