// Stand-in for Tencent IM's V2TIMManager (not served): each user asked for gets a blank profile, setting one's own profile does nothing.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
  private static final V2TIMManager INSTANCE = new V2TIMManager();
  private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();

  public static V2TIMManager getInstance() {
    return INSTANCE;
  }

  public static V2TIMConversationManager getConversationManager() {
    return CONVERSATIONS;
  }

  public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
    List<V2TIMUserFullInfo> infos = new ArrayList<>();
    for (int i = 0; i < userIDList.size(); i++) {
      infos.add(new V2TIMUserFullInfo());
    }
    callback.onSuccess(infos);
  }

  public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
  }
}
