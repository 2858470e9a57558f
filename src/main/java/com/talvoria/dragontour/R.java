package com.talvoria.dragontour;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int fill_stroke = 0x7f06006b;
    public static int ic_message_alert = 0x7f06008b;
  }

  public static final class id {
    private id() {}

    public static int YinSi = 0x7f07000a;
    public static int YongHu = 0x7f07000b;
    public static int but_ok = 0x7f070069;
    public static int but_return = 0x7f07006a;
    public static int privacy = 0x7f07010e;
    public static int protocol = 0x7f070114;
    public static int text = 0x7f070159;
  }

  public static final class layout {
    private layout() {}

    public static int activity_privacy = 0x7f0a001c;
    public static int activity_protocol = 0x7f0a001d;
    public static int dialog_privacy_show = 0x7f0a0026;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0b0000;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f0d0022;
  }

  public static final class style {
    private style() {}

    public static int AlertDialogCustom = 0x7f0e0002;
  }
}
