package com.welrora.orca.internal;

/**
 * The network service the document fragment's presenter reports through.
 */
public interface grpcLoggingProvider {
  NetworkService getNetworkService();
}
