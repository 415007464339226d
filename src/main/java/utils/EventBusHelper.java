/*
 * Wraps the default EventBus as a lazily created singleton, with double-checked creation under a
 * class lock.
 */
package utils;

import bean.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 的封装
 * 这个工具是采用单例设计，然后懒加载的方式
 */

public class EventBusHelper {

    private static EventBusHelper instance;
    private final EventBus eventBus = EventBus.getDefault();

    private EventBusHelper() {
    }

    public static EventBusHelper getInstance() {
        if (instance == null) {
            synchronized (EventBusHelper.class) {
                if (instance == null) instance = new EventBusHelper();
            }
        }
        return instance;
    }


    public void register(Object subscriber) {
        // Skips a subscriber that is already registered, since EventBus would otherwise throw.
        if (!eventBus.isRegistered(subscriber)) eventBus.register(subscriber);
    }

    public void post(int type, final Object event) {
        EventMessage message = new EventMessage(type, event);
        // Subscribers receive an EventMessage carrying the type and event, not the raw event.
        eventBus.post(message);
    }

    public void unregister(Object subscriber) {
        if (eventBus.isRegistered(subscriber)) eventBus.unregister(subscriber);
    }

}
