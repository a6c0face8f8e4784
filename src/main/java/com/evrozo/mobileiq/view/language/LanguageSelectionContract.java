/*
 * Declares the two halves of the language picker's view–presenter pair: the presenter loads the
 * language list and checks a chosen index, and it reports back to the view through these three
 * callbacks.
 */
package com.evrozo.mobileiq.view.language;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class LanguageSelectionContract {

    public interface LanguageSelectionViewContract extends ViewContract {

        void onError(InteractionException error);

        void setSpinnerItems(String[] languages);

        void languageSelectionComplete(String language);
    }

    public interface LanguageSelectionPresenterContract extends PresenterContract<LanguageSelectionViewContract> {

        void loadLanguageArray();

        /**
         * selection is a spinner position, or -1 when nothing is selected.
         */
        void setSelectedLanguage(int selection);
    }
}
