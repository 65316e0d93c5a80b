/*
 * Formats millisecond durations as clock text and epoch timestamps as local date-time text.
 */
package cn.smart.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtils {

    /** 毫秒时长 → HH:mm:ss */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis / 1000);
        // For example, 3723500 ms becomes 3723 s and then 01:02:03. Hours do not wrap, so 90000 s
        // gives 25:00:00, and negative input clamps to 00:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** 毫秒时间戳 → yyyy-MM-dd HH:mm:ss */
    public static String formatTime(long time) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
