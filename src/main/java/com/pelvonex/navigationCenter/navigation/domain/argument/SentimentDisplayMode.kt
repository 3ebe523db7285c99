/*
 * Names the two contexts, trading and browse view, in which sentiment content is displayed.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument

enum class SentimentDisplayMode {
    TRADING,
    BROWSE_VIEW,
}
