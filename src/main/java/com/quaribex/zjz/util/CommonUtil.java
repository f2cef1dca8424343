/*
 * Holds the built-in ID photo sizes as one JSON text: an object whose size array has five entries,
 * each with id, name and width×height in mm.
 */
package com.quaribex.zjz.util;

public class CommonUtil {

    /**
     * 内置证件照规格
     */
    private static final String GUI_GE = "{\"size\":["
            + "{\"id\":\"1\",\"name\":\"一寸\",\"size\":\"25×35mm\"},"
            + "{\"id\":\"2\",\"name\":\"小一寸\",\"size\":\"22×32mm\"},"
            + "{\"id\":\"3\",\"name\":\"大一寸\",\"size\":\"33×48mm\"},"
            + "{\"id\":\"4\",\"name\":\"二寸\",\"size\":\"35×49mm\"},"
            + "{\"id\":\"5\",\"name\":\"小二寸\",\"size\":\"35×45mm\"}]}";

    public static String getGuiGe() {
        return GUI_GE;
    }
}
