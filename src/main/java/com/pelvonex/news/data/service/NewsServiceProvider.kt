/*
 * Implements INewsServiceProvider by passing the NewsService interface class and the injected
 * IRestService to RestServiceProvider; @Reusable lets Dagger reuse one instance across injections.
 */
package com.pelvonex.news.data.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class NewsServiceProvider @Inject constructor(restService: IRestService) :
    RestServiceProvider<NewsService>(
        NewsService::class.java,
        restService
    ), INewsServiceProvider
