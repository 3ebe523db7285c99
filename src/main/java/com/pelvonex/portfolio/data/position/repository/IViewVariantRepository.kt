/*
 * Declares reactive access to the open-positions view variant: switching it, reading it once, and
 * observing its changes.
 */
package com.pelvonex.portfolio.data.position.repository

import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IViewVariantRepository {
    fun switchVariant(): Completable

    fun getCurrentVariant(): Single<OpenPositionsViewVariant>
    fun observeVariant(): Observable<OpenPositionsViewVariant>
}
