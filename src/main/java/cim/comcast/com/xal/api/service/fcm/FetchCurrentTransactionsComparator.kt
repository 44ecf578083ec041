package cim.comcast.com.xal.api.service.fcm

import cim.comcast.com.xal.core.notification.model.SignInRequestNotification

// push notifications are sorted so the newest one is first in the list
internal object FetchCurrentTransactionsComparator : Comparator<SignInRequestNotification> {
    override fun compare(
        listEntryA: SignInRequestNotification,
        listEntryB: SignInRequestNotification
    ): Int {
        // Sorts by pushServerTime, newest first: 100, 300, 200 becomes 300, 200, 100. Equal times
        // return 0, so a stable sort keeps their order.
        return when {
            listEntryB.pushServerTime < listEntryA.pushServerTime -> -1
            listEntryB.pushServerTime == listEntryA.pushServerTime -> 0
            else -> 1
        }
    }
}
