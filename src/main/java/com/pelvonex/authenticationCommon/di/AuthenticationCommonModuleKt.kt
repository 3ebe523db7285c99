package com.pelvonex.authenticationCommon.di
