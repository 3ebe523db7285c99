/*
 * Supplies an implementation of a REST service interface asynchronously, as a Single.
 */
package com.pelvonex.backend.utils.rest

import io.reactivex.rxjava3.core.Single

interface IRestService {

    fun <T : Any> createService(serviceClass: Class<T>): Single<T>

}
