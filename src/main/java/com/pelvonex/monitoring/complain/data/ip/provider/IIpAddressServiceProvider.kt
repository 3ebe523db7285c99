/*
 * Describes a Retrofit service that reads the public IP as JSON, decoded into IpifyBody. The
 * Response wrapper keeps HTTP status visible rather than failing on non-2xx codes.
 */
package com.pelvonex.monitoring.complain.data.ip.provider

import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.GET

interface IIpAddressServiceProvider {
  fun createIpifyService(isDebug: Boolean): IIpifyService

  interface IIpifyService {
    @GET("?format=json")
    fun fetchIp(): Single<Response<IpifyBody>>
  }

  @Serializable
  data class IpifyBody(val ip: String)
}
