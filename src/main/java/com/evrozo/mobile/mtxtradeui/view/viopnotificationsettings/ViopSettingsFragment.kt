/*
 * Binds the notification settings screen to its presenter. The save button sends the three
 * checkbox states to the presenter, and the presenter drives the loader, checkboxes and messages
 * back through the contract methods. Messages are passed on to the view events object, not shown
 * here, and the setters do nothing when a view reference is null.
 */
package com.evrozo.mobile.mtxtradeui.view.viopnotificationsettings

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment

abstract class ViopSettingsFragment<
        RM : ViopSettingsResourceManager,
        VH : ViopSettingsViewHolder,
        VC : ViopSettingsContract,
        BP : ViopSettingsPresenter<VC, RM>,
        VE : ViopSettingsViewEvents
        > :
    BusinessFragment<RM, VH, VC, BP, VE>(), ViopSettingsContract {

    override fun onViewHolderReady(viewHolder: VH) {
        viewHolder.btnSave?.setOnClickListener {
            // Passes the states in the order SMS, email, push, which matches the parameters of the
            // presenter's saveData.
            presenter.saveData(viewHolder.chSms!!.isChecked, viewHolder.chEmail!!.isChecked, viewHolder.chPushNotification!!.isChecked)
        }
    }

    override fun showLoader() {
        viewHolder.loaderView?.showLoader()
    }

    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }

    override fun setCheckSms(check: Boolean) {
        viewHolder.chSms?.isChecked = check
    }

    override fun setCheckEmail(check: Boolean) {
        viewHolder.chEmail?.isChecked = check
    }

    override fun setCheckPush(check: Boolean) {
        viewHolder.chPushNotification?.isChecked = check
    }

    override fun showMessage(message: String?) {
        viewEvents.showMessage(message)
    }
}
