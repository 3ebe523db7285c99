/*
 * Builds a dialog from one of a fixed set of inflated layouts. Construction picks the layout and
 * fills it from DialogBasicData, and the optional fluent setters configure the animation and
 * buttons. build() then wraps the view in either a BottomSheetDialog or a themed AlertDialog. The
 * built dialog is kept in a field that both button handlers dismiss, so build() must run before
 * any button is clicked.
 */
package com.pelvonex.dialogs.builder

import android.app.AlertDialog
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelvonex.dialogs.R

class DialogBuilder(private val basicData: DialogBasicData) {

    private val view: View
    private val positiveButton: View
    private val positiveTopText: AppCompatTextView
    private val positiveBottomText: AppCompatTextView
    private val negativeButtonText: AppCompatTextView
    private val titleText: AppCompatTextView
    private val messageText: AppCompatTextView
    private val bottomSheetSwipeIcon: View
    private val rootLayout: ConstraintLayout
    private val dialogTextField: AppCompatEditText

    /**
     * Set only by build(); because it is lateinit, reading it earlier, as a click handler would,
     * throws.
     */
    private lateinit var dialog: Dialog

    init {
        // Orientation and isIntelligentBtn together pick one of four layouts; for example,
        // VERTICAL with isIntelligentBtn true inflates dialogVerticalIntelligentButtons. Each
        // layout must contain every id looked up below, since these fields are non-null.
        view = when (basicData.buttonsOrientation) {
            ButtonsOrientation.HORIZONTAL -> LayoutInflater.from(basicData.activity).inflate(
                if (basicData.isIntelligentBtn) R.layout.dialogHorizontalIntelligentButtons else R.layout.dialogHorizontalButtons,
                null
            )
            ButtonsOrientation.VERTICAL -> LayoutInflater.from(basicData.activity).inflate(
                if (basicData.isIntelligentBtn) R.layout.dialogVerticalIntelligentButtons else R.layout.dialogVerticalButtons,
                null
            )
        }
        positiveButton = view.findViewById(R.id.positiveButton)
        positiveTopText = view.findViewById(R.id.positiveTopText)
        positiveBottomText = view.findViewById(R.id.positiveBottomText)
        negativeButtonText = view.findViewById(R.id.negativeButtonText)
        titleText = view.findViewById(R.id.titleText)
        messageText = view.findViewById(R.id.messageText)
        bottomSheetSwipeIcon = view.findViewById(R.id.bottomSheetSwipeIcon)
        rootLayout = view.findViewById(R.id.rootLayout)
        dialogTextField = view.findViewById(R.id.dialogTextField)

        // An empty title collapses its view with GONE; bottom-sheet style centres the title and
        // message, otherwise they align to the start.
        titleText.visibility = if (basicData.title.isNotEmpty()) View.VISIBLE else View.GONE
        titleText.text = basicData.title
        titleText.gravity = if (basicData.isBottomSheetStyle) Gravity.CENTER else Gravity.START
        bottomSheetSwipeIcon.visibility =
            if (basicData.isBottomSheetStyle) View.VISIBLE else View.GONE
        messageText.text = basicData.message
        messageText.gravity = if (basicData.isBottomSheetStyle) Gravity.CENTER else Gravity.START
        view.findViewById<View>(R.id.infoIcon).visibility =
            if (basicData.shouldShowInfoIcon) View.VISIBLE else View.GONE
    }

    /**
     * The nullable lookup makes this a no-op when the inflated layout has no animationView.
     */
    fun setAnimation(animationResId: Int): DialogBuilder {
        view.findViewById<LottieAnimationView?>(R.id.animationView)?.apply {
            visibility = View.VISIBLE
            setAnimation(animationResId)
        }
        return this
    }

    /**
     * Empty text hides the negative button, though its click listener is still attached.
     */
    fun setNegativeButton(negativeButtonData: NegativeButtonData): DialogBuilder {
        negativeButtonText.visibility = if (negativeButtonData.text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        negativeButtonText.text = negativeButtonData.text
        negativeButtonText.setOnClickListener {
            onNegativeClick(negativeButtonData, it)
        }

        return this
    }

    /**
     * The positive button's visibility follows topText only; the text field appears only when
     * textFieldAction is given, and an empty bottomText hides its line.
     */
    fun setPositiveButton(positiveButtonData: PositiveButtonData): DialogBuilder {
        positiveButton.visibility = if (positiveButtonData.topText.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        dialogTextField.visibility =
            if (positiveButtonData.textFieldAction != null) View.VISIBLE else View.GONE

        positiveButton.setOnClickListener {
            onPositiveClick(positiveButtonData, it)
        }

        positiveTopText.text = positiveButtonData.topText

        positiveBottomText.visibility = if (positiveButtonData.bottomText.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        positiveBottomText.text = positiveButtonData.bottomText
        return this
    }

    /**
     * The cancelable flag controls both cancelling by back press and by touching outside; the
     * dialog is stored so the click handlers can dismiss it.
     */
    fun build(): Dialog {
        val dialog = if (basicData.isBottomSheetStyle) {
            BottomSheetDialog(basicData.activity).apply {
                setContentView(view)
                // Opens the sheet fully expanded rather than collapsed.
                expandBottomSheet()
            }
        } else {
            AlertDialog.Builder(basicData.activity, com.pelvonex.xui.R.style.alertDialogTheme)
                .setView(view)
                .create()
        }
        dialog.also { this.dialog = it }
        dialog.setCancelable(basicData.cancelable)
        dialog.setCanceledOnTouchOutside(basicData.cancelable)
        return dialog
    }

    private fun onNegativeClick(data: NegativeButtonData, view: View) {
        data.action()
        dialog.dismiss()
    }

    /**
     * Runs action first, then passes the field's current text to textFieldAction, so typed "abc"
     * yields textFieldAction("abc"), and only then dismisses.
     */
    private fun onPositiveClick(data: PositiveButtonData, view: View) {
        data.action()
        data.textFieldAction?.invoke(dialogTextField.text.toString())
        dialog.dismiss()
    }
}
