package com.pelvonex.news

import com.pelvonex.news.domain.model.NewsConsents
import kotlinx.coroutines.flow.Flow

/**
 * observeConsent keeps streaming values, while fetchConsent is a one-shot suspend call that
 * accepts the consents.
 */
interface INewsConsentUseCase {
    fun observeConsent(): Flow<NewsConsents>
    suspend fun fetchConsent()
}
