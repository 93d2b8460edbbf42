/*
 * Makes EditTagActivity injectable with dagger.android. A subcomponent is declared for it, and its
 * factory is put into the factory map keyed by EditTagActivity.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.tageditor.EditTagActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it to whatever component includes this module, which makes
 * its factory bindable below.
 */
@dagger.Module(subcomponents = ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent.class)
public abstract class ActivityBindingModule_EditTagActivity {

    @ActivityScoped
    @Subcomponent
    public interface EditTagActivitySubcomponent extends AndroidInjector<EditTagActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditTagActivity> {
        }
    }

    private ActivityBindingModule_EditTagActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditTagActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EditTagActivitySubcomponent.Factory builder);

}
