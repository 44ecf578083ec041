/*
 * Empty marker event for a menu action; carries no payload.
 */
package com.comcast.xfinityauthenticator.core.event.common.menuitem;

public class CloseActionEvent {
    public CloseActionEvent() {

    }
}
