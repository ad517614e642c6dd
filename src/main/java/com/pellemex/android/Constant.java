/*
 * Holds shared string constants for web pages: a feedback page, plus the user agreement and
 * privacy policy pages that the splash screen links to.
 */
package com.pellemex.android;

public class Constant {

    /**
     * 意见反馈链接
     */
    public static final String GREEN_FEEDBACK_URL = "https://support.qq.com/products/YOUR_PRODUCT_ID";


    /**
     * 用户协议
     */
    public static final String USER_AGREEMENT_URL = "http://legal.example/app/service.html";

    /**
     * 隐私政策
     */
    public static final String USER_POLICY_URL = "http://legal.example/app/privacy.html";
}
