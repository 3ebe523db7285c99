/*
 * Implements the IP lookup by calling the ipify service from the provider and mapping its HTTP
 * response to an IpifyResponse that holds the IP text and the status code. The service is built
 * lazily on first use, and the singleton reuses it after that.
 */
package com.pelvonex.monitoring.complain.data.ip.repository

import com.pelvonex.monitoring.complain.data.ip.provider.IIpAddressServiceProvider
import com.pelvonex.monitoring.complain.domain.models.IpifyResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class IpAddressRepository @Inject constructor(
    private val ipServiceProvider: IIpAddressServiceProvider
) : IIpAddressRepository {

    private val ipifyService: IIpAddressServiceProvider.IIpifyService by lazy {
        ipServiceProvider.createIpifyService(false)
    }

    override fun getIpAddress(): Single<IpifyResponse> {
        // Errors from fetchIp pass through the map unchanged as Single errors, and only a
        // delivered response is mapped.
        return ipifyService.fetchIp()
            .map { response ->
                // A missing body yields an empty IP; the HTTP code is always reported.
                val ip = response.body()?.ip ?: ""
                IpifyResponse(ip, response.code().toString())
            }
    }
}
