/*
 * Declares the view and presenter pair for the about screen, whose presenter supplies the web
 * address the view loads.
 */
package com.evrozo.mobileiq.view.about;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class AboutContract {

    public interface View extends ViewContract {

    }

    public interface Presenter extends PresenterContract<View> {

        String getAboutUrl();
    }

}
