/*
 * Declares a one-shot reactive lookup of an IP address, which is emitted as a single
 * IpifyResponse.
 */
package com.pelvonex.monitoring.complain.data.ip.repository

import com.pelvonex.monitoring.complain.domain.models.IpifyResponse
import io.reactivex.rxjava3.core.Single

internal interface IIpAddressRepository {

    fun getIpAddress(): Single<IpifyResponse>
}
