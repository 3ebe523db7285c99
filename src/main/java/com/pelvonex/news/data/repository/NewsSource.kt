/*
 * Supplies pages of news list items to the pagination base class, which calls fetchPage with an
 * offset. Each page asks the use case for LIMIT news starting at that offset and maps each domain
 * News to a list item with NewsMapper.
 */
package com.pelvonex.news.data.repository

import com.pelvonex.architecture.ui.utils.paging.PaginationBaseRxSource
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.news.IGetNewsUseCase
import com.pelvonex.news.data.mapper.NewsMapper
import com.pelvonex.news.ui.NewsListItem
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class NewsSource @Inject constructor(
    private val getNewsUseCase: IGetNewsUseCase,
    private val newsMapper: NewsMapper,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : PaginationBaseRxSource<NewsListItem>(false, schedulersFacade, logger) {

    override fun fetchPage(offset: Int): Single<List<NewsListItem>> =
        getNewsUseCase.getNewsPage(offset, LIMIT)
            .map { it.map(newsMapper::toListItem) }

    private companion object {
        /**
         * Number of news requested per page.
         */
        const val LIMIT = 10
    }
}
