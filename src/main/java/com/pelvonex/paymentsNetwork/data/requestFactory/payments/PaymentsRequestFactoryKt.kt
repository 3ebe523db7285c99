package com.pelvonex.paymentsNetwork.data.requestFactory.payments
