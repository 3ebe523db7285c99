package com.pelvonex.eWallet.data.dataProvider

import pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.IbanValidationRequest

// Callable reference to the stub's validateIban, using the default request headers.
internal class ValidateIbanRef {
    /**
     * The operator lets callers write ValidateIbanRef.instance(stub, request); it forwards the
     * request unchanged.
     */
    suspend operator fun invoke(stub: EwalletServiceGrpcKt.EwalletServiceCoroutineStub, request: IbanValidationRequest) =
        stub.validateIban(request)

    companion object {
        // The class holds no state, so one shared instance suffices.
        val instance = ValidateIbanRef()
    }
}
