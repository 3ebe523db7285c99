package com.pelvonex.xui.agreementline

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * A checkbox with the agreement's text; a link when the agreement has a url. The line does not
 * toggle itself: a tap reports the current state to the listener, which sets the new one through
 * [setChecked].
 */
class AgreementLine(
    context: Context?,
    attributeSet: AttributeSet?,
    val agreementData: Agreement,
) : LinearLayout(requireNotNull(context), attributeSet) {

    private val checkBox = AppCompatCheckBox(getContext()).apply {
        isClickable = false
        isFocusable = false
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(checkBox)
        addView(
            AppCompatTextView(getContext()).apply {
                if (agreementData.url != null) {
                    text = HtmlCompat.fromHtml("<a href=\"${agreementData.url}\">${agreementData.text}</a>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    movementMethod = LinkMovementMethod.getInstance()
                } else {
                    text = agreementData.text
                }
            },
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f),
        )
    }

    fun setOnCheckedChangeListener(listener: ((CompoundButton, Boolean) -> Unit)?) {
        setOnClickListener(listener?.let { { listener(checkBox, checkBox.isChecked) } })
    }

    fun setChecked(checked: Boolean) {
        checkBox.isChecked = checked
    }

    fun isAgreementChecked(): Boolean = checkBox.isChecked
}
