/*
 * Tracks every activity from its creation until its destruction in mActivities, and the most
 * recently resumed one in mCurrent. The lifecycle callbacks are the only writers of both, so the
 * manager knows nothing until it is registered. getCurrentActivity and finishAll only read what
 * those callbacks recorded. The started, stopped and save-state callbacks are left empty.
 */
package com.weltato.core.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the open activities and the one in front. The application registers it for the
 * activity lifecycle callbacks.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    /**
     * One shared instance, so the object that receives the callbacks is the same one that callers
     * query.
     */
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> mActivities = new ArrayList<>();
    /**
     * A weak reference, so remembering the front activity does not keep it alive; get() then
     * returns null after it is collected.
     */
    private WeakReference<Activity> mCurrent = new WeakReference<>(null);

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * The activity that was resumed last, or null when none is.
     */
    public Activity getCurrentActivity() {
        return mCurrent.get();
    }

    /**
     * Finishes every open activity.
     */
    public void finishAll() {
        // Iterates over a copy, so an onActivityDestroyed that removes entries during the loop
        // cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrent = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is still the remembered one, so a late pause leaves
        // a newer resumed activity in place.
        if (mCurrent.get() == activity) {
            mCurrent = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
