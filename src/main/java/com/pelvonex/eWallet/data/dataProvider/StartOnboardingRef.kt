package com.pelvonex.eWallet.data.dataProvider

import com.google.protobuf.Empty
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletServiceGrpcKt

// Callable reference to the stub's startOnboarding, using the default request headers.
internal class StartOnboardingRef {
    /**
     * The operator lets callers write StartOnboardingRef.instance(stub, empty); the request
     * carries no fields.
     */
    suspend operator fun invoke(stub: EwalletServiceGrpcKt.EwalletServiceCoroutineStub, empty: Empty) =
        stub.startOnboarding(empty)

    companion object {
        // The class holds no state, so one shared instance suffices.
        val instance = StartOnboardingRef()
    }
}
