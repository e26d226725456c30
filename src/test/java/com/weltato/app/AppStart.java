package com.weltato.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.weltato.app.ui.main.MainActivity;

import org.junit.Test;

/**
 * Starts the app for a person to look at (the README's start command; not part of the tests):
 * MainActivity under Robolectric against the server stand-in signs in as the seeded teacher, and
 * the texts of each screen are printed.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity activity = start(MainActivity.class, null);
        print("sign-in", activity.getWindow().getDecorView());
        ((TextView) activity.findViewById(R.id.phone)).setText("zhangsan");
        ((TextView) activity.findViewById(R.id.pwd)).setText("123456");
        ((CheckBox) activity.findViewById(R.id.notice)).setChecked(true);
        click(activity.findViewById(R.id.login));
        waitFor(() -> activity.findViewById(R.id.viewPager) != null);
        print("tasks", activity.getWindow().getDecorView());
        click(activity.findViewById(R.id.tab_my));
        print("profile", activity.getWindow().getDecorView());
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
