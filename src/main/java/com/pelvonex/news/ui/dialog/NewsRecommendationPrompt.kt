/*
 * Builds a dialog that cannot be cancelled and asks the user to accept a list of agreements.
 * `createDialog` inflates the layout and wraps it in an `AlertDialog`. `initViews` then sets the
 * title, adds one `AgreementLine` per agreement string to a container and wires both buttons. The
 * accept button stays disabled until every line reports checked. Either button runs its callback
 * and then dismisses the dialog.
 */
package com.pelvonex.news.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.pelvonex.dialogs.legacy.AgreementsDialogType
import com.pelvonex.news.R
import com.pelvonex.utils.store.Store
import com.pelvonex.xui.agreementline.Agreement
import com.pelvonex.xui.agreementline.AgreementLine

class NewsRecommendationPrompt(
    private val agreements: List<String>,
    private val positiveAction: () -> Unit,
    private val negativeAction: () -> Unit
) : AgreementsDialogType {

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>,
    ): Dialog {

        val rootView = LayoutInflater.from(activity).inflate(R.layout.news_recommendation_dialog, null)

        val dialog = AlertDialog.Builder(activity, com.pelvonex.xui.R.style.alertDialogTheme)
            .setView(rootView)
            .setCancelable(false)
            .create()

        // Together with `setCancelable(false)`, this means the dialog can only be closed through
        // one of the two buttons.
        dialog.setCanceledOnTouchOutside(false)

        initViews(rootView, dialog)

        return dialog
    }

    private fun initViews(rootView: View, dialog: AlertDialog) {
        rootView.findViewById<AppCompatTextView>(R.id.titleText)
            .setText(com.pelvonex.localizations.R.string.news_recommendation_title)

        val agreementMainLayout = rootView.findViewById<ViewGroup>(R.id.agreementMainLayout)

        for (agreement in agreements) {
            val agreementLine = AgreementLine(
                rootView.context,
                attributeSet = null,
                agreementData = Agreement(
                    text = agreement,
                    id = null,
                    url = null,
                    alwaysChecked = true
                )
            )

            // The listener flips the line's checked state itself. It then checks all children of
            // `agreementMainLayout`, so every child there must be an `AgreementLine` or the cast
            // throws.
            agreementLine.setOnCheckedChangeListener { _, _ ->
                agreementLine.setChecked(!agreementLine.isAgreementChecked())

                // The positive button is enabled only when every agreement line is checked
                val enabled = agreementMainLayout.children.all { view ->
                    (view as AgreementLine).isAgreementChecked()
                }
                rootView.findViewById<View>(R.id.positiveButton).isEnabled = enabled
            }
            agreementMainLayout.addView(agreementLine)
        }

        rootView.findViewById<AppCompatTextView>(R.id.negativeButton)
            .apply {
                setText(com.pelvonex.localizations.R.string.news_recommendation_decline)
                setOnClickListener(onNegativeClick(dialog))
            }

        rootView.findViewById<AppCompatTextView>(R.id.positiveButton)
            .apply {
                setText(com.pelvonex.localizations.R.string.news_recommendation_accept)
                setOnClickListener(onPositiveClick(dialog))
                // Only the checked-change listener above can enable the button. With an empty
                // agreements list no listener exists, so the button stays disabled for good.
                isEnabled = false
            }
    }

    /**
     * The callback runs before the dismiss, while the dialog is still showing.
     */
    private fun onPositiveClick(dialog: AlertDialog) = View.OnClickListener {
        positiveAction()
        dialog.dismiss()
    }

    private fun onNegativeClick(dialog: AlertDialog) = View.OnClickListener {
        negativeAction()
        dialog.dismiss()
    }
}
