/*
 * Lets SmartAlbumGridFragment be injected: the module declares a child subcomponent and puts its
 * factory in the class-keyed injector map, where a dispatching injector finds it by the fragment's
 * exact runtime class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SmartAlbumGridFragment$app_chinaRelease.SmartAlbumGridFragmentSubcomponent.class)
public abstract class FragmentModule_SmartAlbumGridFragment$app_chinaRelease {

    /**
     * FragmentScoped bindings here get one instance per subcomponent, and each injected fragment
     * instance gets its own subcomponent.
     */
    @FragmentScoped
    @Subcomponent
    public interface SmartAlbumGridFragmentSubcomponent extends AndroidInjector<SmartAlbumGridFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartAlbumGridFragment> {
        }
    }

    private FragmentModule_SmartAlbumGridFragment$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(SmartAlbumGridFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SmartAlbumGridFragmentSubcomponent.Factory builder);

}
