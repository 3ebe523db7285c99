/*
 * Creates Retrofit service proxies for IRestService callers; Single.fromCallable delays building
 * the lazy xsmb Retrofit and calling create() until subscription, and reports any failure as an
 * error.
 */
package com.pelvonex.backend.xsmb.data.service

import com.pelvonex.backend.utils.rest.IRestService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Retrofit

internal class XsmbService @Inject constructor(
    @com.pelvonex.backend.xsmb.XsmbService
    private val xsmbRetrofit: Lazy<Retrofit>
) : IRestService {
    override fun <T : Any> createService(serviceClass: Class<T>): Single<T> {
        return Single.fromCallable {
            xsmbRetrofit.value.create(serviceClass)
        }
    }
}
