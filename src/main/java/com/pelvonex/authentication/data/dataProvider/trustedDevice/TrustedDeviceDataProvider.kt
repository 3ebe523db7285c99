/*
 * Fetches and adds trusted devices by passing each call to
 * serviceProvider.withAuthorizedUnaryService, together with the matching
 * TrustedDevicesServiceCoroutineStub method reference and a request built by requestFactory. The
 * gRPC reply comes back unchanged, so the caller reads its result case.
 */
package com.pelvonex.authentication.data.dataProvider.trustedDevice

import javax.inject.Inject
import com.pelvonex.authentication.data.model.trustedDevice.AddTrustedDeviceRequest
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.AddTrustedDeviceResponse
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.GetTrustedDevicesResponse
import com.pelvonex.authentication.data.requestFactory.trustedDevice.ITrustedDeviceRequestFactory
import com.pelvonex.authentication.data.service.trustedDevices.IAuthenticationServiceProvider
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesServiceGrpcKt

internal class TrustedDeviceDataProvider @Inject constructor(
	private val serviceProvider: IAuthenticationServiceProvider,
	private val requestFactory: ITrustedDeviceRequestFactory,
) : ITrustedDeviceDataProvider {

	override suspend fun getTrustedDevices(): GetTrustedDevicesResponse {
		// The request is built as an argument, so it exists before withAuthorizedUnaryService is
		// entered, and any failure in the factory surfaces before the helper runs.
		return serviceProvider.withAuthorizedUnaryService(
			TrustedDevicesServiceGrpcKt.TrustedDevicesServiceCoroutineStub::getTrustedDevices,
			requestFactory.createGetTrustedDevicesRequest(),
		)
	}

	override suspend fun addTrustedDevice(
		addTrustedDeviceRequest: AddTrustedDeviceRequest,
	): AddTrustedDeviceResponse {
		// The factory turns the domain-derived request into the gRPC request; no result handling
		// happens here.
		return serviceProvider.withAuthorizedUnaryService(
			TrustedDevicesServiceGrpcKt.TrustedDevicesServiceCoroutineStub::addTrustedDevice,
			requestFactory.createAddTrustedDeviceRequest(addTrustedDeviceRequest),
		)
	}
}
