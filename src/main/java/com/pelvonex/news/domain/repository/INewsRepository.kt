/*
 * Contract for news reads as RxJava Singles: a page by offset and limit, an instrument's news for
 * a tgt, or one item by cmsKey.
 */
package com.pelvonex.news.domain.repository

import com.pelvonex.news.domain.model.News
import io.reactivex.rxjava3.core.Single

interface INewsRepository {

    fun getNewsPage(offset: Int, limit: Int): Single<List<News>>

    fun getInstrumentNews(tgt: String, limit: Int, instrumentName: String): Single<List<News>>

    fun getNewsByCmsKey(cmsKey: String): Single<News>
}
