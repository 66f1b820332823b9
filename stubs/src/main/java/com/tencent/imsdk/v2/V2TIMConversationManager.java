// Stand-in for Tencent IM's conversation manager (not served): no conversations, so nothing is ever unread.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
  public void addConversationListener(V2TIMConversationListener listener) {
  }

  public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
    callback.onSuccess(0L);
  }
}
