/*
 * Fetches an external link and reports its outcome as a Result.
 */
package com.ixsafen.hosted.web.module.externallink

import java.net.URL

internal interface HostedWebModuleExternalLinkRepository {
    suspend fun fetchExternalLink(url: URL): Result<HostedWebModuleExternalLinkResult>
}
