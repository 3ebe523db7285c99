/*
 * Declares the objects that the hosted web module's screen takes from a component built on an
 * SdkComponent: its view model and an external-link view model.
 */
package com.ixsafen.hosted.web.module.di

import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import com.ixsafen.hosted.web.module.HostedWebModuleViewModel
import com.ixsafen.hosted.web.module.externallink.HostedWebModuleExternalLinkViewModel

/**
 * The hosted web module's objects, built on the session's SdkComponent.
 */
internal interface HostedWebModuleComponent {
    fun viewModel(): HostedWebModuleViewModel

    fun externalLinkViewModel(): HostedWebModuleExternalLinkViewModel

    interface Factory {
        /**
         * Takes the session's SdkComponent, which the fragment reaches through its Host.
         */
        fun create(sdkComponent: SdkComponent): HostedWebModuleComponent
    }
}
