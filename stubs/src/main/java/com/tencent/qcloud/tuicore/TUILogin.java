// Stand-in for TUIKit's TUILogin (not served): the chat service is not rebuilt, so login and logout succeed at once.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
  private static boolean loggedIn;

  public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
    loggedIn = true;
    callback.onSuccess();
  }

  public static void logout(TUICallback callback) {
    loggedIn = false;
    callback.onSuccess();
  }

  public static boolean isUserLogined() {
    return loggedIn;
  }
}
