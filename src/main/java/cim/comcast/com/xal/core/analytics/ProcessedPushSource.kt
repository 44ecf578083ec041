/*
 * Limits String parameters or fields marked with this annotation to the three
 * PROCESSED_PUSH_SOURCE values. The check happens only in lint at source level.
 */
package cim.comcast.com.xal.core.analytics

import androidx.annotation.StringDef

import kotlin.annotation.AnnotationRetention

/**
 * Where the push processing is coming from
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    PROCESSED_PUSH_SOURCE_NOTIF_ACTION_BUTTON,
    PROCESSED_PUSH_SOURCE_IN_APP_BUTTON,
    PROCESSED_PUSH_SOURCE_BIOMETRICS
)
annotation class ProcessedPushSource
