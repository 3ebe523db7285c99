package com.pelvonex.neworder.common.components.input.interpolator
