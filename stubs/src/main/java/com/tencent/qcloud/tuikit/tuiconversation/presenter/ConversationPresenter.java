// Stand-in for TUIKit's conversation presenter (not served): there are no conversations, so the listener is never called.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import java.util.List;

public class ConversationPresenter {
  public interface IConversationChangedListener {
    void onConversationChanged(List<?> conversations);
  }

  public static void setConversationChangeListener(IConversationChangedListener listener) {
  }

  public static void clearConversationChangeListener() {
  }
}
