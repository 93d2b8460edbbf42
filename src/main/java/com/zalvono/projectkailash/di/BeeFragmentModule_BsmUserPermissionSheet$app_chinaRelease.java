/*
 * Wires BSMUserPermissionSheet into dagger.android injection. A fragment-scoped subcomponent
 * injects the sheet, and its factory is added to the injector map under the sheet's class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.internalshare.BSMUserPermissionSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BeeFragmentModule_BsmUserPermissionSheet$app_chinaRelease
        .BSMUserPermissionSheetSubcomponent.class)
public abstract class BeeFragmentModule_BsmUserPermissionSheet$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface BSMUserPermissionSheetSubcomponent extends AndroidInjector<BSMUserPermissionSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BSMUserPermissionSheet> {
        }
    }

    /**
     * Dagger reads only the annotations and the abstract binding, so no instance is needed.
     */
    private BeeFragmentModule_BsmUserPermissionSheet$app_chinaRelease() {
    }

    /**
     * Looking up BSMUserPermissionSheet.class in the map yields this factory, which builds the
     * subcomponent that performs the injection.
     */
    @Binds
    @IntoMap
    @ClassKey(BSMUserPermissionSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BSMUserPermissionSheetSubcomponent.Factory builder);

}
