package com.pelvonex.utils.serializer
