/*
 * Contract for obtaining the device identifier as a one-value Rx stream, called like a function.
 */
package com.pelvonex.xmobile2.domain.usecase.deviceid

import io.reactivex.rxjava3.core.Single

interface IGetDeviceIdUseCase {
    operator fun invoke(): Single<String>
}
