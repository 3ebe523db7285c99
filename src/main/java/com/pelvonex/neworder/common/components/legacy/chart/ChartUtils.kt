package com.pelvonex.neworder.common.components.legacy.chart
