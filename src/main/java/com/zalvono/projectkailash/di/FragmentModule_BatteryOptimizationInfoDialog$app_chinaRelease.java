/*
 * Makes BatteryOptimizationInfoDialog injectable: the module nests a fragment-scoped subcomponent
 * under the installing component and publishes its factory, keyed by the dialog class, in the
 * injector-factory map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.photobackup.ui.BatteryOptimizationInfoDialog;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_BatteryOptimizationInfoDialog$app_chinaRelease.BatteryOptimizationInfoDialogSubcomponent.class)
public abstract class FragmentModule_BatteryOptimizationInfoDialog$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface BatteryOptimizationInfoDialogSubcomponent extends AndroidInjector<BatteryOptimizationInfoDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BatteryOptimizationInfoDialog> {
        }
    }

    private FragmentModule_BatteryOptimizationInfoDialog$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(BatteryOptimizationInfoDialog.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BatteryOptimizationInfoDialogSubcomponent.Factory builder);

}
