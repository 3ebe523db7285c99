/*
 * Implements the consents contract by building a NewsConsentRequest from tgt alone and passing it
 * to the injected service provider's suspend call. Accepting calls postNewsConsentAcceptation and
 * ignores any result. Reading calls fetchNewsConsentContent and converts the returned DTO with
 * NewsConsentsMapper.
 */
package com.pelvonex.news.data.dataProvider

import com.pelvonex.news.data.mapper.NewsConsentsMapper
import com.pelvonex.news.data.service.INewsServiceProvider
import com.pelvonex.news.data.service.NewsService
import com.pelvonex.news.data.service.request.NewsConsentRequest
import com.pelvonex.news.domain.model.NewsConsents
import javax.inject.Inject

internal class NewsConsentDataProvider @Inject constructor(
    private val serviceProvider: INewsServiceProvider,
    private val newsConsentsMapper: NewsConsentsMapper
) : INewsConsentsDataProvider {
    override suspend fun acceptNewsConsents(tgt: String) {
        serviceProvider.callSuspend(
            NewsService::postNewsConsentAcceptation,
            NewsConsentRequest(tgt)
        )
    }

    override suspend fun getNewsConsents(tgt: String): NewsConsents {
        val dto = serviceProvider.callSuspend(
            NewsService::fetchNewsConsentContent,
            NewsConsentRequest(tgt)
        )
        // Conversion runs only after the call returns, and any exception the mapper throws reaches
        // the caller.
        return newsConsentsMapper.toNewsConsents(dto)
    }
}
