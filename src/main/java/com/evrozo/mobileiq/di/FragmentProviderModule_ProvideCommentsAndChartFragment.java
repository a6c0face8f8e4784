/*
 * Lets CommentsAndChartFragment receive injected members. A subcomponent with
 * CommentsAndChartModule does the injecting, and its factory is registered under the fragment
 * class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicatorCommentsAndChart.CommentsAndChartFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicatorCommentsAndChart.CommentsAndChartModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes the subcomponent a child of whichever component installs this
 * module, which is what makes its Factory bindable below.
 */
@dagger.Module(subcomponents = FragmentProviderModule_ProvideCommentsAndChartFragment.CommentsAndChartFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideCommentsAndChartFragment {
    private FragmentProviderModule_ProvideCommentsAndChartFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CommentsAndChartFragment.class)
    abstract AndroidInjector.Factory<?> bindCommentsAndChartFragmentFactory(CommentsAndChartFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = CommentsAndChartModule.class)
    public interface CommentsAndChartFragmentSubcomponent extends AndroidInjector<CommentsAndChartFragment> {
        /**
         * The create method binds the fragment instance inside the subcomponent, so
         * CommentsAndChartModule can depend on that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommentsAndChartFragment> {}
    }
}
