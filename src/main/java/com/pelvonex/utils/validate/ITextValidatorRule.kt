/*
 * One parcelable check that turns a piece of text into a ValidateResult.
 */
package com.pelvonex.utils.validate

import android.os.Parcelable

interface ITextValidatorRule : Parcelable {
    fun validate(charSequence: CharSequence): ValidateResult
}
