/*
 * Declares one-shot Rx queries for news: by instrument with a limit, by CMS key, or paged by
 * offset.
 */
package com.pelvonex.news

import com.pelvonex.news.domain.model.News
import io.reactivex.rxjava3.core.Single

interface IGetNewsUseCase {

    fun getNewsByInstrument(limit: Int, instrumentName: String): Single<List<News>>

    fun getNewsByCmsKey(cmsKey: String): Single<News>

    fun getNewsPage(offset: Int, pageSize: Int): Single<List<News>>

}
