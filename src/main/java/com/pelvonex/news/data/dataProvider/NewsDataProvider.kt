/*
 * Implements the news contract over the injected service provider. Each request becomes a Single
 * from callSingle, and NewsMapper converts the response inside map. Mapping therefore runs only
 * once the call emits, and any exception the mapper throws becomes the Single's error. Both list
 * methods share the fetchNews endpoint and GetNewsRequest; they differ only in the instrument name
 * they pass.
 */
package com.pelvonex.news.data.dataProvider

import com.pelvonex.news.data.mapper.NewsMapper
import com.pelvonex.news.data.service.INewsServiceProvider
import com.pelvonex.news.data.service.NewsService
import com.pelvonex.news.data.service.request.GetNewsRequest
import com.pelvonex.news.data.service.request.GetSingleNewsByCmsKeyRequest
import com.pelvonex.news.domain.model.News
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class NewsDataProvider @Inject constructor(
    private val serviceProvider: INewsServiceProvider,
    private val newsMapper: NewsMapper
) : INewsDataProvider {

    override fun getNewsForInstrument(
        tgt: String,
        instrumentName: String,
        limit: Int,
        offset: Int
    ): Single<List<News>> {
        // GetNewsRequest takes the instrument name first and tgt last, while the other request
        // types here take tgt first.
        return serviceProvider.callSingle(
            NewsService::fetchNews,
            GetNewsRequest(instrumentName, limit, offset, tgt)
        ).map { newsMapper.toNewsList(it) }
    }

    override fun getNewsByCmsKey(tgt: String, cmsKey: String): Single<News> {
        return serviceProvider.callSingle(
            NewsService::fetchSingleNewsByCmsKey,
            GetSingleNewsByCmsKeyRequest(tgt, cmsKey)
        )
            .map { newsMapper.toSingleNews(it) }
    }

    override fun getNews(tgt: String, pageSize: Int, offset: Int): Single<List<News>> {
        // Passing null where getNewsForInstrument passes an instrument name is what sets this
        // request apart, and pageSize fills the same slot that limit fills there.
        return serviceProvider.callSingle(
            NewsService::fetchNews,
            GetNewsRequest(null, pageSize, offset, tgt)
        )
            .map { newsMapper.toNewsList(it) }
    }
}
