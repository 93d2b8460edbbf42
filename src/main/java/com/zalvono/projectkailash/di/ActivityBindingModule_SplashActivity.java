/*
 * Lets dagger-android inject SplashActivity: the map entry below gives the dispatching injector a
 * factory that creates one subcomponent per activity.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.splash.SplashActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_SplashActivity {

    /**
     * Bindings scoped ActivityScoped are single instances within that subcomponent only.
     */
    @ActivityScoped
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }

    /**
     * Private; modules with only abstract bindings are never instantiated.
     */
    private ActivityBindingModule_SplashActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

}
