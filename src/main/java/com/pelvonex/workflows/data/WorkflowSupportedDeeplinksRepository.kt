/*
 * Returns a fixed list of supported deeplink paths as a new sequence on each call; trailing
 * slashes on "/webview/" and "/refer/reward/" are part of the strings callers see.
 */
package com.pelvonex.workflows.data

import javax.inject.Inject

class WorkflowSupportedDeeplinksRepository @Inject constructor() {
    fun getSupportedDeeplinks(): Sequence<String> {
        return sequenceOf(
            "/trading",
            "/deposit",
            "/investmentPlans",
            "/hotInstruments",
            "/portfolio",
            "/discover",
            "/news",
            "/calendar",
            "/myAccount",
            "/education",
            "/social/leaderboard",
            "/webview/",
            "/refer/landing",
            "/refer/reward/"
        )
    }
}
