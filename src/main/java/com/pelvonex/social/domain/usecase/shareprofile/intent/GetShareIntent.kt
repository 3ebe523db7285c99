/*
 * Builds a send intent for each ShareDestination case. Destinations that carry an image attach its
 * content Uri as a stream and add the read-permission flag, so the receiving app can open it. The
 * when is exhaustive over the sealed class, so a new destination won't compile until it has a
 * branch here.
 */
package com.pelvonex.social.domain.usecase.shareprofile.intent

import android.content.Intent
import com.pelvonex.social.domain.model.shareprofile.intent.ShareDestination
import javax.inject.Inject

/**
 * The send intent for a share destination: Messenger and WhatsApp by their packages, e-mail by
 * its mime type, anything else through the system chooser.
 */
class GetShareIntent @Inject constructor() {

    /**
     * Messenger sends only the link text. Email sets no package, so any app that handles
     * message/rfc822 may answer. More wraps a plain-text intent in a chooser with no title.
     */
    operator fun invoke(destination: ShareDestination): Intent = when (destination) {
        is ShareDestination.Messenger -> Intent(Intent.ACTION_SEND)
            .setType(TEXT_TYPE)
            .setPackage(MESSENGER_PACKAGE)
            .putExtra(Intent.EXTRA_TEXT, destination.link)

        is ShareDestination.Email -> Intent(Intent.ACTION_SEND)
            .setType(EMAIL_TYPE)
            .putExtra(Intent.EXTRA_SUBJECT, destination.subject)
            .putExtra(Intent.EXTRA_TEXT, destination.text)
            .putExtra(Intent.EXTRA_STREAM, destination.bitmapUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        is ShareDestination.Whatsapp -> Intent(Intent.ACTION_SEND)
            .setType(IMAGE_TYPE)
            .setPackage(WHATSAPP_PACKAGE)
            .putExtra(Intent.EXTRA_TEXT, destination.text)
            .putExtra(Intent.EXTRA_STREAM, destination.bitmapUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        is ShareDestination.More -> Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType(TEXT_TYPE).putExtra(Intent.EXTRA_TEXT, destination.text),
            null
        )
    }

    private companion object {
        const val TEXT_TYPE = "text/plain"
        const val EMAIL_TYPE = "message/rfc822"
        const val IMAGE_TYPE = "image/*"
        /**
         * A package set on the intent limits it to that one app; if the app is not installed,
         * starting the intent finds no activity.
         */
        const val MESSENGER_PACKAGE = "com.facebook.orca"
        const val WHATSAPP_PACKAGE = "com.whatsapp"
    }
}
