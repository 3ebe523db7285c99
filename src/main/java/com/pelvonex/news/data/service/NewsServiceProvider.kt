package com.pelvonex.news.data.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider
import dagger.Reusable

@Reusable
internal class NewsServiceProvider(restService: IRestService) :
    RestServiceProvider<NewsService>(
        NewsService::class.java,
        restService
    ), INewsServiceProvider
