// Stand-in for AMap's MapsInitializer privacy calls (the served 3dmap 8.0.0 lacks them and the app shows no map): nothing to record.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
  public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
  }

  public static void updatePrivacyAgree(Context context, boolean isAgree) {
  }
}
