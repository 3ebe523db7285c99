package com.pelvonex.browseview.data.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider

import dagger.Reusable

@Reusable
internal class BrowseViewServiceProvider(
    restService: IRestService,
) : RestServiceProvider<BrowseViewService>(
    BrowseViewService::class.java,
    restService,
), IBrowseViewServiceProvider
