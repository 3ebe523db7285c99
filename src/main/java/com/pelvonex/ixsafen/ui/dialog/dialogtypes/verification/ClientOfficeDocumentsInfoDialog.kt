/*
 * Shows a cancelable dialog with a tutorial's title and one document row per tutorial section.
 * createDialog inflates the layout, builds the AlertDialog around it, sets the title, makes the
 * button close the dialog, then fills the section container.
 */
package com.pelvonex.ixsafen.ui.dialog.dialogtypes.verification

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.ixsafen.R
import com.pelvonex.ixsafen.ui.type.methods.documents.ClientOfficeDocumentView
import com.pelvonex.ixsafen.ui.type.state.ClientOfficeState
import com.pelvonex.utils.store.Store

class ClientOfficeDocumentsInfoDialog(
    private val tutorial: ClientOfficeState.TutorialViewData
) : DialogType {

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>
    ): Dialog {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.h, null)

        val dialog = AlertDialog.Builder(activity, com.pelvonex.xui.R.style.d)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        val titleView = dialogView.findViewById<AppCompatTextView>(R.id.l)
        titleView.text = tutorial.title

        val startButtonView = dialogView.findViewById<AppCompatButton>(R.id.e)
        // Clicking the button only closes the dialog and sends nothing on navigationEventBus.
        startButtonView.setOnClickListener { dismissDialog(dialog, it) }

        // This runs after create() because the views live in dialogView, which the dialog already
        // holds.
        populateSections(dialogView, activity)

        return dialog
    }

    private fun populateSections(
        dialogView: View,
        activity: Activity
    ) {
        val sectionContainer = dialogView.findViewById<LinearLayout>(R.id.o)
        // Existing children are cleared first, so the container holds only this tutorial's
        // sections.
        sectionContainer.removeAllViews()
        // Rows are all built first, then added in section order. An empty sections list leaves the
        // container empty.
        tutorial.sections.map {
            ClientOfficeDocumentView(activity).apply {
                setTitleAndDesc(it.title, it.requirements)
            }
        }.forEach {
            sectionContainer.addView(it)
        }
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }
}
