// Stand-in for TUIKit's ChatInfo (not served): who a chat is with.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Holds only type, ID and name, a subset of TUIKit's ChatInfo fields.
 */
public class ChatInfo implements Serializable {
  private int type;
  private String id;
  private String chatName;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getChatName() {
    return chatName;
  }

  public void setChatName(String chatName) {
    this.chatName = chatName;
  }
}
