package weltato.framework.page.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * A screen part hosted by a BaseActivity. Its view is inflated from getViewLayout(), its
 * *_ViewBinding is bound to that view and initView() runs; the binding is unbound and requests
 * composed with getLifecycleTransformer end when the view is destroyed.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    public BaseActivity mContext;
    public View mRootView;
    private ViewDataBinding mViewBinding;
    private Unbinder mUnbinder;
    private final PublishSubject<Object> mViewDestroyed = PublishSubject.create();

    public abstract int getViewLayout();

    public void initView() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getViewLayout(), container, false);
        mViewBinding = DataBindingUtil.bind(mRootView);
        mUnbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    /**
     * The data binding of the view, or null when its layout has none.
     */
    public ViewDataBinding getViewBinding() {
        return mViewBinding;
    }

    public LayoutInflater getmLayoutInflater() {
        return mContext.getLayoutInflater();
    }

    @Override
    public void onClick(View v) {
    }

    public void showToastMsg(String msg) {
        mContext.showToastMsg(msg);
    }

    public void hideSoftInput() {
        mContext.hideSoftInput();
    }

    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        return upstream -> upstream.takeUntil(mViewDestroyed);
    }

    @Override
    public void onDestroyView() {
        mViewDestroyed.onNext(this);
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
