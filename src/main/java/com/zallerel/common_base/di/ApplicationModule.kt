/*
 * Supplies the held Context to Dagger, both as itself and as its application object cast to
 * BaseAppliction.
 */
package com.zallerel.common_base.di

import android.content.Context

import com.zallerel.common_base.BaseAppliction

import dagger.Module
import dagger.Provides

@Module
class ApplicationModule(private val mContext: Context) {

    @Provides
    internal fun provideApplication(): BaseAppliction {
        // The cast throws ClassCastException when the application class is not a BaseAppliction.
        return mContext.applicationContext as BaseAppliction
    }

    @Provides
    internal fun provideContext(): Context {
        return mContext
    }
}
