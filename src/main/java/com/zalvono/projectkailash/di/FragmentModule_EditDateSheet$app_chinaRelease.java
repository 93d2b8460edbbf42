/*
 * Enables dagger.android injection of EditDateSheet through a fragment-scoped subcomponent whose
 * factory is registered in the class-keyed injector map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.dateeditor.EditDateSheet;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EditDateSheet$app_chinaRelease.EditDateSheetSubcomponent.class)
public abstract class FragmentModule_EditDateSheet$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface EditDateSheetSubcomponent extends AndroidInjector<EditDateSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditDateSheet> {
        }
    }

    private FragmentModule_EditDateSheet$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditDateSheet.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EditDateSheetSubcomponent.Factory builder);

}
