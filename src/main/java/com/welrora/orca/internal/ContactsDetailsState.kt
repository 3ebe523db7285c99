package com.welrora.orca.internal

/**
 * The contacts details form: a text field, a document number field with its issuing country, and
 * the country list shown while the COUNTRY section is open.
 */
internal data class ContactsDetailsState(
    val title: TextResource,
    val primaryButton: ButtonState2,
    val secondaryButton: ButtonState2,
    val textField: TextFieldState,
    val documentField: DocumentFieldState,
    val listField: ListFieldState,
    val section: FormSection = FormSection.NUMBER,
) : ScreenState2 {

    data class TextFieldState(
        val label: TextResource,
        val value: String,
        val errorText: TextResource,
        val placeholder: TextResource,
        val status: FieldStatus,
    )

    data class DocumentFieldState(
        val label: TextResource,
        val value: String,
        val errorText: TextResource,
        val placeholder: TextResource,
        val status: FieldStatus,
        val countryCode: String,
        val countryName: String,
    )

    data class ListFieldState(
        val label: TextResource,
        val placeholder: TextResource,
        val value: String = "",
        val status: FieldStatus = FieldStatus.UNFOCUSED,
        val items: List<CommandPayload> = emptyList(),
    )

    enum class FormSection { NUMBER, COUNTRY }
}
