package com.pelvonex.authentication.domain.model.mapper

import com.pelvonex.authentication.data.model.GetTwoFactorTGTRequest
import com.pelvonex.authentication.domain.model.TwoFactorTGTRequestParams

/**
 * Copies the three fields one to one, with no renaming or transformation.
 */
fun TwoFactorTGTRequestParams.toGetTwoFactorTGTRequest() = GetTwoFactorTGTRequest(
    password = password,
    response = response,
    token = token,
)
