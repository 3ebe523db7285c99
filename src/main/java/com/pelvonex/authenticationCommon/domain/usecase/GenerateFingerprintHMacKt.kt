package com.pelvonex.authenticationCommon.domain.usecase
