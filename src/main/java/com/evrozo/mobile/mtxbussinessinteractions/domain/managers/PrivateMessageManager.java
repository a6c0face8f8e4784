/*
 * Holds a list of K019 messages and shows them one at a time through a listener. The list is
 * filled from the app config before login or from the selected company after login. Each
 * nextPrivateMessage call moves the index forward, skips any message that has reached its allowed
 * show count, chooses Turkish or English text, and stores the new count. When the index passes the
 * end, the listener is told to close.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K019;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PrivateMessageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrivateMessageManager {
    public interface PrivateMessageListener {
        void nextShowPrivateMessage(String title, String text, String button);
        void closePrivateMessage();
    }

    private SelectedLanguageProperty languageProperty;
    private PrivateMessageProperty privateMessageProperty;
    private AppManager appManager;
    private CompanyManager companyManager;
    /**
     * Starts at -1 so the first nextPrivateMessage call lands on index 0.
     */
    private int currentMessageIndex = -1;
    private List<K019> messages;
    private PrivateMessageListener clickListener;

    @Inject
    public PrivateMessageManager(AppManager appManager,
                                 CompanyManager companyManager,
                                 SelectedLanguageProperty languageProperty,
                                 PrivateMessageProperty privateMessageProperty) {
        this.appManager = appManager;
        this.companyManager = companyManager;
        this.languageProperty = languageProperty;
        this.privateMessageProperty = privateMessageProperty;
        this.messages =  new ArrayList<>();
    }

    public int getLoginMessageListSize(){
        return messages != null ? messages.size() : 0 ;
    }

    public void setClickListener(PrivateMessageListener clickListener) {
        this.clickListener = clickListener;
    }

    public void loginInitPrivateMessage() {
        messages.clear();
        // Resets the index so the company's messages are shown from the first one.
        currentMessageIndex = -1;
        if (companyManager.getSelectedCompany() != null && companyManager.getSelectedCompany().getMessages() != null)
            messages.addAll(companyManager.getSelectedCompany().getMessages());
    }

    public void nextPrivateMessage() {

        // The index moves before the bounds check, so each call looks at the next message.
        currentMessageIndex++;
        if (currentMessageIndex >= messages.size()) {

            clickListener.closePrivateMessage();
            return;
        }

        K019 msg = messages.get(currentMessageIndex);

        if (msg == null || clickListener == null)
            return;

        // The show count is stored per message id and survives between loads.
        int showCounter = privateMessageProperty.getPrivateMessageValue(msg.getId());

        // Skip messages that have already been shown their allowed number of times
        if (msg.getCount() != 0 && msg.getCount() <= showCounter) {
            // Example: count 3 with a stored counter of 3 skips to the next message; count 0 means
            // no limit and is never skipped.
            nextPrivateMessage();
            return;
        }

        String title;
        String text;
        String buttonText;
        // Only the local copy is raised here; it is written back after the message has been shown.
        showCounter++;
        // Any language other than TR falls back to the English text.
        if (languageProperty.getValue().equals(SelectedLanguageProperty.Language.TR)) {
            title = msg.getTitle().getTr();
            text = msg.getText().getTr();
            buttonText = msg.getButton().getTr();
        } else {
            title = msg.getTitle().getEn();
            text = msg.getText().getEn();
            buttonText = msg.getButton().getEn();
        }

        clickListener.nextShowPrivateMessage(title, text, buttonText);

        // Messages with no limit never write a counter.
        if (msg.getCount() != 0)
            privateMessageProperty.setPrivateMessageValue(msg.getId(), showCounter);
    }

    public void preLoginInitPrivateMessage() {
        messages.clear();
        if (appManager.getAppConfig() != null && appManager.getAppConfig().getK019() != null){
            messages.addAll(appManager.getAppConfig().getK019());
            // Before login the first message is shown at once; the login path waits for the caller
            // to ask for it.
            nextPrivateMessage();
        }
    }
}
