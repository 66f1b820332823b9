// Stand-in for TUIKit's one-to-one chat presenter (not served): no messages come in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class C2CChatPresenter {
  public void initListener() {
  }
}
