package weltato.framework.controller;

/**
 * What the app tells its screens through the event bus.
 */
public class Event {

    /**
     * Someone signed in.
     */
    public static class UserLogin {
    }

    /**
     * The icon list of the signed-in user is cached under "ACTION_KEY".
     */
    public static class Action {
    }

    /**
     * The user signed out.
     */
    public static class UserLogout {
    }

    /**
     * The stored user's details changed.
     */
    public static class UserExaInfoChange {
    }

    /**
     * The signed-in user took another role.
     */
    public static class UserRoleChange {
    }
}
