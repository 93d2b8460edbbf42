/*
 * Registers BSMUsersSheet with dagger.android. The fragment-scoped subcomponent below injects the
 * sheet, and its factory joins the injector map under the BSMUsersSheet class key.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.internalshare.BSMUsersSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BeeFragmentModule_BsmUsersSheet$app_chinaRelease
        .BSMUsersSheetSubcomponent.class)
public abstract class BeeFragmentModule_BsmUsersSheet$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface BSMUsersSheetSubcomponent extends AndroidInjector<BSMUsersSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BSMUsersSheet> {
        }
    }

    private BeeFragmentModule_BsmUsersSheet$app_chinaRelease() {
    }

    /**
     * The parameter type decides which factory fills this map entry. The key and the
     * subcomponent's type argument both name BSMUsersSheet.
     */
    @Binds
    @IntoMap
    @ClassKey(BSMUsersSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BSMUsersSheetSubcomponent.Factory builder);

}
