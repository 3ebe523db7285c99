/*
 * Returns a protobuf lite result unchanged, or throws InterestServiceBusinessError with
 * businessErrorString when hasBusinessError is true.
 */
package com.pelvonex.interest.data.utils

import com.google.protobuf.GeneratedMessageLite
import com.pelvonex.interest.exception.InterestServiceBusinessError

internal inline fun <T : GeneratedMessageLite<*, *>> throwIfBusinessError(
    result: T,
    hasBusinessError: Boolean,
    businessErrorString: String
): T = result.also {
    if (hasBusinessError) throw InterestServiceBusinessError(businessErrorString)
}
