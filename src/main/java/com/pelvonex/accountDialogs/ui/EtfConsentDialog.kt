/*
 * Shows the texts from KidConsents as HTML with tappable links in an AlertDialog built from a
 * custom layout. Cancel just closes the dialog. Confirm runs the caller's action and then closes
 * it. Because the dialog cannot be cancelled, the two wired buttons are what close it.
 */
package com.pelvonex.accountDialogs.ui

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.pelvonex.accountDialogs.R
import com.pelvonex.kidConsent.domain.model.KidConsents

object EtfConsentDialog {

    private fun AlertDialog.dismissDialog(view: View) {
        dismiss()
    }

    /**
     * The action runs before the dismiss. If the action throws, the dialog stays open.
     */
    private fun Function0<Unit>.invokeAndDismiss(
        dialog: AlertDialog,
        view: View,
    ) {
        invoke()
        dialog.dismiss()
    }

    fun createDialog(
        activity: Activity,
        kidConsents: KidConsents,
        positiveAction: () -> Unit,
    ): AlertDialog {

        val layout = LayoutInflater.from(activity).inflate(R.layout.dialog_etf_consent, null)
        // setCancelable(false) stops back presses and outside taps from closing the dialog.
        val dialog = AlertDialog.Builder(activity, com.pelvonex.xui.R.style.alertDialogTheme)
            .setView(layout)
            .setCancelable(false)
            .create()
        val dialogMessage: TextView = layout.findViewById(R.id.etf_consent_message)
        // Without LinkMovementMethod, the link spans that HtmlCompat produces would show but not
        // respond to taps.
        dialogMessage.movementMethod = LinkMovementMethod.getInstance()
        dialogMessage.text = HtmlCompat.fromHtml(kidConsents.formatConsents(), 0)

        layout.findViewById<View>(R.id.etf_consent_cancel).setOnClickListener { dialog.dismissDialog(it) }
        layout.findViewById<View>(R.id.etf_consent_confirm).setOnClickListener { positiveAction.invokeAndDismiss(dialog, it) }

        return dialog
    }

    /**
     * Null texts become empty strings, so consents "a" and null join to "a\n". An empty list gives
     * an empty message.
     */
    private fun KidConsents.formatConsents() = consents.joinToString("\n") { it.text.orEmpty() }
}
