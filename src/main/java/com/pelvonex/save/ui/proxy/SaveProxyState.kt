/*
 * One shared stateless object, since the proxy state carries no data.
 */
package com.pelvonex.save.ui.proxy

import com.pelvonex.architecture.flow.mvi.MviState

public data object SaveProxyState : MviState
