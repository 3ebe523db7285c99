package com.pelvonex.eWallet.data.dataProvider

import pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferRequest

// Callable reference to the stub's ownTransfer, using the default request headers.
internal class OwnTransferRef {
    /**
     * The operator lets callers write OwnTransferRef.instance(stub, request); it forwards the
     * request unchanged.
     */
    suspend operator fun invoke(stub: EwalletServiceGrpcKt.EwalletServiceCoroutineStub, request: OwnTransferRequest) =
        stub.ownTransfer(request)

    companion object {
        // The class holds no state, so one shared instance suffices.
        val instance = OwnTransferRef()
    }
}
