/*
 * Mapping function that takes a hosted web module fragment result event and returns the hosted web
 * module result it carries.
 */
package com.ixsafen.workflow.internal.ui

import com.ixsafen.hosted.web.module.model.HostedWebModuleResult
import com.ixsafen.workflow.internal.ui.model.UIEvent

internal object HostedWebModuleResultProperty : (UIEvent.OnFragmentResult.OnHostedWebModuleResult) -> HostedWebModuleResult by { it.hostedWebModuleResult }
