package com.welrora.orca.internal

class NationalityRule(
    private val repository: ScanState,
    private val nationalityValidator: NationalityValidator,
) : Validator {

    override fun validate(selection: FieldSelection): ValidationResult {

        val page = repository.pages
            .firstOrNull { page -> page.name == selection.name }
            ?: return ValidationResult.Invalid(ValidationError.NationalityNotSupported)

        if (nationalityValidator.isValid(page, repository.options).not()) {
            return ValidationResult.Invalid(ValidationError.NationalityNotSupported)
        }

        // With no previous step there is nothing to compare against, so the nationality is
        // accepted.
        val previousPage = repository.lastStep ?: return ValidationResult.Valid

        // A previous page without a code imposes no constraint. Otherwise the codes must match.
        if (previousPage.code != null && page.code != previousPage.code) {
            return ValidationResult.Invalid(DocumentNationalityNotValid)
        }

        return ValidationResult.Valid
    }
}
