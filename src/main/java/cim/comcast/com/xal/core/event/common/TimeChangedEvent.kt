package cim.comcast.com.xal.core.event.common

/**
 * Event posted through the EventBus when the time changes.
 */
class TimeChangedEvent
