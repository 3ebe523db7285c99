package com.ixsafen.hosted.web.module.externallink

/**
 * The state of an external link opened from a hosted web module.
 */
internal sealed interface HostedWebModuleExternalLinkResult
