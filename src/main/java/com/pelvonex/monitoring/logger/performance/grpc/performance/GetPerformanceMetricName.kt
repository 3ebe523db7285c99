package com.pelvonex.monitoring.logger.performance.grpc.performance

import javax.inject.Inject

/**
 * Builds the metric URL: the service name becomes a subdomain of the base URL
 * and the version number is put in front of the method name.
 */
class GetPerformanceMetricName @Inject constructor() {
    private val versionNumberRegex: Regex by lazy { "(?<=\\.)v\\d+(?=\\.)".toRegex() }

    fun buildUrl(baseUrl: String, fullServiceName: String, methodName: String): String {
        val subdomains = fullServiceName.split(".")

        val versionSubdomain = versionNumberRegex.find(fullServiceName)?.value
        val serviceSubdomain = subdomains.getOrNull(subdomains.size - 3)
        return if (versionSubdomain != null && serviceSubdomain != null)
            "https://$serviceSubdomain.$baseUrl/$versionSubdomain/$methodName"
        else
            "https://$baseUrl/$methodName"
    }
}
