/*
 * Declares an OkHttp Interceptor subtype that adds no members of its own.
 */
package com.pelvonex.utils.network.useragent

import okhttp3.Interceptor

interface IUserAgentInterceptor : Interceptor
