package com.pelvonex.social.ui.proxy

import androidx.compose.runtime.Composable

@Composable
private fun HandleSocialProxyEffect(
    effect: SocialProxyEffect,
    onBack: () -> Unit,
    onAlert: () -> Unit,
    onError: () -> Unit
) {
    // Only the general-error effect does anything, and back navigation runs after both callbacks.
    when (effect) {
        is SocialProxyEffect.GoBackAndShowGeneralErrorAlerter -> {
            onError.invoke()
            onAlert.invoke()
            onBack()
        }
        else -> {}
    }
}
