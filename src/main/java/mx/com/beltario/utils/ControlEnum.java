/*
 * Maps a control tag to its constant: "success" and "error" give SUCCESS and ERROR, any other
 * string gives CUSTOM, and a null string throws.
 */
package mx.com.beltario.utils;

public enum ControlEnum {

  SUCCESS("success"),
  ERROR("error"),
  CUSTOM("custom");

  String tag;

  ControlEnum(String pTag) {
    this.tag = pTag;
  }

  public String getTag() {
    return tag;
  }

  public static ControlEnum getControlFromString(String string) {
    if (string.equals(SUCCESS.tag)) {
      return SUCCESS;
    } else if (string.equals(ERROR.tag)) {
      return ERROR;
    } else {
      return CUSTOM;
    }
  }
}
