/*
 * Caches news consents per logged-in person by extending SessionCacheFlow, with the personId from
 * the login permissions as the cache key. Reading consents goes through flowFromCacheOrRequest
 * with the data provider's request. Accepting them runs the provider call through
 * executeAndStoreToCache, together with a default NewsConsents.
 */
package com.pelvonex.news.data.repository

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.news.data.dataProvider.INewsConsentsDataProvider
import com.pelvonex.news.domain.model.NewsConsents
import com.pelvonex.news.domain.repository.INewsConsentsRepository
import com.pelvonex.utils.coroutines.cache.SessionCacheFlow
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

@Singleton
internal class NewsConsentsRepository @Inject constructor(
    private val newsConsentsDataProvider: INewsConsentsDataProvider,
    private val loginDataUseCase: ILoginDataUseCase
) : SessionCacheFlow<NewsConsents>(), INewsConsentsRepository {
    override suspend fun getCacheKey(): String = loginDataUseCase.getPermissions().await().personId

    override fun getNewsConsents(tgt: String): Flow<NewsConsents> {
        return flowFromCacheOrRequest {
            newsConsentsDataProvider.getNewsConsents(tgt)
        }
    }

    /**
     * The parameter named cacheKey is passed to the provider as its argument; it is not the cache
     * key, which getCacheKey supplies.
     */
    override suspend fun acceptNewsConsents(cacheKey: String) {
        executeAndStoreToCache({
            newsConsentsDataProvider.acceptNewsConsents(cacheKey)
        }, { NewsConsents() })
    }
}
