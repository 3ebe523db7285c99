/*
 * Stateless singleton RxJava Function that maps any node to its total-balance subscription, so one
 * shared instance serves every caller.
 */
package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object SubscribeToTotalBalanceMapper: Function<IXAPI5Node, ObservableSource<*>> {
    override fun apply(node: IXAPI5Node): ObservableSource<*> = node.subscribeToTotalBalance()
}
