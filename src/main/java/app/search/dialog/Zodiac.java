/*
 * Holds a month-by-day sign table. For example, for 5月12日 the day is 12, which is ≤ startDays[4] =
 * 20, so the sign is names[4], 金牛座.
 */
package app.search.dialog;

/**
 * In month m (1 to 12), days up to startDays[m - 1] belong to names[m - 1] and later days to
 * names[m]; late December is 摩羯座 again, the thirteenth name.
 */
public final class Zodiac {
    public static final int[] startDays = {19, 18, 20, 19, 20, 20, 22, 22, 22, 22, 21, 21};

    public static final String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
}
