package com.pelvonex.social.domain.model.shareprofile.intent

import android.net.Uri

/**
 * Where a profile is shared and what goes with it.
 */
sealed class ShareDestination {
    data class Messenger(val link: String) : ShareDestination()
    data class Email(val subject: String, val text: String, val bitmapUri: Uri) : ShareDestination()
    data class Whatsapp(val text: String, val bitmapUri: Uri) : ShareDestination()
    data class More(val text: String) : ShareDestination()
}
