/*
 * Contract for reading the consents tied to a tgt as a stream, and for accepting them under a
 * cache key.
 */
package com.pelvonex.news.domain.repository

import com.pelvonex.news.domain.model.NewsConsents
import kotlinx.coroutines.flow.Flow

interface INewsConsentsRepository {

    fun getNewsConsents(tgt: String): Flow<NewsConsents>

    suspend fun acceptNewsConsents(cacheKey: String)
}
