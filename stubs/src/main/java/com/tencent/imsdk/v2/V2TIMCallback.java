// Stand-in for Tencent IM's plain callback (not served); the app only passes null.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
}
