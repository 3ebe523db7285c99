package com.welrora.orca.internal

/**
 * What the one-time code screen shows: the code field, the resend footer and the buttons.
 */
internal data class OtpState(
    val headline: TextResource,
    val label: TextResource,
    val codeField: CodeField,
    val hint: TextResource,
    val footer: Footer,
    val button: TextResource,
    val inputDisabled: Boolean,
    val canSubmit: Boolean,
    val cancelButton: TextResource,
    val resetRequested: Boolean,
    val config: Config = Config(),
) : ScreenState2 {

    /** [maxLength] is the number of seconds the resend countdown starts from. */
    data class Config(val maxLength: Int = 30)

    data class CodeField(
        val label: TextResource,
        val value: String,
        val mask: String,
        val status: FieldStatus,
        val error: TextResource? = null,
    )

    /** The resend line: a progress indicator, or the remaining attempts once [maxLength] is set. */
    data class Footer(
        val showProgress: Boolean,
        val label: TextResource,
        val hint: TextResource,
        val maxLength: Int? = null,
    )
}
