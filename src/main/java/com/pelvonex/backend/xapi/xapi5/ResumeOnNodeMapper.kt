package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.persistence.logindata.XAPILoginData
import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class ResumeOnNodeMapper(private val xapi: XAPI5, private val data: XAPILoginData) : Function<IXAPI5Node, SingleSource<*>> {
    // With a stored value the session is closed and reported as not resumed;
    // otherwise a new environment is resumed from the login data.
    override fun apply(node: IXAPI5Node): SingleSource<*> =
        if (xapi.behaviorStore.v2() != null) {
            // Only this branch uses the node passed in.
            node.closeSession().c0(ResumeResult.NotResumed)
        } else {
            // Works from the constructor's login data through xapi; the node is ignored here.
            xapi.resumeNewEnvironment(data)
        }
}
