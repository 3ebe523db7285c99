/*
 * Contract for a stream of banner states, which the Hilt module binds to TopBannerUseCase.
 */
package com.pelvonex.topBanner.domain.usecase

import com.pelvonex.topBanner.domain.model.TopBanner
import io.reactivex.rxjava3.core.Observable

internal interface ITopBannerUseCase {
    fun observeBanner(): Observable<TopBanner>
}
