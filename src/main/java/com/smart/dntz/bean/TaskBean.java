/*
 * Exposes only whether a task is finished. finish defaults to false.
 */
package com.smart.dntz.bean;

/**
 * 任务
 */
public class TaskBean {
    private boolean finish;

    public boolean isFinish() {
        return finish;
    }
}
