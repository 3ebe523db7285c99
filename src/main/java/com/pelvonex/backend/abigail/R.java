package com.pelvonex.backend.abigail;

public final class R {
}
