/*
 * The initial state the view model shows before any fetch completes.
 */
package com.ixsafen.hosted.web.module.externallink

internal object Loading : HostedWebModuleExternalLinkResult
