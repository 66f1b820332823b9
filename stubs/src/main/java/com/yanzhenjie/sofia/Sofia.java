// Stand-in for the Sofia status-bar library (not served): lets the activity's content draw under a transparent status bar.
package com.yanzhenjie.sofia;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class Sofia {
  private final Activity activity;

  private Sofia(Activity activity) {
    this.activity = activity;
  }

  public static Sofia with(Activity activity) {
    return new Sofia(activity);
  }

  public Sofia invasionStatusBar() {
    Window window = activity.getWindow();
    View decor = window.getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility()
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    return this;
  }
}
