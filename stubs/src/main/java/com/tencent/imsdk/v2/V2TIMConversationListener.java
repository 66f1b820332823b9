// Stand-in for Tencent IM's conversation listener (not served).
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
  public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
  }
}
