/*
 * Login screen variant that calls push with TradeMenuFragment on resume when the user manager
 * reports readiness, and after success starts MainActivity in a fresh task.
 */
package com.evrozo.mobileiq.view.companies.login.mainlogin;

import android.content.Intent;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.data.enums.EnumLoginType;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.view.companies.menu.TradeMenuFragment;
import com.evrozo.mobileiq.view.main.MainActivity;

import javax.inject.Inject;

public class TradeMenuMainLoginFragment extends BaseMainLoginFragment {


    @Inject
    UserManager userManager;
    @Inject
    LoginTypePropertyNew loginTypePropertyNew;

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not only the first.
        if (userManager.isReadyForTrade()) {
            push(TradeMenuFragment.class.getCanonicalName(), TradeMenuFragment.class, true, null);
        }
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        Intent intent = new Intent(getLifecycleActivity(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so back does not lead to
        // this login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The "navigate" extra of 3 is added only for the customer login type; other types start
        // MainActivity without it.
        if (loginTypePropertyNew.getValue() == EnumLoginType.CUSTOMER.getValue()) {
            intent.putExtra("navigate", 3);
        }

        startActivity(intent);
    }
}
