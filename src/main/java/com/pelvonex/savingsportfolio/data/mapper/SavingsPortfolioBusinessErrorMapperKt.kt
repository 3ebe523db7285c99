package com.pelvonex.savingsportfolio.data.mapper
