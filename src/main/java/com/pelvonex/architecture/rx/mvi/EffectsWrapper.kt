package com.pelvonex.architecture.rx.mvi
