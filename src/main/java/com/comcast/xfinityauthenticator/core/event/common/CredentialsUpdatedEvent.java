/*
 * Empty marker event; its class alone identifies the notification posted.
 */
package com.comcast.xfinityauthenticator.core.event.common;

public class CredentialsUpdatedEvent {
    public CredentialsUpdatedEvent() {

    }
}
