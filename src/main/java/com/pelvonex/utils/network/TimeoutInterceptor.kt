/*
 * OkHttp interceptor that gives a Retrofit method annotated with OverriddenTimeout its own
 * connect, read and write timeouts, all set to one duration; every other request proceeds with the
 * chain's timeouts.
 */
package com.pelvonex.utils.network

import com.pelvonex.utils.ITimeoutInterceptor
import com.pelvonex.utils.network.annotation.OverriddenTimeout
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class TimeoutInterceptor @Inject constructor() : ITimeoutInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request not built by Retrofit has no Invocation tag, so the null chain leaves override
        // null and the default timeouts apply.
        val invocation = request.tag(Invocation::class.java)
        val interceptorMethod = invocation?.method()
        val override: OverriddenTimeout? = interceptorMethod?.getAnnotation(OverriddenTimeout::class.java)
        if (override != null) {
            var newChain = chain
            newChain = newChain.withConnectTimeout(override.duration, override.unit)
                .withReadTimeout(override.duration, override.unit)
                .withWriteTimeout(override.duration, override.unit)
            return newChain.proceed(request)
        }
        return chain.proceed(request)
    }
}
