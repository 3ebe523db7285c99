/*
 * Fetches news from the data provider as RxJava Singles. Paged news and lookup by CMS key first
 * get the accounts from login data and hand them to the provider. Instrument news passes the tgt
 * argument straight through instead.
 */
package com.pelvonex.news.data.repository

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.news.data.dataProvider.INewsDataProvider
import com.pelvonex.news.domain.model.News
import com.pelvonex.news.domain.repository.INewsRepository
import com.pelvonex.utils.data.repo.ObservableCache
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class NewsRepository @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val newsDataProvider: INewsDataProvider,
    logger: ILogger
) : ObservableCache(logger = logger), INewsRepository {

    /**
     * The provider takes limit before offset, the reverse of this method's parameter order, so the
     * arguments are swapped on purpose here.
     */
    override fun getNewsPage(offset: Int, limit: Int): Single<List<News>> =
        loginDataUseCase.getAccounts().flatMap { newsDataProvider.getNews(it, limit, offset) }

    override fun getInstrumentNews(tgt: String, limit: Int, instrumentName: String): Single<List<News>> =
        newsDataProvider.getNewsForInstrument(tgt, instrumentName, limit)

    override fun getNewsByCmsKey(cmsKey: String): Single<News> =
        loginDataUseCase.getAccounts().flatMap { newsDataProvider.getNewsByCmsKey(it, cmsKey) }
}
