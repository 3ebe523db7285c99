package com.pelvonex.backend.xapi.xapi5.protocol
