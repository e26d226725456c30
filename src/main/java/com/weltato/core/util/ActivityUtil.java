package com.weltato.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Opens screens.
 */
public class ActivityUtil {

    public static void next(Context context, Class<?> clazz) {
        next(context, clazz, null, 0, 0, 0, false);
    }

    /**
     * A requestCode above 0 opens the screen for a result when context is an activity; non-zero
     * animations play on the way; finishCurrent closes the calling activity.
     */
    public static void next(Context context, Class<?> clazz, Bundle extras, int requestCode, int enterAnim, int exitAnim, boolean finishCurrent) {
        Intent intent = intent(context, clazz, extras);
        if (!(context instanceof Activity)) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        Activity activity = (Activity) context;
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        if (enterAnim != 0 || exitAnim != 0) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
        if (finishCurrent) {
            activity.finish();
        }
    }

    /**
     * The result comes back to the fragment's onActivityResult.
     */
    public static void nextFromSupportFragment(Fragment fragment, Class<?> clazz, Bundle extras, int requestCode) {
        fragment.startActivityForResult(intent(fragment.getContext(), clazz, extras), requestCode);
    }

    private static Intent intent(Context context, Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
