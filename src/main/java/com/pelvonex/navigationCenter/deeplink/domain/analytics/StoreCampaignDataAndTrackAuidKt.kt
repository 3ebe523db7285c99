package com.pelvonex.navigationCenter.deeplink.domain.analytics
