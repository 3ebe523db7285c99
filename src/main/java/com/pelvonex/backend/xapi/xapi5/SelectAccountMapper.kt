package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class SelectAccountMapper(
    private val account: XAccount,
    private val resubscribe: Boolean,
    private val xapi: XAPI5,
    private val loginName: String
) : Function<IXAPI5Node, CompletableSource> {
    // An account on another server needs a full login; otherwise the current node is reused.
    // Any failure falls back to the full login.
    override fun apply(node: IXAPI5Node): CompletableSource =
        if (!account.isCurrentServer && node.getServerEnv() != account.serverEnv) {
            // Both checks must hold, so an account flagged as current server never takes this
            // path.
            xapi.loginLastLogin(loginName, account)
        } else {
            // When resubscribe is false, no resubscription is requested from the node.
            node.login(account).andThen(
                if (resubscribe) node.resubscribeAll() else Completable.complete(),
            )
        }.onErrorResumeNext(
            SelectAccountAfterErrorMapper(xapi, loginName, account),
        )
}
