/*
 * Wires MainActivity into dagger.android. Its subcomponent injects the activity's members, and the
 * subcomponent's factory is bound into the injector-factory map keyed by MainActivity.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.main.MainActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity {

    /**
     * Scoped bindings are kept once per subcomponent, meaning once per injected MainActivity
     * instance.
     */
    @ActivityScoped
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

    private ActivityBindingModule_MainActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

}
