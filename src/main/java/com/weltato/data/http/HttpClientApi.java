package com.weltato.data.http;

import com.alibaba.fastjson.JSON;
import com.weltato.data.UserManager;
import com.weltato.data.parser.BaseParser;
import com.weltato.data.parser.ParseException;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests to the app's server at DataConfig.BASE_HTTP_URL + path. Each is sent on an io thread
 * with the signed-in user's token; the observer hears on the main thread. The server answers
 * {"code": 200, "msg": ..., "data": ...}; any other code becomes a ParseException carrying the
 * message and the whole answer, and a failed connection reaches the observer as an IOException.
 */
public class HttpClientApi {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * The parser gets the whole answer; with no parser the observer gets the answer's data as it
     * is.
     */
    public static void get(String path, Map<String, ?> params, BaseParser parser, Observer observer, ObservableTransformer transformer) {
        send(new Request.Builder().url(url(path, params)), parser, observer, transformer);
    }

    /**
     * Parses the answer's data into clazz, or into a list of clazz when isList is set.
     */
    public static void get(String path, Map<String, ?> params, Class clazz, boolean isList, Observer observer, ObservableTransformer transformer) {
        get(path, params, dataParser(clazz, isList), observer, transformer);
    }

    /**
     * As get, with the params sent as a form.
     */
    public static void post(String path, Map<String, ?> params, Class clazz, boolean isList, Observer observer, ObservableTransformer transformer) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : withToken(params).entrySet()) {
            form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(url(path, null)).post(form.build()), dataParser(clazz, isList), observer, transformer);
    }

    /**
     * Sends one file as a multipart form; the observer gets the answer's data.
     */
    public static void upload(String path, File file, Observer observer, ObservableTransformer transformer) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        send(new Request.Builder().url(DataConfig.BASE_HTTP_URL + path).post(body), null, observer, transformer);
    }

    private static BaseParser dataParser(final Class clazz, final boolean isList) {
        return new BaseParser() {
            @Override
            public Object parseIType(JSONObject jsonObject) {
                Object data = jsonObject.opt("data");
                if (data == null || data == JSONObject.NULL) {
                    return null;
                }
                return isList ? JSON.parseArray(data.toString(), clazz) : JSON.parseObject(data.toString(), clazz);
            }
        };
    }

    private static Map<String, Object> withToken(Map<String, ?> params) {
        Map<String, Object> all = new LinkedHashMap<>();
        if (UserManager.isLogin()) {
            all.put("token", UserManager.getUser().getToken());
        }
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getValue() != null) {
                    all.put(e.getKey(), e.getValue());
                }
            }
        }
        return all;
    }

    private static HttpUrl url(String path, Map<String, ?> params) {
        HttpUrl.Builder builder = HttpUrl.parse(DataConfig.BASE_HTTP_URL + path).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> e : withToken(params).entrySet()) {
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return builder.build();
    }

    /**
     * RxJava carries no null, so the result travels in a one-element array and is unwrapped for
     * the observer; a null observer still sends the request.
     */
    @SuppressWarnings("unchecked")
    private static void send(final Request.Builder request, final BaseParser parser, final Observer observer, ObservableTransformer transformer) {
        Observable<Object[]> call = Observable.<Object[]>create(emitter -> {
            try {
                emitter.onNext(new Object[]{execute(request.build(), parser)});
                emitter.onComplete();
            } catch (Exception e) {
                // A screen that closed during the request no longer listens: its error goes nowhere.
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (transformer != null) {
            call = call.compose(transformer);
        }
        call.subscribe(new Observer<Object[]>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (observer != null) observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object[] result) {
                if (observer != null) observer.onNext(result[0]);
            }

            @Override
            public void onError(Throwable e) {
                if (observer != null) observer.onError(e);
            }

            @Override
            public void onComplete() {
                if (observer != null) observer.onComplete();
            }
        });
    }

    private static Object execute(Request request, BaseParser parser) throws Exception {
        String body;
        try (Response response = CLIENT.newCall(request).execute()) {
            body = response.body().string();
        }
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            throw new ParseException(DataConfig.HTTP_PARSE_ERROR_MESSAGE, null);
        }
        if (json.optInt("code") != 200) {
            throw new ParseException(json.optString("msg", DataConfig.HTTP_RESPONSE_ERROR_MESSAGE), json);
        }
        if (parser == null) {
            Object data = json.opt("data");
            return data == JSONObject.NULL ? null : data;
        }
        try {
            return parser.parseIType(json);
        } catch (Exception e) {
            throw new ParseException(DataConfig.HTTP_PARSE_ERROR_MESSAGE, json);
        }
    }
}
