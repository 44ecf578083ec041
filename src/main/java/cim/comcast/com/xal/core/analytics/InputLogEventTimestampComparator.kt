/*
 * Orders AWS CloudWatch Logs input events by ascending timestamp.
 */
package cim.comcast.com.xal.core.analytics

import com.amazonaws.services.logs.model.InputLogEvent

import java.util.Comparator

class InputLogEventTimestampComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast, so a value that is not an InputLogEvent throws ClassCastException,
     * and compareValues puts null timestamps first.
     */
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as InputLogEvent).timestamp, (o2 as InputLogEvent).timestamp)

}
