package com.pelvonex.news

import io.reactivex.rxjava3.core.Single

/**
 * Each lookup is a Single, which gives one result or one error per subscription.
 */
interface IGetNewsUseCase {

    fun getNewsByInstrument(limit: Int, instrumentName: String): Single<*>

    fun getNewsByCmsKey(cmsKey: String): Single<*>

    fun getNewsPage(offset: Int, pageSize: Int): Single<*>

}
