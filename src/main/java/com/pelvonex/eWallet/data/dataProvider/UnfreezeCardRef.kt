package com.pelvonex.eWallet.data.dataProvider

import pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.UnfreezeCardRequest

// Callable reference to the stub's unfreezeCard, using the default request headers.
internal class UnfreezeCardRef {
    /**
     * The operator lets callers write UnfreezeCardRef.instance(stub, request); it forwards the
     * request unchanged.
     */
    suspend operator fun invoke(stub: EwalletServiceGrpcKt.EwalletServiceCoroutineStub, request: UnfreezeCardRequest) =
        stub.unfreezeCard(request)

    companion object {
        // The class holds no state, so one shared instance suffices.
        val instance = UnfreezeCardRef()
    }
}
