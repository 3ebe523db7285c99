package com.pelvonex.news

import kotlinx.coroutines.flow.Flow

/**
 * observeConsent keeps streaming values, while fetchConsent is a one-shot suspend read that may
 * return null.
 */
interface INewsConsentUseCase {
    fun observeConsent(): Flow<*>
    suspend fun fetchConsent(): Any?
}
