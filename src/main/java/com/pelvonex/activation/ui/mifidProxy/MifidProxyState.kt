/*
 * Holds no data; the proxy screen's state is one shared object.
 */
package com.pelvonex.activation.ui.mifidProxy

import com.pelvonex.architecture.flow.mvi.MviState

internal object MifidProxyState : MviState
