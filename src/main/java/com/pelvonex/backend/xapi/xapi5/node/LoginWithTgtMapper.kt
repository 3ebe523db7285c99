/*
 * Flat-map step that passes an XLogin through unchanged, optionally re-subscribing everything on
 * the node first.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.XLogin

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class LoginWithTgtMapper(
        private val resubscribe: Boolean,
        private val node: XAPI5Node
) : Function<XLogin, SingleSource<XLogin>> {

    override fun apply(login: XLogin): SingleSource<XLogin> =
            if (resubscribe) {
                // andThen subscribes to the login Single only after resubscribeAll completes; if
                // that fails, its error is emitted instead of the login.
                node.resubscribeAll().andThen(Single.fromCallable { login })
            } else {
                Single.fromCallable { login }
            }
}
