/*
 * Marker event carrying no data; subscribers act on type only.
 */
package com.comcast.xfinityauthenticator.core.event.common;

public class ReEnrollUserEvent {
    public ReEnrollUserEvent() {

    }
}
