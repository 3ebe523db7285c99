package com.pelvonex.instruments

import io.reactivex.rxjava3.core.Single

interface IGetPipsSettings {
    /**
     * Keyed by the numeric instrument id, unlike the string ids used elsewhere.
     */
    fun getPipsSettings(instrumentId: Int): Single<Int?>

}
