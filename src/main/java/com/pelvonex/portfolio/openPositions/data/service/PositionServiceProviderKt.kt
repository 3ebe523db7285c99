package com.pelvonex.portfolio.openPositions.data.service
