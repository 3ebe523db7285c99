/*
 * The result returned when the response's content type does not contain "pdf".
 */
package com.ixsafen.hosted.web.module.externallink

internal object UrlSuccess : HostedWebModuleExternalLinkResult
