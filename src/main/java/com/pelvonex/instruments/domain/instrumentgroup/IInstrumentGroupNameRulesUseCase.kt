/*
 * Contract that turns a list of group names into text validator rules for group names.
 */
package com.pelvonex.instruments.domain.instrumentgroup

import com.pelvonex.utils.usecase.IBaseUseCase
import com.pelvonex.utils.validate.ITextValidatorRule

interface IInstrumentGroupNameRulesUseCase : IBaseUseCase {
    fun getRules(groupNames: List<String>): List<ITextValidatorRule>
}
