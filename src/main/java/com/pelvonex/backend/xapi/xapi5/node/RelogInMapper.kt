/*
 * Turns a TGTState into a Completable: a present TGT logs in again and then resumes the stores,
 * and a disconnected state fails with its stored error.
 */
package com.pelvonex.backend.xapi.xapi5.node

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class RelogInMapper(private val node: XAPI5Node) : Function<TGTState, CompletableSource> {

    override fun apply(t: TGTState): CompletableSource = when (t) {
        is TGTState.Present -> node.loginWithTgt(t.tgt).flatMapCompletable(ResumeStoresMapper(node))
        is TGTState.Disconnected -> Completable.error(t.error)
    }
}
