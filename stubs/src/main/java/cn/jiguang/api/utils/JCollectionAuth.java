// Stand-in for JPush's JCollectionAuth (not served): there is no data collection to allow.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
  public static void setAuth(Context context, boolean auth) {
  }
}
