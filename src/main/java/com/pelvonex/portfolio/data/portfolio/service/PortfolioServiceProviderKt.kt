package com.pelvonex.portfolio.data.portfolio.service
