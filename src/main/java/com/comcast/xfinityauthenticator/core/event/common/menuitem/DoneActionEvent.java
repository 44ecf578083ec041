/*
 * Menu-action marker event with no fields; type is the signal.
 */
package com.comcast.xfinityauthenticator.core.event.common.menuitem;

public class DoneActionEvent {
    public DoneActionEvent() {

    }
}
