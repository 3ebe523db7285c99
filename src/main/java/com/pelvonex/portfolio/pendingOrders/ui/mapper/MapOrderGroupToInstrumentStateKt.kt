package com.pelvonex.portfolio.pendingOrders.ui.mapper
