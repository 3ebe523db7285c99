package com.pelvonex.backend.ipax

import io.reactivex.rxjava3.core.Flowable

interface IGrpcConnectionValve {

    fun getConnectionFlow(): Flowable<Boolean>

    fun getStatusFlow(): Flowable<ConnectionStatus>
}
