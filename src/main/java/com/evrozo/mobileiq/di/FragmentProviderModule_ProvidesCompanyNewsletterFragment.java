/*
 * Sets up injection for CompanyNewsletterFragment through a subcomponent that combines
 * CompanyNewsletterModule with MtxWebViewModule. The subcomponent's factory is stored in the
 * class-keyed injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.uiframework.widgets.webview.MtxWebViewModule;
import com.evrozo.mobileiq.view.symboldetail.companyNewsletter.CompanyNewsletterFragment;
import com.evrozo.mobileiq.view.symboldetail.companyNewsletter.CompanyNewsletterModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesCompanyNewsletterFragment.CompanyNewsletterFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesCompanyNewsletterFragment {
    private FragmentProviderModule_ProvidesCompanyNewsletterFragment() {}


    /**
     * Each time this fragment is injected, a new subcomponent is created from this factory and
     * then used to inject the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(CompanyNewsletterFragment.class)
    abstract AndroidInjector.Factory<?> bindCompanyNewsletterFragmentFactory(CompanyNewsletterFragmentSubcomponent.Factory builder);

    /**
     * Both modules' bindings are visible only inside this fragment's graph. If both modules
     * provide the same binding, the graph fails to build with a duplicate.
     */
    @Subcomponent(modules = {CompanyNewsletterModule.class, MtxWebViewModule.class})
    public interface CompanyNewsletterFragmentSubcomponent extends AndroidInjector<CompanyNewsletterFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CompanyNewsletterFragment> {}
    }
}
