package com.pelvonex.designsystem.profit.input
