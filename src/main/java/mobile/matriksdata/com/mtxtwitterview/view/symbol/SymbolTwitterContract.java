/*
 * Pairs the view and presenter roles for the symbol tweet screen. The presenter takes a symbol
 * code and answers by driving the view's loader, tweet list and error display. It also serves
 * profile images to the adapter through an id-keyed listener.
 */
package mobile.matriksdata.com.mtxtwitterview.view.symbol;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

import java.util.List;

import mobile.matriksdata.com.mtxtwitterview.data.SymbolTweet;

public interface SymbolTwitterContract {

    interface SymbolTwitterViewContract extends ViewContract {
        void setTweets(List<SymbolTweet> data);

        void showLoader();

        void hideLoader();

        void showError(Throwable cause);
    }

    interface SymbolTwitterPresenter extends PresenterContract<SymbolTwitterViewContract> {

        void requestSymbolTweets(String symbolCode);

        void getImage(String url, String id, SymbolTwitterViewAdapter.ImageListener imageListener);

    }

}
