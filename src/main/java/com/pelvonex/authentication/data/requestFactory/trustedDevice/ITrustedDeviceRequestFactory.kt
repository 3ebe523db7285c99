/*
 * Contract for turning trusted-device inputs into gRPC request messages for adding and listing
 * devices.
 */
package com.pelvonex.authentication.data.requestFactory.trustedDevice

import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.AddTrustedDeviceRequest
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.GetTrustedDevicesRequest

interface ITrustedDeviceRequestFactory {
    /**
     * The parameter is the data-model class with the same simple name as the gRPC message, hence
     * its full qualification.
     */
    fun createAddTrustedDeviceRequest(
        addTrustedDeviceRequest: com.pelvonex.authentication.data.model.trustedDevice.AddTrustedDeviceRequest,
    ): AddTrustedDeviceRequest

    fun createGetTrustedDevicesRequest(): GetTrustedDevicesRequest
}
