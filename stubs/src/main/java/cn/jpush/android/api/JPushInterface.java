// Stand-in for JPush's JPushInterface (not served): no push service; it keeps the alias and tags it is given, readable back through getAlias/getAllTags.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
  private static String alias;
  private static Set<String> tags = Collections.emptySet();

  public static void setDebugMode(boolean debug) {
  }

  public static void init(Context context) {
  }

  public static void setAlias(Context context, int sequence, String alias) {
    JPushInterface.alias = alias;
  }

  public static void deleteAlias(Context context, int sequence) {
    alias = null;
  }

  public static String getAlias(Context context, int sequence) {
    return alias;
  }

  public static void setTags(Context context, int sequence, Set<String> tags) {
    JPushInterface.tags = new LinkedHashSet<>(tags);
  }

  public static Set<String> getAllTags(Context context, int sequence) {
    return tags;
  }
}
