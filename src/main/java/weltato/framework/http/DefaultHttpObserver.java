package weltato.framework.http;

import android.content.Context;
import android.widget.Toast;

import com.weltato.data.http.DataConfig;
import com.weltato.data.parser.ParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one answer of HttpClientApi. A ParseException is the server's error; any other
 * failure is a network error. With a context the error's message is shown.
 */
public abstract class DefaultHttpObserver<T> implements Observer<T> {
    private Context mToastContext;

    public DefaultHttpObserver() {
    }

    public DefaultHttpObserver(Context context) {
        mToastContext = context;
    }

    public abstract void onSuccess(T t);

    public void onError(ParseException exception, boolean isNetError) {
        if (mToastContext != null) {
            Toast.makeText(mToastContext, exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ParseException) {
            onError((ParseException) e, false);
        } else {
            onError(new ParseException(DataConfig.HTTP_NET_ERROR_MESSAGE, null), true);
        }
    }

    @Override
    public void onComplete() {
    }
}
