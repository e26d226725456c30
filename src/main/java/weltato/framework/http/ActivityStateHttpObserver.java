package weltato.framework.http;

import com.weltato.data.parser.ParseException;

import io.reactivex.disposables.Disposable;
import weltato.framework.page.base.BaseActivity;

/**
 * Loads a screen's content: the loading view while it runs (when loading is set), the content on
 * success, the error view on failure, whose retry calls the activity's onErrorRetry.
 */
public abstract class ActivityStateHttpObserver<T> extends DefaultHttpObserver<T> {
    private final BaseActivity mActivity;
    private final boolean mLoading;

    public ActivityStateHttpObserver(BaseActivity activity, boolean loading) {
        super(activity);
        mActivity = activity;
        mLoading = loading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mLoading) {
            mActivity.showLoadingView();
        }
    }

    @Override
    public void onNext(T t) {
        mActivity.showContentView();
        super.onNext(t);
    }

    @Override
    public void onError(ParseException exception, boolean isNetError) {
        mActivity.showErrorView(exception.getMessage());
        super.onError(exception, isNetError);
    }
}
