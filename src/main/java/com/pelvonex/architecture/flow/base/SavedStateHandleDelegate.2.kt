package com.pelvonex.architecture.flow.base
