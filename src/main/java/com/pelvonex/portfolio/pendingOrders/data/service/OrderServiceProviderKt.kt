package com.pelvonex.portfolio.pendingOrders.data.service
