package com.pelvonex.instruments.data.instrumentgroup
