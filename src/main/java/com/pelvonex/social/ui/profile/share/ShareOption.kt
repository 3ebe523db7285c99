/*
 * Lists the destinations a profile can be shared through.
 */
package com.pelvonex.social.ui.profile.share

enum class ShareOption {
    COPY_LINK,
    MESSENGER,
    EMAIL,
    WHATSAPP,
    MORE,
}
