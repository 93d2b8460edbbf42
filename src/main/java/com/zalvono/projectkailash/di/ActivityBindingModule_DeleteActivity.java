/*
 * Provides the dagger.android injector for DeleteActivity. A subcomponent is declared, and its
 * factory is bound into the class-keyed injector-factory map under DeleteActivity.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.delete.DeleteActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent.class)
public abstract class ActivityBindingModule_DeleteActivity {

    @ActivityScoped
    @Subcomponent
    public interface DeleteActivitySubcomponent extends AndroidInjector<DeleteActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeleteActivity> {
        }
    }

    private ActivityBindingModule_DeleteActivity() {
    }

    /**
     * Binds has no body: Dagger treats the factory parameter itself as the value of this map
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(DeleteActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DeleteActivitySubcomponent.Factory builder);

}
