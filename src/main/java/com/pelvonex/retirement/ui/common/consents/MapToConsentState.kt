/*
 * Turns a domain consent into its starting UI state, which is unchecked and free of errors. The
 * details' string keys are resolved to localized text by looking up resources by name. If the
 * consent text has no URL and details exist, an underlined instruction is appended, and the same
 * details become the bottom sheet content.
 */
package com.pelvonex.retirement.ui.common.consents

import javax.inject.Inject
import android.content.Context

import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.kidConsent.ui.utils.HtmlConverter
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirementAccount.domain.model.Consent
import com.pelvonex.retirementAccount.domain.model.ConsentDetails
import com.pelvonex.utils.android.extensions.getResourceId

class MapToConsentState @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val context: Context,
) {

    fun toConsentState(consent: Consent): ConsentState {
        return ConsentState(
            id = consent.id,
            consent = consent.consent.appendDetailsIfNotHtml(consent.details),
            isChecked = false,
            isError = false,
            bottomSheetState = consent.details?.toBottomSheetState(),
        )
    }

    private fun String.appendDetailsIfNotHtml(details: ConsentDetails?): String {
        return this.takeIf { HtmlConverter.extractFirstUrl(it) == null }
            ?.appendUnderlinedDetails(details)
            ?: this
    }

    private fun String.appendUnderlinedDetails(details: ConsentDetails?): String {
        return if (details != null) {
            this + " <u>${resolveString(details.instructionKey)}</u>"
        } else {
            this
        }
    }

    private fun ConsentDetails.toBottomSheetState(): DynamicBottomSheetState {
        return DynamicBottomSheetState(
            title = resolveString(titleKey),
            description = resolveString(descriptionKey).simple(),
            buttonTitle = resolveString(buttonKey),
            testTag = "Consents",
        )
    }

    /**
     * The key is looked up by name as a string resource in the given Context, and its text is then
     * read through the formatter.
     */
    private fun resolveString(text: String): String {
        val resId = context.getResourceId(text, "string")
        return stringFormatter.getString(resId)
    }
}
