package cim.comcast.com.xal.core.di.scope

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Qualifier marking dependencies that live for the whole application.
 **/
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
