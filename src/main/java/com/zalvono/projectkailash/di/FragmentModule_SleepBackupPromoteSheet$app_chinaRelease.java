/*
 * Wires SleepBackupPromoteSheet into dagger.android: the module attaches a fragment-scoped
 * subcomponent to the installing component and registers its factory under the sheet's class key.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.photobackup.ui.SleepBackupPromoteSheet;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SleepBackupPromoteSheet$app_chinaRelease.SleepBackupPromoteSheetSubcomponent.class)
public abstract class FragmentModule_SleepBackupPromoteSheet$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface SleepBackupPromoteSheetSubcomponent extends AndroidInjector<SleepBackupPromoteSheet> {
        /**
         * Each create call binds the given sheet inside a new subcomponent and returns it as the
         * injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SleepBackupPromoteSheet> {
        }
    }

    private FragmentModule_SleepBackupPromoteSheet$app_chinaRelease() {
    }

    /**
     * If this entry is absent, injecting the sheet fails at runtime for lack of a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SleepBackupPromoteSheet.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SleepBackupPromoteSheetSubcomponent.Factory builder);

}
