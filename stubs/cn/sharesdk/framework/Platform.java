package cn.sharesdk.framework;

/** Stand-in for the share SDK's Platform: a share target known by its name. */
public class Platform {
    /** The action reported to a PlatformActionListener for a share. */
    public static final int ACTION_SHARE = 9;

    private final String mName;

    public Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
