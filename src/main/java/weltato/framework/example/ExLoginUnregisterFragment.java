package weltato.framework.example;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;

/**
 * Signing in with a code (an example screen). login and getCode do nothing beyond BaseFragment:
 * the project names no server path for a code or a code sign-in.
 */
public class ExLoginUnregisterFragment extends BaseFragment {
    @Override
    public int getViewLayout() {
        return R.layout.ex_login_unregister_fragment;
    }
}
