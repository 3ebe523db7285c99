package com.pelvonex.eWallet.data.dataProvider

import pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferAccountsRequest

// Callable reference to the stub's getTransferAccounts, using the default request headers.
internal class GetTransferAccountsRef {
    /**
     * The operator lets callers write GetTransferAccountsRef.instance(stub, request); it adds
     * nothing beyond the stub call.
     */
    suspend operator fun invoke(stub: EwalletServiceGrpcKt.EwalletServiceCoroutineStub, request: TransferAccountsRequest) =
        stub.getTransferAccounts(request)

    companion object {
        // The class holds no state, so one shared instance serves every caller.
        val instance = GetTransferAccountsRef()
    }
}
