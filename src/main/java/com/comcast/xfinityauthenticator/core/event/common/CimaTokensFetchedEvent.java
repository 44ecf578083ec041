/*
 * Marker event with no fields; subscribers react to its type alone.
 */
package com.comcast.xfinityauthenticator.core.event.common;

public class CimaTokensFetchedEvent {
    public CimaTokensFetchedEvent() {

    }
}
