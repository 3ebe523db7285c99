package com.pelvonex.social.ui.proxy

import com.pelvonex.architecture.rx.mvi.MviEvent

/**
 * The proxy screen takes no input: it routes as soon as it starts.
 */
internal sealed interface SocialProxyEvent : MviEvent
