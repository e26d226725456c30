package weltato.framework.util;

import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.ParseException;

import java.io.File;

import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.page.base.BaseActivity;

/**
 * Uploads one image file to the server, which answers with the url it is kept at.
 */
public class UploadImageHelper {

    public interface CallBack {
        void onSuccess(String url);

        void onCancel();

        void onFailure();
    }

    /**
     * With showDialog the waiting dialog shows until the upload ends; on success the callback
     * closes it. A path with no file behind it sends nothing and cancels.
     */
    public static void sendImage(final BaseActivity activity, String path, String url, boolean showDialog, final CallBack callBack) {
        File file = new File(path);
        if (!file.isFile()) {
            callBack.onCancel();
            return;
        }
        if (showDialog) {
            activity.showWaitingDialog();
        }
        HttpClientApi.upload(url, file, new DefaultHttpObserver<Object>(activity) {
            @Override
            public void onSuccess(Object data) {
                callBack.onSuccess(String.valueOf(data));
            }

            @Override
            public void onError(ParseException exception, boolean isNetError) {
                activity.dismissWaitingDialog();
                super.onError(exception, isNetError);
                callBack.onFailure();
            }
        }, activity.getLifecycleTransformer());
    }
}
