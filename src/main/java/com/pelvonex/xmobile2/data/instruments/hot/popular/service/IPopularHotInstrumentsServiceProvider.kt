package com.pelvonex.xmobile2.data.instruments.hot.popular.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

/**
 * The provider for [PopularHotInstrumentsService].
 */
interface IPopularHotInstrumentsServiceProvider : IRestServiceProvider<PopularHotInstrumentsService>
