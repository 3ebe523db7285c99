/*
 * Builds an ACTION_SEND intent carrying the share text, shaped for each destination type. The when
 * covers every ShareDestination case, and each branch returns the same intent.
 */
package com.pelvonex.referFriend.domain.useCase.share

import android.content.Intent
import android.net.Uri

import com.pelvonex.referFriend.domain.model.share.ShareDestination
import javax.inject.Inject

class GetShareIntentUseCase @Inject constructor() {
    fun createShareIntent(shareDestination: ShareDestination): Intent {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.flags = 0
        return when (shareDestination) {
            is ShareDestination.Email -> {
                // The selector limits app resolution to handlers of SENDTO mailto:, so only email
                // apps match. The intent they receive is still the ACTION_SEND one with its
                // extras.
                val selectorIntent = Intent(Intent.ACTION_SENDTO)
                selectorIntent.data = Uri.parse("mailto:")
                shareIntent.selector = selectorIntent
                // An empty recipient array leaves the address field blank for the user to fill in.
                shareIntent.putExtra(Intent.EXTRA_EMAIL, emptyArray<String>())
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareDestination.text)
            }

            is ShareDestination.Messenger -> {
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareDestination.text)
                // setPackage makes only this one app able to handle the intent, so resolution
                // fails if it is absent.
                shareIntent.setPackage("com.facebook.orca")
            }

            is ShareDestination.Whatsapp -> {
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareDestination.text)
                shareIntent.setPackage("com.whatsapp")
            }

            is ShareDestination.More -> {
                // No package is set, so any app that handles text/plain can be offered.
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareDestination.text)
            }
        }
    }
}
