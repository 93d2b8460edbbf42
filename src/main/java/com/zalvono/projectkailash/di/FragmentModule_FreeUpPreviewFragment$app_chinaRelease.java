/*
 * Declares how FreeUpPreviewFragment is injected: dagger.android looks up its class in the
 * multibound factory map, and the bound factory builds a fragment-scoped subcomponent that injects
 * the fragment.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.freeupspace.FreeUpPreviewFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FreeUpPreviewFragment$app_chinaRelease.FreeUpPreviewFragmentSubcomponent.class)
public abstract class FragmentModule_FreeUpPreviewFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface FreeUpPreviewFragmentSubcomponent extends AndroidInjector<FreeUpPreviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FreeUpPreviewFragment> {
        }
    }

    private FragmentModule_FreeUpPreviewFragment$app_chinaRelease() {
    }

    /**
     * The wildcard value type lets this entry sit in the same map as factories for unrelated
     * fragment types.
     */
    @Binds
    @IntoMap
    @ClassKey(FreeUpPreviewFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FreeUpPreviewFragmentSubcomponent.Factory builder);

}
