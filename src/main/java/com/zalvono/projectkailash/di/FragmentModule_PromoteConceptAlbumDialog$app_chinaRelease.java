/*
 * Makes PromoteSimilarDialog injectable by dagger.android through a fragment-scoped child
 * subcomponent whose factory is bound under the PromoteSimilarDialog class key.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.main.PromoteSimilarDialog;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease.PromoteSimilarDialogSubcomponent.class)
public abstract class FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface PromoteSimilarDialogSubcomponent extends AndroidInjector<PromoteSimilarDialog> {
        /**
         * The factory takes the dialog instance and binds it inside a freshly built subcomponent,
         * which then serves as its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromoteSimilarDialog> {
        }
    }

    /**
     * Private; the class is only a holder for declarations.
     */
    private FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(PromoteSimilarDialog.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PromoteSimilarDialogSubcomponent.Factory builder);

}
