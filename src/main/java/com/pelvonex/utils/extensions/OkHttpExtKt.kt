/*
 * Adds an interceptor to an OkHttp builder only in debug, and resolves the lazy interceptor only
 * then.
 */
package com.pelvonex.utils.extensions

import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addDebugInterceptor(
    isDebug: Boolean,
    interceptor: Lazy<Interceptor>
): OkHttpClient.Builder = apply {
    if (isDebug) {
        val interceptor = interceptor.get()
        addInterceptor(interceptor)
    }
}
