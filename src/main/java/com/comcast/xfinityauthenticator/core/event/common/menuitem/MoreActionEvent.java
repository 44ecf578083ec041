/*
 * Payload-free menu-action event; subscribers distinguish it by class alone.
 */
package com.comcast.xfinityauthenticator.core.event.common.menuitem;

public class MoreActionEvent {
    public MoreActionEvent() {

    }
}
