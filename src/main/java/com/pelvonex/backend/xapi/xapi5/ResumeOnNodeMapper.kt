package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.persistence.logindata.XAPILoginData
import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class ResumeOnNodeMapper(private val xapi: XAPI5, private val data: XAPILoginData) : Function<IXAPI5Node, SingleSource<ResumeResult>> {
    // With a stored login the node only checks its connection and reports not resumed;
    // otherwise a new environment is resumed from the login data.
    override fun apply(node: IXAPI5Node): SingleSource<ResumeResult> =
        if (xapi.behaviorStore.getValueOrNull() != null) {
            // Only this branch uses the node passed in.
            node.checkHealth().toSingleDefault<ResumeResult>(ResumeResult.NotResumed)
        } else {
            // Works from the constructor's login data through xapi; the node is ignored here.
            xapi.resumeNewEnvironment(data)
        }
}
