package weltato.framework.http;

import com.weltato.data.parser.ParseException;

import io.reactivex.disposables.Disposable;
import weltato.framework.page.base.BaseActivity;

/**
 * Shows the waiting dialog while the request runs. isLoading says the dialog is this request's to
 * close: a caller that clears it before super.onNext keeps the dialog up for a request it chains.
 */
public abstract class ProgressHttpObserver<T> extends DefaultHttpObserver<T> {
    public boolean isLoading = true;
    private final BaseActivity mActivity;

    public ProgressHttpObserver(BaseActivity context) {
        super(context);
        mActivity = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mActivity.showWaitingDialog();
    }

    @Override
    public void onNext(T t) {
        finishLoading();
        super.onNext(t);
    }

    @Override
    public void onError(ParseException exception, boolean isNetError) {
        mActivity.dismissWaitingDialog();
        isLoading = false;
        super.onError(exception, isNetError);
    }

    @Override
    public void onComplete() {
        finishLoading();
    }

    private void finishLoading() {
        if (isLoading) {
            mActivity.dismissWaitingDialog();
            isLoading = false;
        }
    }
}
