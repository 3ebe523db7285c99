package com.pelvonex.withdrawals.ui.withdrawal
