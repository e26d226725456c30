/*
 * Connects twelve views in MyFragment's layout to its onClick method. The constructor looks up
 * each view by id, keeps a reference and sets a listener that forwards the clicked view. unbind
 * undoes this. Every listener passes the view itself, so MyFragment tells the rows apart by getId.
 * findRequiredView fails when an id is absent from source, so the layout must contain all twelve
 * ids.
 */
package com.weltato.app.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and a second unbind sees that and throws.
     */
    private MyFragment target;

    /**
     * These references are kept only so that unbind can detach each listener later.
     */
    private View logoutView;
    private View xieyiView;
    private View delView;
    private View detailView;
    private View switchAccountView;
    private View messageItemView;
    private View roleItemView;
    private View updateView;
    private View bindView;
    private View changeView;
    private View feedBackView;
    private View modifyPwdView;

    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        View view;
        // The text is used only in the error raised when the id is missing from source.
        view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
        logoutView = view;
        // A DebouncingOnClickListener drops clicks that arrive too close together; MyFragment also
        // runs its own isFastDoubleClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.xieyi, "method 'onClick'");
        xieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.del, "method 'onClick'");
        delView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail, "method 'onClick'");
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Routes to the switch-account branch, whose behaviour depends on MyFragment's cached last
        // account.
        view = Utils.findRequiredView(source, R.id.switchAccount, "method 'onClick'");
        switchAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.messageItem, "method 'onClick'");
        messageItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Routes to the role picker, which lists the stored user's roles.
        view = Utils.findRequiredView(source, R.id.roleItem, "method 'onClick'");
        roleItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Routes to the update check, which sends a network request on each accepted tap.
        view = Utils.findRequiredView(source, R.id.update, "method 'onClick'");
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind, "method 'onClick'");
        bindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.change, "method 'onClick'");
        changeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedBack, "method 'onClick'");
        feedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.modifyPwd, "method 'onClick'");
        modifyPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Throws if the bindings were already cleared, so it must be called at most once per binding.
     */
    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // The listeners call the constructor's target argument, not the field. Nulling the field
        // alone would not release the fragment; clearing each listener does.
        logoutView.setOnClickListener(null);
        logoutView = null;
        xieyiView.setOnClickListener(null);
        xieyiView = null;
        delView.setOnClickListener(null);
        delView = null;
        detailView.setOnClickListener(null);
        detailView = null;
        switchAccountView.setOnClickListener(null);
        switchAccountView = null;
        messageItemView.setOnClickListener(null);
        messageItemView = null;
        roleItemView.setOnClickListener(null);
        roleItemView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        bindView.setOnClickListener(null);
        bindView = null;
        changeView.setOnClickListener(null);
        changeView = null;
        feedBackView.setOnClickListener(null);
        feedBackView = null;
        modifyPwdView.setOnClickListener(null);
        modifyPwdView = null;
    }
}
