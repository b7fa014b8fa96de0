/*
 * Login mode codes, plus mutable static switches read by the login UI.
 */
package com.obtalor.sdk.operator.utils;

public class Constant {
    // 登录模式
    public static final int SMS_LOGIN = 0;
    public static final int ACCOUNT_LOGIN = 1;
    public static final int QUICK_REG = 2;
    public static final int WX_LOGIN = 3;
    public static final int QQ_LOGIN = 4;

    // 登录方式："0"不显示；1=微信 2=QQ 3=乐视 4=快速注册
    public static String logintypecontrol = "124";
    // 是否显示关闭按钮
    public static boolean isshowCloseImage = true;
    // 短信登录控制，随短信登录上报服务器
    public static boolean Smsloadcontrol = true;
    // true：先打开运营商登录页OprActivity
    public static boolean PhoneLoadcontrol = false;
}
