/*
 * Places the make-public sheet can open from, each mapped to its own analytics location.
 */
package com.pelvonex.social.ui.gopublicpopup.analytics

enum class MakeProfilePublicBottomSheetLocation {
    SOCIAL_MAIN, MY_SOCIAL_PROFILE
}
