/*
 * Builds and updates the state of a one-time-code entry screen. The initial state is computed once
 * from the phone fragment, the document names and the expected code length. Every other method
 * returns a function that copies a given OtpState with some fields changed, so callers apply these
 * reducers one after another to the current state. The code length is the only value they share:
 * it sets the mask, decides when submitting is allowed and triggers the too-short error.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class CodeEntry(
    partialPhoneNumber: String,
    signDocumentNames: List<String>,
    private val codeLength: Int
) : InitialStateProvider<OtpState> {

    override val initialState: OtpState = run {
        val title = TextResource.StringRef(R.string.C7)
        // The names are joined with ", ", so ["A", "B"] becomes "A, B"; reduce throws on an empty
        // list, so at least one document name is required.
        val hint = TextResource.StringRef(
            R.string.Ob,
            listOf(signDocumentNames.reduce { acc, cur -> "$acc, $cur" })
        )

        val code = OtpState.CodeField(
            label = TextResource.StringRef(R.string.Nb),
            value = "",
            // one 'X' placeholder per expected digit
            mask = StringBuilder().apply {
                // With codeLength 6 the mask is "XXXXXX"; zero or a negative length gives an empty
                // mask.
                repeat(codeLength) { append('X') }
            }.toString(),
            status = FieldStatus.UNFOCUSED
        )

        OtpState(
            headline = title,
            label = hint,
            codeField = code,
            hint = TextResource.StringRef(R.string.Mb, listOf(partialPhoneNumber)),
            footer = OtpState.Footer(
                showProgress = true,
                label = TextResource.Plain("Resend"),
                hint = TextResource.StringRef(R.string.y7)
            ),
            button = TextResource.Plain("Confirm"),
            inputDisabled = false,
            canSubmit = false,
            cancelButton = TextResource.Plain("Cancel"),
            resetRequested = true
        )
    }

    /**
     * Only an exact length match counts, so a code that is too short or too long leaves canSubmit
     * false.
     */
    private fun OtpState.CodeField.checkLength(code: String): Boolean {
        return code.length == codeLength
    }

    fun validateInput(): (OtpState) -> OtpState = {
        val codeError = when {
            // Errors are reported only while the field is focused; any other status, including
            // DISABLED or ERROR, ends up UNFOCUSED with no error.
            it.codeField.status == FieldStatus.FOCUSED -> {
                when {
                    it.codeField.value.isEmpty() -> TextResource.StringRef(R.string.k9)
                    // With codeLength 6, "123" gets the j9 error, while "123456" or anything
                    // longer gets none.
                    it.codeField.value.length < codeLength -> TextResource.StringRef(R.string.j9)
                    else -> null
                }
            }

            else -> null
        }

        it.copy(
            codeField = it.codeField.copy(
                status = codeError?.let { FieldStatus.ERROR } ?: FieldStatus.UNFOCUSED,
                error = codeError
            )
        )
    }

    /**
     * canSubmit is judged on the new code, not the old value: with codeLength 4, "1234" enables it
     * and "123" disables it.
     */
    fun fillCode(code: String): (OtpState) -> OtpState = {
        it.copy(
            codeField = it.codeField.copy(value = code),
            canSubmit = it.codeField.checkLength(code)
        )
    }

    /**
     * showProgress and maxLength change together, and clearInput reads maxLength == null to decide
     * whether the progress indicator returns.
     */
    fun setMaxLength(maxLength: Int): (OtpState) -> OtpState = {
        it.copy(footer = it.footer.copy(showProgress = false, maxLength = maxLength))
    }

    fun showProgress(): (OtpState) -> OtpState = {
        it.copy(footer = it.footer.copy(showProgress = true, maxLength = null))
    }

    fun focusCode(): (OtpState) -> OtpState = {
        it.copy(codeField = it.codeField.copy(error = null, status = FieldStatus.FOCUSED))
    }

    /**
     * Wipes the value, forces the Pb error, re-enables input and sets resetRequested back to true.
     */
    fun clearInput(): (OtpState) -> OtpState = {
        it.copy(
            codeField = it.codeField.copy(
                value = "",
                error = TextResource.StringRef(R.string.Pb),
                status = FieldStatus.ERROR
            ),
            footer = it.footer.copy(showProgress = it.footer.maxLength == null),
            button = TextResource.Plain("Confirm"),
            inputDisabled = false,
            canSubmit = false,
            resetRequested = true
        )
    }

    /**
     * Sets resetRequested to false, so a later clearInput is what sets it to true again.
     */
    fun disableInput(): (OtpState) -> OtpState = {
        it.copy(
            codeField = it.codeField.copy(
                status = FieldStatus.DISABLED
            ),
            footer = it.footer.copy(showProgress = false),
            button = TextResource.StringRef(R.string.D7),
            inputDisabled = true,
            canSubmit = false,
            resetRequested = false
        )
    }
}
