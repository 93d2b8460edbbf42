/*
 * Lets dagger.android inject ShareTabFragment, declaring a fragment-scoped child subcomponent and
 * binding its factory into the map keyed by fragment class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.sharetab.ShareTabFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent.class)
public abstract class FragmentModule_ShareTabFragment$app_chinaRelease {

    /**
     * Scoped objects are created once per subcomponent, that is once per injected
     * ShareTabFragment.
     */
    @FragmentScoped
    @Subcomponent
    public interface ShareTabFragmentSubcomponent extends AndroidInjector<ShareTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShareTabFragment> {
        }
    }

    private FragmentModule_ShareTabFragment$app_chinaRelease() {
    }

    /**
     * A duplicate ShareTabFragment key in the same graph is a compile-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(ShareTabFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ShareTabFragmentSubcomponent.Factory builder);

}
