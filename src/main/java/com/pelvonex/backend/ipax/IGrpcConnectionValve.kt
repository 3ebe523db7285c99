/*
 * Signals, as payload-free streams, when a gRPC connection should close or be restored.
 */
package com.pelvonex.backend.ipax

import io.reactivex.rxjava3.core.Flowable

interface IGrpcConnectionValve {

    fun shouldCloseConnection(): Flowable<Unit>

    fun shouldRestoreConnection(): Flowable<Unit>
}
