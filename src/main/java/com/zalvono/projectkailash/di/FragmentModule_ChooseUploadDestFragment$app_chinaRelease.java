/*
 * Hooks ChooseUploadDestFragment into dagger.android: a fragment-scoped subcomponent performs the
 * member injection, and its factory is added under the fragment's class key to the shared
 * injector-factory map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.shareext.ChooseUploadDestFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChooseUploadDestFragment$app_chinaRelease.ChooseUploadDestFragmentSubcomponent.class)
public abstract class FragmentModule_ChooseUploadDestFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface ChooseUploadDestFragmentSubcomponent extends AndroidInjector<ChooseUploadDestFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChooseUploadDestFragment> {
        }
    }

    /**
     * The private constructor blocks instantiation; the class only carries abstract binding
     * declarations, which Dagger reads without creating an instance.
     */
    private FragmentModule_ChooseUploadDestFragment$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChooseUploadDestFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChooseUploadDestFragmentSubcomponent.Factory builder);

}
