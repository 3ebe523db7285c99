package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.parcelable

import com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection.IGetDeeplinkDirectionUseCase

/**
 * Marker interface for deeplink use cases resolving parcelable directions.
 */
interface IGetDeeplinkParcelableDirectionUseCase : IGetDeeplinkDirectionUseCase
