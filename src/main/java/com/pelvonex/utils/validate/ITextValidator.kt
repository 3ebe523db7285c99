/*
 * Parcelable validator contract: set rules first, then check text against them.
 */
package com.pelvonex.utils.validate

import android.os.Parcelable

interface ITextValidator : Parcelable {
    fun validate(charSequence: CharSequence): ValidateResult
    fun setRules(rules: List<ITextValidatorRule>)
}
