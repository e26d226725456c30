/*
 * Returns EventBus.getDefault(), so every poster and subscriber shares one bus.
 */
package weltato.framework.controller;

import org.greenrobot.eventbus.EventBus;

public class EventBusFactory {

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
