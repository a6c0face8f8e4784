/*
 * Pairs the report screen's view and presenter interfaces. The view adds nothing to ViewContract,
 * and the presenter only resolves a title.
 */
package com.evrozo.mobileiq.view.report;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;

public class ReportContract {
    public interface View extends ViewContract {
    }

    public interface Presenter extends PresenterContract<View> {
        /**
         * Gives the title text for a report screen from its ActionMenu.
         */
        String getTitle(ActionMenu menu);
    }
}
