package weltato.framework.controller;

/**
 * Hands one result back to the caller.
 */
public interface GlobalCallBack {
    void onCallBack(Object object);
}
