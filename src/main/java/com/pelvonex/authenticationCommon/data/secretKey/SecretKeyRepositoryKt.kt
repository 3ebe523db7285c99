package com.pelvonex.authenticationCommon.data.secretKey
