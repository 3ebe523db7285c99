package com.ixsafen.hosted.web.module.externallink

/**
 * The link could not be fetched.
 */
internal object Failed : HostedWebModuleExternalLinkResult
