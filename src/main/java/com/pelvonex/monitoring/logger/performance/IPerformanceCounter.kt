/*
 * Defines the steps a request timer receives: start, then success or onError, then onFinally. It
 * also supplies a shared builder that implementations use to name the request by URL.
 */
package com.pelvonex.monitoring.logger.performance

interface IPerformanceCounter {

    fun start()
    fun success()
    fun onError(error: Throwable)
    fun onFinally()

    /**
     * Forces an https scheme on the base URL, trims trailing slashes and appends the method path.
     */
    fun buildUrl(
        baseUrl: String,
        method: String,
    ): String {

        val httpsUrl = when {
            baseUrl.startsWith("https://") -> baseUrl
            baseUrl.startsWith("wss://") -> baseUrl.replace("wss://", "https://")
            baseUrl.startsWith("http://") -> "https://" + baseUrl.removePrefix("http://")
            baseUrl.startsWith("ws://") -> "https://" + baseUrl.removePrefix("ws://")
            else -> "https://$baseUrl"
        }
        return buildString {
            var lastCharI = httpsUrl.lastIndex
            while (lastCharI > -1 && httpsUrl[lastCharI] == '/') {
                lastCharI--
            }
            append(if (lastCharI > -1) httpsUrl.substring(0, lastCharI + 1) else "")
            append("/")
            append(method)
        }
    }

    companion object
}
