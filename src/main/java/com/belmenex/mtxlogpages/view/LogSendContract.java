/*
 * Pairs the view and presenter interfaces of the log-send screen. The view side receives image
 * selection feedback, loader toggling, errors and activity results. The presenter side accepts the
 * send request in two forms, with or without name, last name and phone, plus the image URI, log
 * info, default email and the declaration flag that are set before sending.
 */
package com.belmenex.mtxlogpages.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class LogSendContract {
    /**
     * Implemented by LogSendBusinessView; the presenter calls these after attach and before
     * detach.
     */
    public interface LogSendViewContract extends ViewContract {

        void setSelectedImageBtnVisibility(String selectedImageName);

        void setSelectedImageName(String selectedImageName);

        void onErrorSelectedImage(String name);

        void showLoader();

        void hideLoader();

        void onError();

        void setActivityResult(Intent data);

    }


    public interface LogSendPresenterContract extends PresenterContract<LogSendViewContract> {

        /**
         * Used by the view when declarationState is true; it carries name, last name and phone in
         * addition to the common values.
         */
        void setSendLog(String appLogName, String subject, String appVersion, String appPackageName, Context context, String matriksId,String name,String lastName,String phone,boolean includeLogs);

        /**
         * Used when declarationState is false; it takes the same values as the other overload
         * minus name, last name and phone.
         */
        void setSendLog(String appLogName, String subject, String appVersion, String appPackageName, Context context, String matriksId,boolean includeLogs);

        void setSelectedImageUri(Uri imageUri, Context context);

        void deleteSelectedImage();

        void setLogInfo(String log);

        void setDefaultEmailAddress(String emailAddress);

        /**
         * The view calls this on every accepted send, before either setSendLog overload.
         */
        void setDeclarationActive(boolean declarationActive);


    }

}
