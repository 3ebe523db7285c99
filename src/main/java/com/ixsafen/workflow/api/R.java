package com.ixsafen.workflow.api;

public final class R {
    
}
