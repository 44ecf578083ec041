/*
 * Empty toolbar-action event; subscribers match on its class, nothing else.
 */
package com.comcast.xfinityauthenticator.core.event.common.menuitem;

public class ToolbarLeftActionEvent {
    public ToolbarLeftActionEvent() {

    }
}
