/*
 * Login screen that puts the last used account name back into the phone field, checks the
 * agreement box and both inputs when login is tapped, then posts the credentials. A successful
 * login stores the user and the name, fetches an icon list into the cache, and only after that
 * posts the login and action events. The other taps open the password-reset screen, dial a support
 * number or show the agreement page.
 */
package weltato.framework.example;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.weltato.app.R;
import com.weltato.app.databinding.ExLoginFragmentBinding;
import com.weltato.app.ui.login.ForgetActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.core.util.Utils;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.Action;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;

import java.util.HashMap;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.WebViewActivity;
import weltato.framework.page.base.BaseFragment;

public class ExLoginFragment extends BaseFragment {

    private ExLoginFragmentBinding mBinding;

    @Override
    public void initView() {
        // getViewBinding is cast to this screen's binding type, so the layout returned by
        // getViewLayout must produce an ExLoginFragmentBinding.
        mBinding = (ExLoginFragmentBinding) getViewBinding();

        // Reads the name that a successful login saves under LAST_LOGIN_KEY, with an empty string
        // on first run, then moves the caret to the end of the text.
        String lastLoginName = CacheManager.getInstance().get(false, "LAST_LOGIN_KEY", "");
        mBinding.phone.setText(lastLoginName);
        mBinding.phone.setSelection(mBinding.phone.getText().length());
    }

    @Override
    public int getViewLayout() {
        return R.layout.ex_login_fragment;
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so that one press cannot send two login requests.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        hideSoftInput();
        switch (v.getId()) {
            case R.id.login:
                // The checks run in the order agreement, account, password, and the first failure
                // shows a toast and returns without a request. The password is rejected only when
                // empty, so a single space passes.
                if (!mBinding.notice.isChecked()) {
                    showToastMsg("确认是否接受用户隐私协议");
                    return;
                }
                final String nameStr = mBinding.phone.getText().toString();
                String psdStr = mBinding.pwd.getText().toString();
                if (TextUtils.isEmpty(nameStr)) {
                    showToastMsg("请输入您的账号");
                    return;
                }
                if (psdStr.length() == 0) {
                    showToastMsg("请输入登录密码");
                    return;
                }
                login(nameStr, psdStr);
                break;
            case R.id.forget:
                // The reset screen's result comes back under request code 10.
                ActivityUtil.nextFromSupportFragment(this, ForgetActivity.class, null, 10);
                break;
            case R.id.call:
                Utils.callPhone(mContext, "4000000000");
                break;
            case R.id.xieyi:
                WebViewActivity.start(mContext, "https://app.example/article/register", null);
                break;
        }
    }

    private void login(final String nameStr, String psdStr) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userName", nameStr);
        params.put("password", psdStr);

        HttpClientApi.post("api/account/userLogin", params, User.class, false, new ProgressHttpObserver<User>(mContext) {

            @Override
            public void onSuccess(User user) {
                // The user is saved before getActions runs, so listeners of the later events can
                // already read it.
                UserManager.setUser(user, true);
                CacheManager.getInstance().put(false, "LAST_LOGIN_KEY", nameStr);
                getActions();
            }

            @Override
            public void onNext(User user) {
                // Clears the observer's isLoading flag before the parent handles the result.
                isLoading = false;
                super.onNext(user);
            }
        }, getLifecycleTransformer());
    }

    private void getActions() {
        HttpClientApi.get("api/icons/list", new HashMap<String, Object>(), Action.class, false, new ProgressHttpObserver(mContext) {

            @Override
            public void onSuccess(Object action) {
                // The icon list is cached as JSON under ACTION_KEY before either event fires, so
                // subscribers to Event.Action can read it from the cache.
                CacheManager.getInstance().put(true, "ACTION_KEY", JSON.toJSONString(action));
                EventBusFactory.getBus().post(new Event.UserLogin());
                EventBusFactory.getBus().post(new Event.Action());
            }
        }, getLifecycleTransformer());
    }
}
