/*
 * Marker event for a menu action; holds no state whatsoever.
 */
package com.comcast.xfinityauthenticator.core.event.common.menuitem;

public class SaveActionEvent {
    public SaveActionEvent() {

    }
}
