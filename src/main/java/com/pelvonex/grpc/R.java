package com.pelvonex.grpc;

public final class R {
}
