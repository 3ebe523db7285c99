/*
 * Contract for the update use case: a delay value, plus update type and availability as
 * single-value Rx streams.
 */
package com.pelvonex.appupdate.domain.usecase

import com.pelvonex.appupdate.data.UpdateType
import io.reactivex.rxjava3.core.Single

interface IAppUpdateUseCase {
  fun getUpdateDelay(): Int
  fun loadUpdateType(): Single<UpdateType>
  fun isFeatureAvailable(): Single<Boolean>
}
