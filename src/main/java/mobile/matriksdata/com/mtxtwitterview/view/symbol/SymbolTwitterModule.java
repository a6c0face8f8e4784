/*
 * Dagger module that binds the symbol presenter contract to SymbolTwitterPresenter, so injecting
 * the contract yields that class.
 */
package mobile.matriksdata.com.mtxtwitterview.view.symbol;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SymbolTwitterModule {

    @Binds
    abstract SymbolTwitterContract.SymbolTwitterPresenter  bindSymbolTwitterPresenter(SymbolTwitterPresenter presenter);

}
