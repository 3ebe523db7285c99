package com.pelvonex.neworder.common.utils
