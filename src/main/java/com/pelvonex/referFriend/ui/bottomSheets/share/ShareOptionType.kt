package com.pelvonex.referFriend.ui.bottomSheets.share

/**
 * The share sheet's options: three apps, the system chooser (MORE) and copying the link.
 */
enum class ShareOptionType {
    MESSENGER,
    WHATSAPP,
    EMAIL,
    COPY_LINK,
    MORE,
}
