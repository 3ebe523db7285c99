/*
 * Declares news reads returned as RxJava Singles: paged lists for an instrument or in general, and
 * a single item by CMS key.
 */
package com.pelvonex.news.data.dataProvider

import com.pelvonex.news.domain.model.News
import io.reactivex.rxjava3.core.Single

interface INewsDataProvider {

    /**
     * The defaults of 10 and 0 live on this declaration, and Kotlin overrides inherit them, so
     * callers get them through either type.
     */
    fun getNewsForInstrument(
        tgt: String,
        instrumentName: String,
        limit: Int = 10,
        offset: Int = 0
    ): Single<List<News>>

    fun getNewsByCmsKey(tgt: String, cmsKey: String): Single<News>

    fun getNews(
        tgt: String,
        pageSize: Int,
        offset: Int
    ): Single<List<News>>
}
