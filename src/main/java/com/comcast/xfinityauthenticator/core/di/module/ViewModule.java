/*
 * Dagger module that builds a new ProgressView from the @AppScope context on each request. Its
 * Injects interface declares no targets.
 */
package com.comcast.xfinityauthenticator.core.di.module;

import android.content.Context;

import com.comcast.xfinityauthenticator.core.di.scope.AppScope;
import com.comcast.xfinityauthenticator.ui.component.view.ProgressView;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModule {

    @Provides
    ProgressView provideProgressView(@AppScope Context context) {
        return new ProgressView(context);
    }

    public interface Injects {

    }

}
