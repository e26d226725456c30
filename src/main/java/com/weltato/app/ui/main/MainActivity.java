/*
 * Hosts one fragment at a time in main_container and chooses it from the sign-in state. showScreen
 * reads UserManager, showTab marks the chosen tab and swaps in a new fragment, and the UserLogin
 * and UserLogout bus events rerun showScreen. The activity registers on the bus in onCreate and
 * unregisters in onDestroy.
 */
package com.weltato.app.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.weltato.app.R;
import com.weltato.data.UserManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.example.ExLoginFragment;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.CommonUtils;

/**
 * The launcher. With nobody signed in it shows the sign-in screen; once someone is, the task and
 * profile tabs, and push is bound to that user.
 */
public class MainActivity extends BaseActivity {
    private View mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        mTabs = findViewById(R.id.main_tabs);
        findViewById(R.id.tab_task).setOnClickListener(this);
        findViewById(R.id.tab_my).setOnClickListener(this);
        EventBusFactory.getBus().register(this);
        showScreen();
    }

    private void showScreen() {
        if (UserManager.isLogin()) {
            mTabs.setVisibility(View.VISIBLE);
            showTab(R.id.tab_task);
            CommonUtils.bindPush();
        } else {
            mTabs.setVisibility(View.GONE);
            show(new ExLoginFragment());
        }
    }

    private void showTab(int tab) {
        findViewById(R.id.tab_task).setSelected(tab == R.id.tab_task);
        findViewById(R.id.tab_my).setSelected(tab == R.id.tab_my);
        // A fresh fragment is built on every switch, so a tab's page does not keep its state
        // across switches.
        show(tab == R.id.tab_task ? new TaskFragment() : new MyFragment());
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets a bus event that arrives after the state is saved still
        // swap the screen without throwing, though that change can be lost if the activity is
        // restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tab_task || v.getId() == R.id.tab_my) {
            // Tapping the tab that is already selected does nothing, so its page is not rebuilt.
            if (!v.isSelected()) {
                showTab(v.getId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UserLogin event) {
        showScreen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UserLogout event) {
        showScreen();
    }

    @Override
    protected void onDestroy() {
        EventBusFactory.getBus().unregister(this);
        super.onDestroy();
    }
}
