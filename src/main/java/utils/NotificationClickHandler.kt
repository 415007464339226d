/*
 * Turns a tapped push notification into a PushIntentEvent and hands it on. Each of the four
 * overridden click callbacks builds the event the same way. It takes the title and text from the
 * message, using an empty string when either is null, and sets an unread count of 1. When the
 * message carries extras, it also takes the "type" string and parses the "extra" JSON into an
 * ExtraBean. The event is then passed to UserSession.setPushIntent and posted on the default
 * EventBus. launchApp, openActivity and openUrl first let the SDK base class do its own action,
 * while dealWithCustomAction does not call super.
 */
package utils

import android.content.Context
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import event.ExtraBean
import event.PushIntentEvent
import app.UserSession
import org.greenrobot.eventbus.EventBus

/**
 * UmengManager.registerPush installs this as the push agent's notification click handler.
 */
class NotificationClickHandler : UmengNotificationClickHandler() {
    override fun dealWithCustomAction(context: Context, msg: UMessage) {
        var pushIntentEvent = PushIntentEvent()
        pushIntentEvent.title = msg.title ?: ""
        pushIntentEvent.content = msg.text  ?: ""
        // Every click counts as one unread message, whatever the payload.
        pushIntentEvent.unReadCount = 1
        var map = msg.extra
        map?.let {
            if (map["type"] != null) {
                pushIntentEvent.pushType = map["type"] ?: ""
            }
            if (map["extra"] != null) {
                val extra = map["extra"]
                // Gson throws on malformed JSON, which ends this callback before the event is
                // stored or posted.
                val extraBean = JsonUtils.gson.fromJson(extra, ExtraBean::class.java)
                pushIntentEvent.extra = extraBean
            }
        }
        // The same event object goes to UserSession first and then to EventBus subscribers.
        UserSession.setPushIntent(pushIntentEvent)
        //通知栏自定义消息事件
        EventBus.getDefault().post(pushIntentEvent)
    }

       override fun launchApp(context: Context, msg: UMessage) {
        // The SDK's default app launch runs before the event is built; the steps after it match
        // dealWithCustomAction.
        super.launchApp(context, msg)
        var pushIntentEvent = PushIntentEvent()
        pushIntentEvent.title = msg.title ?: ""
        pushIntentEvent.content = msg.text  ?: ""
        pushIntentEvent.unReadCount = 1
        var map = msg.extra
        map?.let {
            if (map["type"] != null) {
                pushIntentEvent.pushType = map["type"] ?: ""
            }
            if (map["extra"] != null) {
                val extra = map["extra"]
                val extraBean = JsonUtils.gson.fromJson(extra, ExtraBean::class.java)
                pushIntentEvent.extra = extraBean
            }
        }
        UserSession.setPushIntent(pushIntentEvent)
        //通知栏自定义消息事件
        EventBus.getDefault().post(pushIntentEvent)
    }

    override fun openActivity(context: Context, msg: UMessage) {
        // The SDK opens the activity first; the event is then built and sent exactly as in
        // launchApp.
        super.openActivity(context, msg)
        var pushIntentEvent = PushIntentEvent()
        pushIntentEvent.title = msg.title ?: ""
        pushIntentEvent.content = msg.text  ?: ""
        pushIntentEvent.unReadCount = 1
        var map = msg.extra
        map?.let {
            if (map["type"] != null) {
                pushIntentEvent.pushType = map["type"] ?: ""
            }
            if (map["extra"] != null) {
                val extra = map["extra"]
                val extraBean = JsonUtils.gson.fromJson(extra, ExtraBean::class.java)
                pushIntentEvent.extra = extraBean
            }
        }
        UserSession.setPushIntent(pushIntentEvent)
        //通知栏自定义消息事件
        EventBus.getDefault().post(pushIntentEvent)
    }

    override fun openUrl(context: Context, msg: UMessage) {
        // The SDK handles the URL first; the event is then built and sent exactly as in launchApp.
        super.openUrl(context, msg)
        var pushIntentEvent = PushIntentEvent()
        pushIntentEvent.title = msg.title ?: ""
        pushIntentEvent.content = msg.text ?: ""
        pushIntentEvent.unReadCount = 1
        var map = msg.extra
        map?.let {
            if (map["type"] != null) {
                pushIntentEvent.pushType = map["type"] ?: ""
            }
            if (map["extra"] != null) {
                val extra = map["extra"]
                val extraBean = JsonUtils.gson.fromJson(extra, ExtraBean::class.java)
                pushIntentEvent.extra = extraBean
            }
        }
        UserSession.setPushIntent(pushIntentEvent)
        //通知栏自定义消息事件
        EventBus.getDefault().post(pushIntentEvent)
    }
}
