package com.pelvonex.architecture.rx.base
