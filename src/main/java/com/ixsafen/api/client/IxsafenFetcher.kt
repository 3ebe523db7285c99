package com.ixsafen.api.client

import retrofit2.Retrofit

/**
 * Creates the backend API interfaces, all on one Retrofit instance.
 */
class IxsafenFetcher(private val retrofit: Retrofit) {
    fun <T> create(api: Class<T>): T = retrofit.create(api)
}
