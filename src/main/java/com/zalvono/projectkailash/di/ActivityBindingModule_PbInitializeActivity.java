/*
 * Supplies the dagger-android injector for PBInitializeActivity through a subcomponent whose
 * factory is entered in the class-keyed map of injector factories.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.photobackup.ui.PBInitializeActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PbInitializeActivity.PBInitializeActivitySubcomponent.class)
public abstract class ActivityBindingModule_PbInitializeActivity {

    /**
     * ActivityScoped bindings inside get one instance per subcomponent, and a new subcomponent is
     * made for each PBInitializeActivity injected.
     */
    @ActivityScoped
    @Subcomponent
    public interface PBInitializeActivitySubcomponent extends AndroidInjector<PBInitializeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PBInitializeActivity> {
        }
    }

    private ActivityBindingModule_PbInitializeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PBInitializeActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PBInitializeActivitySubcomponent.Factory builder);

}
