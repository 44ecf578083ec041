/*
 * A javax.inject qualifier, not a scope: it selects the application Context.
 */
package com.comcast.xfinityauthenticator.core.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {

}
