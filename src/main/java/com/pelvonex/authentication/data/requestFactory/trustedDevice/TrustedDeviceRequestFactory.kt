/*
 * Maps trusted-device inputs onto gRPC messages: adding copies four model fields into the builder,
 * with clientApp going into loginType, while listing sends an empty request.
 */
package com.pelvonex.authentication.data.requestFactory.trustedDevice

import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.AddTrustedDeviceRequest
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.GetTrustedDevicesRequest

/**
 * Holds no state and is built by injection; protobuf string setters throw on null, so each copied
 * field must be non-null.
 */
internal class TrustedDeviceRequestFactory @Inject constructor() : ITrustedDeviceRequestFactory {

    // Maps the domain model onto the gRPC request message
    override fun createAddTrustedDeviceRequest(
        addTrustedDeviceRequest: com.pelvonex.authentication.data.model.trustedDevice.AddTrustedDeviceRequest,
    ): AddTrustedDeviceRequest = AddTrustedDeviceRequest.newBuilder()
        .setFingerprint(addTrustedDeviceRequest.fingerprint)
        .setName(addTrustedDeviceRequest.name)
        .setLoginType(addTrustedDeviceRequest.clientApp)
        .setOperatingSystem(addTrustedDeviceRequest.operatingSystem)
        .build()

    /**
     * Sends no filter fields; the request holds only protobuf defaults.
     */
    override fun createGetTrustedDevicesRequest(): GetTrustedDevicesRequest =
        GetTrustedDevicesRequest.newBuilder()
            .build()
}
