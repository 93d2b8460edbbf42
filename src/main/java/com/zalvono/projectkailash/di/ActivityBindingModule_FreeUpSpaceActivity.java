/*
 * Declares dagger.android wiring for FreeUpSpaceActivity. Its subcomponent injects the activity's
 * members, and the subcomponent's factory is stored in the injector-factory map under
 * FreeUpSpaceActivity.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.freeupspace.FreeUpSpaceActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_FreeUpSpaceActivity.FreeUpSpaceActivitySubcomponent.class)
public abstract class ActivityBindingModule_FreeUpSpaceActivity {

    @ActivityScoped
    @Subcomponent
    public interface FreeUpSpaceActivitySubcomponent extends AndroidInjector<FreeUpSpaceActivity> {
        /**
         * create takes the FreeUpSpaceActivity to inject and binds it into the new subcomponent as
         * an instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FreeUpSpaceActivity> {
        }
    }

    private ActivityBindingModule_FreeUpSpaceActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(FreeUpSpaceActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FreeUpSpaceActivitySubcomponent.Factory builder);

}
