// Stand-in for the TT ad SDK, which no registry serves: only what myPlayableTT calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;
}
