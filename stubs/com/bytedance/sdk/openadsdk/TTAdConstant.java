// Stand-in for the reward-ad SDK's constants: 1 is portrait, as a comment in the app's other version says.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}
