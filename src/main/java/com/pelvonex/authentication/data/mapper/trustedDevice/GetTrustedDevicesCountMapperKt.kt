package com.pelvonex.authentication.data.mapper.trustedDevice
