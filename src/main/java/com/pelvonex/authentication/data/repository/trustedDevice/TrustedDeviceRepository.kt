/*
 * Reads and registers trusted devices through the data provider, checking the response case of
 * each reply before using it. Listing goes from the provider through extractTrustedDevices to
 * GetTrustedDevicesCountMapper, so callers receive the mapped count rather than the device list.
 * Adding a device maps the domain params to a request, sends it and then only validates the reply.
 * Failures surface as exceptions: a mapped server error code where the add reply carries one,
 * otherwise AuthenticationGeneralException.
 */
package com.pelvonex.authentication.data.repository.trustedDevice

import javax.inject.Inject
import com.pelvonex.authentication.data.dataProvider.trustedDevice.ITrustedDeviceDataProvider
import com.pelvonex.authentication.data.error.ExceptionMapper
import com.pelvonex.authentication.data.mapper.trustedDevice.GetTrustedDevicesCountMapper
import com.pelvonex.authentication.data.mapper.trustedDevice.toAddTrustedDeviceRequest
import com.pelvonex.authentication.domain.model.trustedDevice.AddTrustedDeviceParams
import com.pelvonex.authentication.domain.model.trustedDevice.GetTrustedDevicesCount
import com.pelvonex.authentication.domain.repository.trustedDevice.ITrustedDeviceRepository
import com.pelvonex.authentication.exception.AuthenticationGeneralException

import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.AddTrustedDeviceResponse
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.GetTrustedDevicesResponse
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevice

internal class TrustedDeviceRepository @Inject constructor(
    private val dataProvider: ITrustedDeviceDataProvider,
    private val exceptionMapper: ExceptionMapper,
    private val countTrustedDevices: GetTrustedDevicesCountMapper,
) : ITrustedDeviceRepository {

    override suspend fun getTrustedDevices(): GetTrustedDevicesCount {
        val trustedDevicesResponse = dataProvider.getTrustedDevices()
        val trustedDeviceList = extractTrustedDevices(trustedDevicesResponse)
        // Returns whatever mapToCount derives from the extracted list; a non-success reply throws
        // before the mapper is called.
        return countTrustedDevices.mapToCount(trustedDeviceList)
    }

    override suspend fun addTrustedDevice(addTrustedDeviceParams: AddTrustedDeviceParams) {
        val request = addTrustedDeviceParams.toAddTrustedDeviceRequest()
        val response = dataProvider.addTrustedDevice(request)
        // Nothing is returned on success; this check only turns error or unset replies into
        // exceptions.
        checkAddTrustedDeviceResponse(response)
    }

    private fun checkAddTrustedDeviceResponse(response: AddTrustedDeviceResponse) {
        when (response.responseCase) {
            AddTrustedDeviceResponse.ResponseCase.SUCCESS_RESPONSE -> Unit
            AddTrustedDeviceResponse.ResponseCase.ERROR_RESPONSE -> {
                // The server's error code is translated by ExceptionMapper, so the exception type
                // the caller sees depends on that mapping.
                throw exceptionMapper.toException(response.errorResponse.errorCode)
            }
            else ->
                throw AuthenticationGeneralException()
        }
    }

    /**
     * Unlike checkAddTrustedDeviceResponse, an error reply here is not passed to ExceptionMapper;
     * it throws the same general exception as an unset case.
     */
    private fun extractTrustedDevices(response: GetTrustedDevicesResponse): List<TrustedDevice> =
        when (response.responseCase) {
            GetTrustedDevicesResponse.ResponseCase.SUCCESS_RESPONSE ->
                response.successResponse.trustedDeviceList
            else ->
                throw AuthenticationGeneralException()
        }
}
