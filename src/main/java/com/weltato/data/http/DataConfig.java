/*
 * Holds process-wide HTTP settings: fixed error messages, an application context and a base URL
 * that setDataIsTest chooses.
 */
package com.weltato.data.http;

import android.app.Application;

public class DataConfig {
    public static String BASE_HTTP_URL;
    public static final String HTTP_NET_ERROR_MESSAGE = "网络无法连接，请稍后重试";
    public static final String HTTP_PARSE_ERROR_MESSAGE = "服务器数据有误，请稍后重试";
    public static final String HTTP_RESPONSE_ERROR_MESSAGE = "网络无法连接，请稍后重试";

    public static boolean isTest = true;
    private static int HTTP_MODE;
    public static Application context;

    /**
     * A non-test call forces mode 1, and test mode uses the given mode. Mode 0 selects the test
     * host and any other mode the other host, so (true, 0) picks test and (false, 0) does not.
     */
    public static void setDataIsTest(boolean test, int mode) {
        isTest = test;
        if (!isTest) {
            DataConfig.HTTP_MODE = 1;
        } else {
            DataConfig.HTTP_MODE = mode;
        }
        if (DataConfig.HTTP_MODE == 0) {
            BASE_HTTP_URL = "http://api.test.sample-backend.example/";
        } else {
            BASE_HTTP_URL = "https://api.sample-service.example/";
        }
    }

}
