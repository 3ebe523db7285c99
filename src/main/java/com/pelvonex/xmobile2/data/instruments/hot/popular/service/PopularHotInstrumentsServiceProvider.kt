package com.pelvonex.xmobile2.data.instruments.hot.popular.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider
import dagger.Reusable

/**
 * The provider for [PopularHotInstrumentsService].
 */
@Reusable
class PopularHotInstrumentsServiceProvider(
    restService: IRestService
) : RestServiceProvider<PopularHotInstrumentsService>(PopularHotInstrumentsService::class.java, restService),
    IPopularHotInstrumentsServiceProvider
