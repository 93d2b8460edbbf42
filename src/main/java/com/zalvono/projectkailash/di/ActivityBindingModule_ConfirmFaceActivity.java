/*
 * Registers ConfirmFaceActivity with dagger.android. Its subcomponent does the member injection,
 * and the subcomponent's factory is put into the class-keyed factory map so a lookup by the
 * activity's class finds it.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ConfirmFaceActivity.ConfirmFaceActivitySubcomponent.class)
public abstract class ActivityBindingModule_ConfirmFaceActivity {

    @ActivityScoped
    @Subcomponent
    public interface ConfirmFaceActivitySubcomponent extends AndroidInjector<ConfirmFaceActivity> {
        /**
         * The factory's create takes the ConfirmFaceActivity instance and returns the injector for
         * that one instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfirmFaceActivity> {
        }
    }

    private ActivityBindingModule_ConfirmFaceActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ConfirmFaceActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ConfirmFaceActivitySubcomponent.Factory builder);

}
