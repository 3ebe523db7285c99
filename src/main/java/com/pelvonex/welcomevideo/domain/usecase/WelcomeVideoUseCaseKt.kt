package com.pelvonex.welcomevideo.domain.usecase
