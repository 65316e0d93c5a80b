/*
 * Measures elapsed realtime from start() until every listed item has been marked done, then
 * reports the duration once through AnalyseManager under the tracker's name with "_jzdg" appended.
 * The running and finished flags gate each entry point, so marks that arrive before start, after
 * the report or after reset are dropped.
 */
package com.smart.dntz.analyse;

import android.os.SystemClock;
import android.text.TextUtils;

import com.smart.dntz.manager.AnalyseManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 统计从 start 开始到所有待经过页面都经过为止的用时，以 name + "_jzdg" 上报一次
 */
public class DurationTracker {

    public static final String TYPE_NATIVE = "native";
    public static final String TYPE_WEB = "web";

    private final String name;
    private final String type;
    /**
     * Read from SystemClock.elapsedRealtime, which wall-clock changes do not affect.
     */
    private long startTime;
    private boolean running;
    private boolean finished;
    private final Map<String, String> extras = new HashMap<>();

    // 尚未经过的页面，为空时上报用时
    private final Set<String> pendingItems = new LinkedHashSet<>();
    // 以 done 为 false 经过的页面
    private final Set<String> doneItems = new LinkedHashSet<>();

    public DurationTracker(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * 用时上报
     */
    private void reportDuration() {
        // Setting finished afterwards makes the report fire at most once per start.
        if (!running || finished) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - startTime;

        AnalyseManager.getInstance().trackDuration(name + "_jzdg", duration);

        finished = true;
        running = false;
    }

    /**
     * 停止计时
     */
    public void reset() {
        running = false;
        finished = false;

        pendingItems.clear();
        doneItems.clear();
    }

    /**
     * 页面经过后调用，所有待经过的页面都经过后上报用时
     *
     * @param item 页面
     * @param done 为 false 时记入 doneItems
     */
    public void markItemDone(String item, boolean done) {
        if (!running || finished || TextUtils.isEmpty(item)) {
            return;
        }
        if (!done) {
            doneItems.add(item);
        }

        // An item that was never passed to start is not in the set, so removing it changes nothing
        // and cannot trigger the report.
        pendingItems.remove(item);
        if (pendingItems.isEmpty()) {
            reportDuration();
        }
    }

    public void putExtra(String key, String value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            extras.put(key, value);
        }
    }

    /**
     * Restarts from scratch, and duplicate items collapse in the set. A null or empty list reports
     * a duration of about zero at once. Example: start("a","b") followed by marks of "a" and "b"
     * reports on the second mark.
     */
    public void start(String... items) {
        pendingItems.clear();
        doneItems.clear();
        finished = false;
        running = true;
        startTime = SystemClock.elapsedRealtime();
        if (items != null) {
            pendingItems.addAll(Arrays.asList(items));
        }
        if (pendingItems.isEmpty()) {
            reportDuration();
        }
    }
}
