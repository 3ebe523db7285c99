package com.pelvonex.authentication.data.requestFactory.trustedDevice

import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.AddTrustedDeviceRequest
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.GetTrustedDevicesRequest

internal class TrustedDeviceRequestFactory : ITrustedDeviceRequestFactory {

    // Maps the domain model onto the gRPC request message
    override fun createAddTrustedDeviceRequest(
        addTrustedDeviceRequest: com.pelvonex.authentication.data.model.trustedDevice.AddTrustedDeviceRequest,
    ): AddTrustedDeviceRequest = AddTrustedDeviceRequest.newBuilder()
        .setDeviceId(addTrustedDeviceRequest.deviceId)
        .setDeviceModel(addTrustedDeviceRequest.deviceModel)
        .setDeviceName(addTrustedDeviceRequest.deviceName)
        .setRequestFingerprint(addTrustedDeviceRequest.requestFingerprint)
        .build()

    /**
     * No fields are set, so the server always receives an empty request.
     */
    override fun createGetTrustedDevicesRequest(): GetTrustedDevicesRequest =
        GetTrustedDevicesRequest.newBuilder()
            .build()
}
