/*
 * Groups the numeric result codes: 200 and 0 for success, and 1004 to 1008 for token and account
 * failures.
 */
package com.example.library.okface.result;

public class ValueCode {

    public static final int CODE_OK = 200;//成功
    public static final int CODE_IM_OK = 0;//im请求成功
    public static final int ERROR_CODE_1004 = 1004;//token失效
    public static final int ERROR_CODE_1006 = 1006;//子账号失效
    public static final int ERROR_CODE_1007 = 1007;//账号被挤
    public static final int ERROR_CODE_1008 = 1008;//账号被禁用

}
