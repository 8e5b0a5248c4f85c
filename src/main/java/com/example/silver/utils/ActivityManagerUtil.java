/*
 * Tracks live activities in a static stack ordered by most recent resume, so the top is the
 * foreground one. Only the lifecycle callbacks from getActivityLifecycleCallbacks fill the stack,
 * so they must be registered on the Application for any lookup here to find an activity. The
 * helpers read the top, finish one, some or all activities, and test for the main or login
 * activity by full class name.
 */
package com.example.silver.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Stack;

public class ActivityManagerUtil {
    /**
     * Holds each tracked activity at most once, with the most recently resumed one on top.
     */
    private static Stack<Activity> activityStack = new Stack<Activity>();

    // 活动周期的回调
    // 通过Application的接口单例维护应用
    private final static JActivityLifecycleCallbacks instance = new JActivityLifecycleCallbacks();

    private static class JActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity paramActivity, Bundle paramBundle) {
        }

        @Override
        public void onActivityDestroyed(Activity paramActivity) {
            // 销毁的时候就释放对像
            activityStack.remove(paramActivity);
        }


        @Override
        public void onActivityPaused(Activity paramActivity) {
        }

        @Override
        public void onActivityResumed(Activity paramActivity) {
            // Removing before pushing moves an activity that resumes again to the top instead of
            // storing it twice.
            activityStack.remove(paramActivity);
            activityStack.push(paramActivity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {
        }

        @Override
        public void onActivityStarted(Activity paramActivity) {
        }

        @Override
        public void onActivityStopped(Activity paramActivity) {

        }
    }

    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return instance;
    }

    /**
     * 获取当前处于前端的Activity
     */
    public static Activity currentActivity() {
        // Returns null when nothing is tracked.
        Activity activity = null;
        if (!activityStack.isEmpty())
            activity = activityStack.peek();
        return activity;
    }

    public static void closeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Each pass finishes the top activity and removes it, so the loop ends once the stack is
     * empty.
     */
    public static void closeAllActivity() {
        Activity activity = null;
        while ((activity = currentActivity()) != null) {
            closeActivity(activity);
        }
    }

    /**
     * Scans from the top down and closes only the first activity whose class name matches; a null
     * entry stops the scan.
     */
    public static void closeActivityByName(String activityName) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity == null) {
                break;
            }
            if (TextUtils.equals(activityName, activity.getComponentName().getClassName())) {
                closeActivity(activity);
                break;
            }
        }
    }

    public static String getCurrentActivityName() {
        Activity activity = currentActivity();
        return activity != null ? activity.getComponentName().getClassName().toString() : "";
    }

    /**
     * Returns a copy, so callers can iterate it while closeActivity removes entries from the real
     * stack without a ConcurrentModificationException.
     */
    public static Stack<Activity> getActivityStack() {
        Stack<Activity> stack = new Stack<>();
        stack.addAll(activityStack);
        return stack;
    }

    // 判断activity栈中是否存在mainActivity
    public static boolean checkMainActivity() {
        Stack<Activity> stack = getActivityStack();
        for (Activity activity : stack) {
            if (null != activity && activity.getComponentName().getClassName().equals("com.example.silver.activity.MainActivity")) {
                return true;
            }
        }
        return false;
    }

    // 关闭activity栈中除mainActivity外的所有activity
    public static void closeAllActivityExceptMain() {
        // Iterates the copy, so finishing and removing activities does not disturb the loop; every
        // non-main activity is closed, not just the top one.
        Stack<Activity> stack = getActivityStack();
        for (Activity activity : stack) {
            if (null != activity && !activity.getComponentName().getClassName().equals("com.example.silver.activity.MainActivity")) {
                closeActivity(activity);
            }
        }
    }

    // 判断activity栈中是否存在loginActivity
    public static boolean checkLoginActivity() {
        Stack<Activity> stack = getActivityStack();
        for (Activity activity : stack) {
            if (null != activity && activity.getComponentName().getClassName().equals("com.example.silver.activity.LoginActivity")) {
                return true;
            }
        }
        return false;
    }
}
