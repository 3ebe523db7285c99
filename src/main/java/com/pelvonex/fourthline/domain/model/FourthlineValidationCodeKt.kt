package com.pelvonex.fourthline.domain.model
