package com.pelvonex.referFriend.domain.model.share

/**
 * Where the referral text is sent: an e-mail app, Messenger, WhatsApp, or any app the system
 * offers.
 */
sealed class ShareDestination(open val text: String) {
    data class Email(override val text: String) : ShareDestination(text)
    data class Messenger(override val text: String) : ShareDestination(text)
    data class Whatsapp(override val text: String) : ShareDestination(text)
    data class More(override val text: String) : ShareDestination(text)
}
