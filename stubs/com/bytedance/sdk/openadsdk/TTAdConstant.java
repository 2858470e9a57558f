// Stand-in for the reward-ad SDK's constants: 1 is portrait, as the app's other version writes it.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}
