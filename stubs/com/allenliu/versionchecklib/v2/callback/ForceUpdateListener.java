package com.allenliu.versionchecklib.v2.callback;

/** Stand-in for the version-check library's callback: the user left a forced update dialog. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
