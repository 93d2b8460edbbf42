/*
 * Registers PBStatusActivity with dagger-android: the map entry below lets the dispatching
 * injector find this subcomponent's factory by the activity's class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.photobackup.ui.PBStatusActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PbStatusActivity.PBStatusActivitySubcomponent.class)
public abstract class ActivityBindingModule_PbStatusActivity {

    @ActivityScoped
    @Subcomponent
    public interface PBStatusActivitySubcomponent extends AndroidInjector<PBStatusActivity> {
        /**
         * Dagger implements this factory; its create method takes the activity and returns the
         * injector that fills that activity's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PBStatusActivity> {
        }
    }

    private ActivityBindingModule_PbStatusActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PBStatusActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PBStatusActivitySubcomponent.Factory builder);

}
