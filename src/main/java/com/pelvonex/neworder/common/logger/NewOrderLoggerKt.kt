package com.pelvonex.neworder.common.logger
