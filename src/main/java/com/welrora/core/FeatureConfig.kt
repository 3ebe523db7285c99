package com.welrora.core

/**
 * A feature's settings as the servers send them, decoded from the feature's JSON.
 */
interface FeatureConfig
