/*
 * Serves news reads by delegating to the repository; only the instrument query first waits for
 * loginDataUseCase.getAccounts and passes its value on as the tgt.
 */
package com.pelvonex.news.domain.usecase

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.news.IGetNewsUseCase
import com.pelvonex.news.domain.model.News
import com.pelvonex.news.domain.repository.INewsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * News reads through the repository; the instrument's news are asked for with the session's tgt.
 */
internal class GetNewsUseCase @Inject constructor(
    private val newsRepository: INewsRepository,
    private val loginDataUseCase: ILoginDataUseCase
) : IGetNewsUseCase {

    override fun getNewsByInstrument(limit: Int, instrumentName: String): Single<List<News>> =
        loginDataUseCase.getAccounts().flatMap { tgt -> newsRepository.getInstrumentNews(tgt, limit, instrumentName) }

    override fun getNewsByCmsKey(cmsKey: String): Single<News> = newsRepository.getNewsByCmsKey(cmsKey)

    /**
     * pageSize is passed on as the repository's limit.
     */
    override fun getNewsPage(offset: Int, pageSize: Int): Single<List<News>> =
        newsRepository.getNewsPage(offset, pageSize)
}
