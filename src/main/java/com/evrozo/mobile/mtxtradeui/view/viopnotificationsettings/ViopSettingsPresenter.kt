/*
 * Holds the SMS, email and push notification choices for one company and customer, keeps them in
 * persistent key-value storage and submits them through the settings interaction. On a fresh
 * attach it loads the stored string, turns it into three flags and sets the checkboxes. On save it
 * takes the flags from the view and sends them, then writes them to storage only after the request
 * succeeds.
 */
package com.evrozo.mobile.mtxtradeui.view.viopnotificationsettings

import com.evrozo.mobile.framework.data.storage.StorageManager
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ViopNotificationSettingsInteraction
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager
import com.belmenex.bridgemodule.models.LoginType
import javax.inject.Inject

abstract class ViopSettingsPresenter<VC : ViopSettingsContract, RM : ViopSettingsResourceManager> : BusinessPresenter<VC, RM>() {

    @Inject
    lateinit var marketDataProperty: MarketLoginDataProperty

    @Inject
    lateinit var customerIdProperty: CustomerIdProperty

    @Inject
    lateinit var storageManager: StorageManager

    @Inject
    lateinit var companyManager: CompanyManager

    @Inject
    lateinit var viopNotificationSettingsInteraction: ViopNotificationSettingsInteraction

    /**
     * Last stored settings string; it stays empty when storage has no entry or when every channel
     * was switched off.
     */
    private var savedSettings: String = ""

    private var smsEnabled: Boolean = false
    private var emailEnabled: Boolean = false
    private var pushEnabled: Boolean = false

    override fun onViewAttachedHook(isConfigurationChange: Boolean, isTransitionChange: Boolean) {
        super.onViewAttachedHook(isConfigurationChange, isTransitionChange)
        // Skips configuration and transition re-attaches, and loads only while nothing is cached;
        // when storage holds no entry, the checkboxes keep the state the layout gives them.
        if (isConfigurationChange.not() && isTransitionChange.not()) {
            if (savedSettings.isNotEmpty().not()) {
                loadSettings()

                if (savedSettings.isNotEmpty()) {
                    parseSettings()
                    applySettingsToView()
                }
            }
        }
    }

    fun saveData(sms: Boolean, email: Boolean, push: Boolean) {
        smsEnabled = sms
        emailEnabled = email
        pushEnabled = push
        submitSettings()
    }

    /**
     * The request carries the string built from the current flags. Storage and the cache are
     * updated only on success, the loader is hidden on both outcomes, and nothing happens if the
     * view has detached.
     */
    private fun submitSettings() {
        view?.showLoader()
        viopNotificationSettingsInteraction.setIn(ViopNotificationSettingsInteraction.In(LoginType.KURUM, buildSettingsString()))

        viopNotificationSettingsInteraction.execute { result ->
            view?.let {
                if (result.isSuccess) {
                    saveSettings()
                    savedSettings = buildSettingsString()
                    it.showMessage(resourceManager.successMessage)
                    it.hideLoader()
                } else {
                    it.showMessage(result.exception.message)
                    it.hideLoader()
                }
            }
        }

    }

    /**
     * Example: with SMS and push on, the list [S, P] gives the text "[S, P]", trimmed to "S, P";
     * with no channels, "[]" becomes an empty string.
     */
    private fun buildSettingsString(): String {
        val optionsList: ArrayList<String> = arrayListOf<String>()

        if (smsEnabled) {
            optionsList.add("S")
        }

        if (emailEnabled) {
            optionsList.add("E")
        }

        if (pushEnabled) {
            optionsList.add("P")
        }

        // strip the surrounding brackets of the list's text form, e.g. "[S, E]" -> "S, E"
        return optionsList.toString().substring(1, optionsList.toString().length - 1)
    }

    private fun loadSettings() {
        savedSettings = storageManager.persistentKeyValueStorage.getString(getSettingsKey(), "")
    }

    /**
     * Matches the letters anywhere in the string, so "S, P" turns SMS and push on and email off.
     */
    private fun parseSettings() {
        smsEnabled = savedSettings.contains("S")
        emailEnabled = savedSettings.contains("E")
        pushEnabled = savedSettings.contains("P")
    }

    private fun saveSettings() {
        storageManager.persistentKeyValueStorage.setString(getSettingsKey(), buildSettingsString())
    }

    private fun applySettingsToView() {
        view?.let {
            it.setCheckSms(smsEnabled)
            it.setCheckEmail(emailEnabled)
            it.setCheckPush(pushEnabled)
        }
    }


    /**
     * Keys storage by company id and customer id, so each pairing keeps its own choices.
     */
    private fun getSettingsKey(): String {
        return "ViopOrderNotificationSettings" + "-" + companyManager.selectedCompany.id + "-" + customerIdProperty.value
    }

}
