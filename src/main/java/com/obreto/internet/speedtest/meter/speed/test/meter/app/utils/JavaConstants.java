/*
 * Holds app-wide mutable state in public static fields: theme colors, flags such as whether a
 * speed test is running, a cached history list and a running upload counter.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable;

import java.util.List;

public class JavaConstants {


    public static boolean IS_SPEED_TEST_RUNNING  =false;

    public  static boolean isDarkMode  =false;

    public static List<SpeedTestTable> tempHistoryList;

    public  static int color_download, color_reset, color_upload;

    /**
     * Read by JavaUtils.getInstantUploadRate; a negative value makes that method report a rate of
     * 0.
     */
    public static int uploadedKByte = 0;

    public  static boolean showLastValues  = false;


    public static int themeBgColor;

    public static int themeBgColorLight;

    public static int themeBgColorDarker;

    public static int colorWhite;
    public static int colorWhiteLight;
    public static int colorSilver;
    public static int colorSilverLight;
    public static int colorBlack;
    public static int colorTheme;
    public static int colorTransparent;

    public  static String GATE_WAY = "";

    public  static int startService = 1, reloadService = 2, stopService = 3;

    public static int testUnit = 1;


}
