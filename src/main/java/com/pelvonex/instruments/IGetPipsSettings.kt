/*
 * Fetches PipsSettings for a numeric instrument id as a one-shot RxJava Single.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import io.reactivex.rxjava3.core.Single

interface IGetPipsSettings {
    fun getPipsSettings(instrumentId: Int): Single<PipsSettings>

}
