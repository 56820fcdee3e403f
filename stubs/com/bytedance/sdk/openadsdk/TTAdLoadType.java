// Stand-in for Pangle's ad SDK, an ad service.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD, PRELOAD
}
