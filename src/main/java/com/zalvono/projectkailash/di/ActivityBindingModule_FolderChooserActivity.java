/*
 * Gives FolderChooserActivity a dagger.android injector. The subcomponent declared here injects
 * the activity, and its factory is contributed to the class-keyed map, so a lookup by
 * FolderChooserActivity.class returns this factory.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.folder.FolderChooserActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent.class)
public abstract class ActivityBindingModule_FolderChooserActivity {

    @ActivityScoped
    @Subcomponent
    public interface FolderChooserActivitySubcomponent extends AndroidInjector<FolderChooserActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FolderChooserActivity> {
        }
    }

    private ActivityBindingModule_FolderChooserActivity() {
    }

    /**
     * A duplicate ClassKey for the same activity elsewhere in the component makes Dagger fail with
     * a duplicate map key error.
     */
    @Binds
    @IntoMap
    @ClassKey(FolderChooserActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FolderChooserActivitySubcomponent.Factory builder);

}
