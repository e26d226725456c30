/*
 * onCreate installs base_activity as the real window content and wires base_error to onErrorRetry.
 * Subclasses then call setContentView, which inflates their layout into base_content instead of
 * replacing the window. showLoadingView, showErrorView and showContentView switch which of the
 * three areas is visible. The waiting dialog is made lazily and shared by every request that shows
 * it.
 */
package weltato.framework.page.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.weltato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Every screen's base: a header (shown by setHeader) above the content, with a loading and an
 * error view over the content. The screen's *_ViewBinding is bound once the content is set and
 * unbound when the screen is destroyed; requests composed with getLifecycleTransformer end then.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public BaseActivity mContext;
    /**
     * A PublishSubject holds no value, so only streams subscribed before onDestroy emits are
     * ended; one subscribed afterward runs on.
     */
    private final PublishSubject<Object> mDestroyed = PublishSubject.create();
    private Unbinder mUnbinder;
    /**
     * Built on the first showWaitingDialog and reused; null until then, which dismissWaitingDialog
     * checks.
     */
    private MaterialDialog mWaitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // super's version is needed because this class's override inflates into base_content,
        // which exists only once base_activity is set.
        super.setContentView(R.layout.base_activity);
        findViewById(R.id.base_error).setOnClickListener(v -> onErrorRetry());
    }

    @Override
    public void setContentView(int layoutResID) {
        // Needs onCreate first, since base_content is not in the view tree before it. Each call
        // adds the layout after what is already there and replaces mUnbinder.
        getLayoutInflater().inflate(layoutResID, content(), true);
        mUnbinder = ButterKnife.bind(this);
    }

    public <T extends ViewDataBinding> T setContentViewBinding(int layoutResID) {
        // Inflates through DataBindingUtil into base_content and returns the generated binding.
        T binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, content(), true);
        mUnbinder = ButterKnife.bind(this);
        return binding;
    }

    private ViewGroup content() {
        return findViewById(R.id.base_content);
    }

    /**
     * Shows the header with the title; leftIcon 0 keeps the back arrow. A right text is shown
     * only when given; the back view and the right text report to the listener.
     */
    public void setHeader(int leftIcon, String title, String rightText, View.OnClickListener listener) {
        findViewById(R.id.banner).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.banner_title)).setText(title);
        View back = findViewById(R.id.banner_back);
        // The icon replaces the arrow only when banner_back is an ImageView; otherwise leftIcon is
        // ignored.
        if (leftIcon != 0 && back instanceof ImageView) {
            ((ImageView) back).setImageResource(leftIcon);
        }
        back.setOnClickListener(listener);
        TextView right = findViewById(R.id.banner_right_text1);
        // A null rightText leaves the right text as it was, so text from an earlier call stays
        // visible.
        if (rightText != null) {
            right.setText(rightText);
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(listener);
        }
    }

    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        return upstream -> upstream.takeUntil(mDestroyed);
    }

    /**
     * Called by the error view's retry; screens that load their content reload it here.
     */
    public void onErrorRetry() {
        // Only shows the loading view; without an override nothing reloads and the screen stays
        // there.
        showLoadingView();
    }

    @Override
    public void onClick(View v) {
        // setHeader gives the right text the same listener, so subclasses tell the two apart by id
        // here.
        if (v.getId() == R.id.banner_back) {
            finish();
        }
    }

    public void showLoadingView() {
        showState(View.GONE, View.VISIBLE, View.GONE);
    }

    public void showErrorView(String message) {
        showState(View.GONE, View.GONE, View.VISIBLE);
    }

    public void showContentView() {
        showState(View.VISIBLE, View.GONE, View.GONE);
    }

    private void showState(int content, int loading, int error) {
        content().setVisibility(content);
        findViewById(R.id.base_loading).setVisibility(loading);
        findViewById(R.id.base_error).setVisibility(error);
    }

    public void showToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showWaitingDialog() {
        if (mWaitingDialog == null) {
            mWaitingDialog = new MaterialDialog.Builder(this).content("请稍候…").progress(true, 0).cancelable(false).build();
        }
        // Skips showing when already showing or when the activity is finishing.
        if (!mWaitingDialog.isShowing() && !isFinishing()) {
            mWaitingDialog.show();
        }
    }

    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Emitted first so requests stop before the views are unbound and the dialog closed; a
        // result arriving after unbind would find cleared view fields.
        mDestroyed.onNext(this);
        dismissWaitingDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
