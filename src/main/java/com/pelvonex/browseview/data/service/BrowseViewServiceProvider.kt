/*
 * Binds the browse view Retrofit interface to the shared REST service by passing its class to the
 * generic RestServiceProvider base.
 */
package com.pelvonex.browseview.data.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider

import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class BrowseViewServiceProvider @Inject constructor(
    restService: IRestService,
) : RestServiceProvider<BrowseViewService>(
    BrowseViewService::class.java,
    restService,
), IBrowseViewServiceProvider
