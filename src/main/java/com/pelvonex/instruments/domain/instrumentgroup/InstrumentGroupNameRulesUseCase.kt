/*
 * Builds the validation rules for an instrument group name, with error messages from the string
 * formatter. Existing group names become forbidden words. A name may have at most 30 characters
 * and may not be blank.
 */
package com.pelvonex.instruments.domain.instrumentgroup

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.validate.BlackListRule
import com.pelvonex.utils.validate.ITextValidatorRule
import com.pelvonex.utils.validate.MaxLengthRule
import com.pelvonex.utils.validate.NotBlankRule
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class InstrumentGroupNameRulesUseCase @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    private val stringFormatter: IStringFormatter,
    private val localeProvider: ILocaleProvider
) : IInstrumentGroupNameRulesUseCase {

    /**
     * Trims before lowercasing with the provider's locale, so " Tech " becomes "tech". The result
     * depends on that locale.
     */
    private fun String.toLowerCaseTrimmed(): String {
        return trim().lowercase(localeProvider.locale)
    }

    override fun getRules(groupNames: List<String>): List<ITextValidatorRule> {

        return listOf(
            BlackListRule(
                errorMessage = stringFormatter.getString(R.string.P6),
                forbiddenWords = groupNames.map { it.toLowerCaseTrimmed() }
            ),
            MaxLengthRule(
                errorMessage = stringFormatter.getFormattedString(R.string.R6, "30"),
                maxLength = 30
            ),
            NotBlankRule(errorMessage = stringFormatter.getString(R.string.Q6))
        )
    }

    companion object
}
