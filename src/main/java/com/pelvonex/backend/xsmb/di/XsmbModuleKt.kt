package com.pelvonex.backend.xsmb.di
