/*
 * Accepts a selection only when a page with the same name exists, the validator approves that page
 * under the current options, and its code matches the code of the last step when that step has
 * one.
 */
package com.welrora.orca.internal

class NationalityRule(
    private val repository: ScanState,
    private val nationalityValidator: NationalityValidator,
) : Validator {

    override fun validate(selection: FieldSelection): Validator.ValidationResult {

        val page = repository.pages
            .firstOrNull { page -> page.name == selection.name }
            ?: return Validator.ValidationResult.Invalid(SelectionError.NationalityNotSupported)

        if (nationalityValidator.isValid(page, repository.options()).not()) {
            return Validator.ValidationResult.Invalid(SelectionError.NationalityNotSupported)
        }

        val previousPage = repository.lastStep() ?: return Validator.ValidationResult.Valid

        // A previous step with a null code sets no constraint. If the previous code is set, any
        // different page code gives Invalid, and so does a null page code.
        if (previousPage.code != null && page.code != previousPage.code) {
            return Validator.ValidationResult.Invalid(DocumentNationalityNotValid.INSTANCE)
        }

        return Validator.ValidationResult.Valid
    }
}
