package com.pelvonex.xmobile2.data.instruments.hot.popular.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider
import dagger.Reusable
import javax.inject.Inject

/**
 * The provider for [PopularHotInstrumentsService].
 */
@Reusable
class PopularHotInstrumentsServiceProvider @Inject constructor(
    restService: IRestService
) : RestServiceProvider<PopularHotInstrumentsService>(PopularHotInstrumentsService::class.java, restService),
    IPopularHotInstrumentsServiceProvider
