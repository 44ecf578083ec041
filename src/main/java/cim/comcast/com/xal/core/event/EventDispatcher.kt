package cim.comcast.com.xal.core.event

import cim.comcast.com.xal.core.logging.Logger

import org.greenrobot.eventbus.EventBus

/**
 * Thin wrapper around the default EventBus instance.
 */
object EventDispatcher {
    /**
     * Used as the log tag; it is the fully qualified name of EventDispatcher.
     */
    private val TAG = EventDispatcher::class.java.canonicalName

    // access to register event bus on behalf of UI class like activity or fragment
    fun register(subscriber: Any?) {
        // EventBus throws if the subscriber has no @Subscribe methods or is already registered.
        EventBus.getDefault().register(subscriber)
    }

    // access to un-register event bus on behalf of UI class like activity or fragment
    fun unregister(subscriber: Any?) {
        EventBus.getDefault().unregister(subscriber)
    }

    // access to post(send data) event to the subscriber(receiver) of UI class like activity or fragment
    fun <T : Any> post(event: T) {
        EventBus.getDefault().post(event)
        // This is logged only after post returns, so an exception thrown while posting skips it.
        Logger.i(TAG, "BaseFragment... @EventDispatcher... posting event of type " + event::class.java.getName())
    }
}
