/*
 * Hooks MergePeopleDialogFragment into dagger.android: the module attaches a fragment-scoped
 * subcomponent to its installing component and maps the dialog class to that subcomponent's
 * factory.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.smartalbum.MergePeopleDialogFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent.class)
public abstract class FragmentModule_MergePeopleDialogFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface MergePeopleDialogFragmentSubcomponent extends AndroidInjector<MergePeopleDialogFragment> {
        /**
         * The factory takes the dialog instance and binds it inside a freshly built subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MergePeopleDialogFragment> {
        }
    }

    private FragmentModule_MergePeopleDialogFragment$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(MergePeopleDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MergePeopleDialogFragmentSubcomponent.Factory builder);

}
