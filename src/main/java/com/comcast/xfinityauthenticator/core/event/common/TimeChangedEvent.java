/*
 * Field-less event; receiving its type is the entire message conveyed.
 */
package com.comcast.xfinityauthenticator.core.event.common;

public class TimeChangedEvent {
    public TimeChangedEvent() {

    }
}
