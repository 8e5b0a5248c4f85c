package com.example.silver.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A group of screens that are closed together: each flow screen pushes itself, and the screen that
 * ends the flow calls finishAllActivity(). Screens that were never pushed (e.g. MainActivity) stay.
 */
public class ActivityCollector {
    private static ActivityCollector instance;

    private final List<Activity> activityList = new ArrayList<>();

    public static ActivityCollector getInstance() {
        if (instance == null) {
            synchronized (ActivityCollector.class) {
                if (instance == null) {
                    instance = new ActivityCollector();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing ever removes a single screen, so screens that have finished meanwhile are dropped
     * here rather than kept until the next finishAllActivity().
     */
    public void pushOneActivity(Activity activity) {
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isFinishing()) {
                iterator.remove();
            }
        }
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
