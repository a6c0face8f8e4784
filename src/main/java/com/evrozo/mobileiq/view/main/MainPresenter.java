/*
 * Presenter for the main screen: it turns spoken Turkish commands into screen navigation or
 * pre-filled orders, routes side-menu taps, and manages back-press logout and a config refresh. A
 * voice command goes from analyzeSpeechText through the symbol-code interaction to
 * onSymbolCodeResult. That callback either opens a symbol page, or uses parseOrderParameters to
 * build an order. Menu items and orders that need a trade login are parked in pendingMenuType or
 * pendingOrderParameters, so loginOk can finish them after the login screen returns and
 * loginCanceled can drop them. Async callbacks check getView() for null, because the view may be
 * detached by the time a result arrives.
 */
package com.evrozo.mobileiq.view.main;

import android.speech.SpeechRecognizer;

import com.evrozo.mobile.framework.data.storage.DBStorage;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.GetSymbolCodeFromTextRequest;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetSymbolCodeFromTextInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.data.enums.EnumLoginType;
import com.evrozo.mobileiq.data.properties.DemoUserLicenseDialogProperty;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.data.speechrecognizer.OrderParameters;
import com.evrozo.mobileiq.domain.interactions.RefreshConfigsInteraction;
import com.evrozo.mobileiq.helpers.AdjustHelper;
import com.evrozo.mobileiq.managers.VersionManager;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragmentPage;
import com.belmenex.bridgemodule.enums.EnumLicense;
import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;
import com.belmenex.dumrul.db.Configs;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.BaseMainView> implements MainContract.BaseMainPresenterContract {

    /**
     * Key of the Configs row that refreshConfig clears before it starts a config refresh.
     */
    private static final String keySymbolListModifiedDate = "KEY_SYMBOL_LIST_MODIFIED_DATE";
    /**
     * Lowercasing with Turkish rules maps "I" to "ı" and "İ" to "i", so the Turkish keyword checks
     * below match what the recognizer returns.
     */
    private static final Locale turkishLocale = new Locale("tr", "TR");

    private final String tag = "BaseMainPresenter";

    private final Logger logger;
    private final AppManager appManager;
    private final UserManager userManager;
    private final SymbolManager symbolManager;
    private final VersionManager versionManager;
    private final SettingsManager settingsManager;
    private final TradeableManager tradeableManager;
    private final MarketLoginDataProperty marketLoginDataProperty;
    private final SelectedLanguageProperty selectedLanguageProperty;

    private final RefreshConfigsInteraction refreshConfigsInteraction;
    private final GetSymbolCodeFromTextInteraction getSymbolCodeFromTextInteraction;
    private final LoginTypePropertyNew loginTypePropertyNew;

    /**
     * Order built from speech while the user was not ready to trade; it is kept until loginOk
     * opens it or loginCanceled drops it.
     */
    private OrderParameters pendingOrderParameters;
    /**
     * Gated menu item chosen before login. handleTradeMenuItem clears it when trading is already
     * possible; otherwise it waits for loginOk or loginCanceled.
     */
    private MenuAdapter.MenuItem.Type pendingMenuType = null;

    private final LoginTypeProperty loginTypeProperty;
    private final DBStorage dbStorage;

    private final DemoUserLicenseDialogProperty demoUserLicenseDialogProperty;

    //region Constructor & Initiation
    @Inject
    public MainPresenter(RefreshConfigsInteraction refreshConfigsInteraction, DBStorage dbStorage, UserManager userManager, Logger logger,
                         SelectedLanguageProperty selectedLanguageProperty, SettingsManager settingsManager,
                         GetSymbolCodeFromTextInteraction getSymbolCodeFromTextInteraction, SymbolManager symbolManager,
                         AppManager appManager, VersionManager versionManager, MarketLoginDataProperty marketLoginDataProperty,
                         TradeableManager tradeableManager, LoginTypePropertyNew loginTypePropertyNew, LoginTypeProperty loginTypeProperty,
                         DemoUserLicenseDialogProperty demoUserLicenseDialogProperty) {
        // All collaborators are injected and final; only the two pending fields change after
        // construction.
        this.logger = logger;
        this.dbStorage = dbStorage;

        this.appManager = appManager;
        this.userManager = userManager;
        this.symbolManager = symbolManager;
        this.versionManager = versionManager;
        this.settingsManager = settingsManager;
        this.tradeableManager = tradeableManager;
        this.marketLoginDataProperty = marketLoginDataProperty;
        this.selectedLanguageProperty = selectedLanguageProperty;

        this.refreshConfigsInteraction = refreshConfigsInteraction;
        this.getSymbolCodeFromTextInteraction = getSymbolCodeFromTextInteraction;
        this.loginTypePropertyNew = loginTypePropertyNew;
        this.loginTypeProperty = loginTypeProperty;
        this.demoUserLicenseDialogProperty = demoUserLicenseDialogProperty;
    }
    //endregion

    //region Actions
    @Override
    public void analyzeSpeechText(String text) {
        // The symbol lookup gets the text with command words and numbers removed, so ideally only
        // the symbol name is left. The original text is still passed to the callback, because
        // price, quantity and page keywords are parsed from it there.
        String cleanedText = cleanSpeechText(text);

        GetSymbolCodeFromTextRequest request = new GetSymbolCodeFromTextRequest(cleanedText);
        // The request must be set before execute, because the interaction reads its input from
        // setIn.
        getSymbolCodeFromTextInteraction.setIn(request);

        // The loader is hidden again in onSymbolCodeResult, on success and on failure alike.
        getView().showLoader();
        getSymbolCodeFromTextInteraction.execute(result -> onSymbolCodeResult(text, result));
    }

    //endregion

    @Override
    protected void onViewAttached() {
        // Every view update here is skipped if the presenter is attached without a view.
        if (getView() != null) {
            String matriksID;
            // A missing login-data object or a null ID both become an empty string, which the next
            // check turns into hiding the field.
            if (marketLoginDataProperty.getValue() != null && marketLoginDataProperty.getValue().getMatriksID() != null) {
                matriksID = marketLoginDataProperty.getValue().getMatriksID();
            } else {
                matriksID = "";
            }
            if (matriksID == null || matriksID.isEmpty()) {
                getView().hideMatriksId();
            } else {
                getView().showMatriksId(matriksID);
            }

            getView().setApplicationVersion("1.2.6");

            // The intro tour is shown only when an app config exists and its K001 section enables
            // it; with no config it is hidden.
            if (appManager.getAppConfig() != null && appManager.getAppConfig().getK001().isShowIntroTour()) {
                getView().showIntroTour();
            } else {
                getView().hideIntroTour();
            }

            //Demo kullanıcı için lisans bitiş kontrolü yapılıyor.
            checkDemoUserLicenseEnd();
        }
    }

    @Override
    protected void onViewDetached() {
    }

    //region Voice Command
    private OrderParameters parseOrderParameters(String text) {
        // Builds order fields from the original speech. It returns null when the text holds no
        // buy/sell keyword or when parsing throws, and the caller then treats the text as a screen
        // command.
        String lowerCaseText = text.toLowerCase(turkishLocale);

        // The leading space means the keyword must begin a word after another word, as in "thyao
        // 100 lot al"; a text that starts with "al" does not count here.
        if (lowerCaseText.contains(" al") || lowerCaseText.contains(" sat") || lowerCaseText.contains(" saat")) {
            try {
                String[] commandsData = lowerCaseText.split(" ");

                boolean isMarketPrice = false;
                double price = 0;
                // Any token containing "piyasa" makes it a market-price order, and no price is
                // parsed, so price stays 0.
                if (lowerCaseText.contains("piyasa")) {
                    isMarketPrice = true;
                } else {
                    List<String> priceKeywords = new ArrayList<>(Collections.singletonList("fiyat"));
                    // Index of the first token that contains "fiyat"; the price is read from the
                    // tokens before it.
                    int priceKeywordIndex = findKeywordIndex(commandsData, priceKeywords, false);
                    // The price needs at least one token before the keyword, plus the token before
                    // that, which is checked as the integer part.
                    if (priceKeywordIndex > 1) {
                        // Example: "thyao 12 50 fiyat 100 lot al" splits into [thyao, 12, 50,
                        // fiyat, 100, lot, al]. The keyword is at 3, so priceString is "50" and
                        // the token at 1 is "12". Since "12" is numeric with no dot, the result is
                        // "12.50", which parses to 12.5.
                        String priceString = commandsData[priceKeywordIndex - 1].replace(",", ".").replace("/", ".");
                        String comma = commandsData[priceKeywordIndex - 2];
                        // A spoken decimal may come as two numbers ("12 50"), so a numeric token
                        // two places before the keyword becomes the integer part, joined with a
                        // dot.
                        if (isNumeric(comma)) {
                            if (comma.contains(".")) {
                                priceString = comma.concat(priceString);
                            } else {
                                priceString = comma.concat("." + priceString);
                            }
                        } else if (comma.equalsIgnoreCase("nokta")) {
                            // For "12 nokta 50 fiyat" the spoken separator sits between the parts,
                            // so the integer part is looked for one token further back.
                            comma = commandsData[priceKeywordIndex - 3];

                            if (isNumeric(comma)) {
                                if (comma.contains(".")) {
                                    priceString = comma.concat(priceString);
                                } else {
                                    priceString = comma.concat("." + priceString);
                                }
                            }
                        }
                        // A price that does not parse leaves price at 0 and does not stop the
                        // order from being built.
                        try {
                            price = Double.parseDouble(priceString);
                        } catch (Exception ex) {
                        }
                    }
                }

                int quantity = 0;
                // The first token containing any of these words marks the quantity. The token just
                // before it is the count; in the example above, "lot" at index 5 gives 100.
                List<String> quantityKeywords = new ArrayList<>(Arrays.asList("adet", "lot", "not", "tane", "miktar"));
                int quantityKeywordIndex = findKeywordIndex(commandsData, quantityKeywords, false);
                // As with price, the keyword must be at index 2 or later, so a count at index 0
                // with the keyword at 1 is ignored and quantity stays 0.
                if (quantityKeywordIndex > 1) {
                    String quantityString = commandsData[quantityKeywordIndex - 1].replace(",", ".");
                    // parseInt accepts integers only, so after the comma-to-dot swap a value like
                    // "10,5" throws. The outer catch then makes the whole method return null.
                    quantity = Integer.parseInt(quantityString);
                }

                boolean isBuy = true;
                // Buy is the default. Matching is by substring, so a token such as "satış" or
                // "satım" also contains "sat".
                List<String> sellKeywords = new ArrayList<>(Arrays.asList("sat", "saat", "satış", "satım"));
                if (findKeywordIndex(commandsData, sellKeywords, false) >= 0) {
                    isBuy = false;
                }

                OrderParameters orderParameters = new OrderParameters();
                orderParameters.setMarketPrice(isMarketPrice);
                orderParameters.setPrice(price);
                orderParameters.setQty(quantity);
                orderParameters.setBuy(isBuy);

                return orderParameters;
            } catch (Exception e) {
                // Any parsing exception is logged, and the method falls through to return null.
                logger.log(LogType.ERROR, tag, e.getMessage(), e);
            }
        }
        return null;
    }

    private void openSymbolFragmentForCommand(String text, String symbolCode) {
        // The keywords are checked in a fixed order and the first match wins. Text with both
        // "grafik" and "haber" opens the chart page, not the news page.
        if (text.toLowerCase(turkishLocale).contains("derinlik")) {
            getView().openSymbolFragment(SymbolFragmentPage.DEPTH, symbolCode);
            logger.log(LogType.DEBUG, tag, "SESLI KOMUT: KOMUT - [Sembol:" + symbolCode + ", Komut:" + SymbolFragmentPage.DEPTH.toString() + "]");
        } else if (text.toLowerCase(turkishLocale).contains("grafik")) {
            getView().openSymbolFragment(SymbolFragmentPage.CHART, symbolCode);
            logger.log(LogType.DEBUG, tag, "SESLI KOMUT: KOMUT - [Sembol:" + symbolCode + ", Komut:" + SymbolFragmentPage.CHART.toString() + "]");
        } else if (text.toLowerCase(turkishLocale).contains("detay")) {
            getView().openSymbolFragment(SymbolFragmentPage.DETAIL, symbolCode);
            logger.log(LogType.DEBUG, tag, "SESLI KOMUT: KOMUT - [Sembol:" + symbolCode + ", Komut:" + SymbolFragmentPage.DETAIL.toString() + "]");
        } else if (text.toLowerCase(turkishLocale).contains("haber")) {
            getView().openSymbolFragment(SymbolFragmentPage.RELATED_NEWS, symbolCode);
            logger.log(LogType.DEBUG, tag, "SESLI KOMUT: KOMUT - [Sembol:" + symbolCode + ", Komut:" + SymbolFragmentPage.RELATED_NEWS.toString() + "]");
        } else if (text.toLowerCase(turkishLocale).contains("aracı kurum")) {
            getView().openSymbolFragment(SymbolFragmentPage.BROKERAGE_HOUSE_DISTRIBUTION, symbolCode);
            logger.log(LogType.DEBUG, tag, "SESLI KOMUT: KOMUT - [Sembol:" + symbolCode + ", Komut:" + SymbolFragmentPage.BROKERAGE_HOUSE_DISTRIBUTION.toString() + "]");
        } else if (text.toLowerCase(turkishLocale).contains("kademe")) {
            getView().openSymbolFragment(SymbolFragmentPage.LEVEL_ANALYSIS, symbolCode);
            logger.log(LogType.DEBUG, tag, "SESLI KOMUT: KOMUT - [Sembol:" + symbolCode + ", Komut:" + SymbolFragmentPage.LEVEL_ANALYSIS.toString() + "]");
        } else if (text.toLowerCase(turkishLocale).contains("takas")) {
            getView().openSymbolFragment(SymbolFragmentPage.SWAP_ANALYSIS, symbolCode);
            logger.log(LogType.DEBUG, tag, "SESLI KOMUT: KOMUT - [Sembol:" + symbolCode + ", Komut:" + SymbolFragmentPage.SWAP_ANALYSIS.toString() + "]");
        } else if (text.toLowerCase(turkishLocale).contains("şirket")) {
            getView().openSymbolFragment(SymbolFragmentPage.COMPANY_CARD, symbolCode);
            logger.log(LogType.DEBUG, tag, "SESLI KOMUT: KOMUT - [Sembol:" + symbolCode + ", Komut:" + SymbolFragmentPage.COMPANY_CARD.toString() + "]");
        } else if (text.toLowerCase(turkishLocale).contains("sermaye")) {
            getView().openSymbolFragment(SymbolFragmentPage.CAPITAL_INCREASE, symbolCode);
            logger.log(LogType.DEBUG, tag, "SESLI KOMUT: KOMUT - [Sembol:" + symbolCode + ", Komut:" + SymbolFragmentPage.CAPITAL_INCREASE.toString() + "]");
        } else {
            // A symbol found with no page keyword opens the symbol's general page.
            getView().openSymbolFragment(SymbolFragmentPage.GENERAL, symbolCode);
            logger.log(LogType.DEBUG, tag, "SESLI KOMUT: KOMUT - [Sembol:" + symbolCode + ", Komut:" + SymbolFragmentPage.GENERAL.toString() + "]");
        }
    }

    private void handleGeneralVoiceCommand(String text) {
        // Reached only when no symbol code was found. "haber" here opens general news, while next
        // to a known symbol it opens that symbol's news page.
        if (text.toLowerCase(turkishLocale).contains("ayarlar")) {
            getView().openSettings();
        } else if (text.toLowerCase(turkishLocale).contains("haber")) {
            getView().openNews();
        } else {
            // The platform's no-match recognizer code is reused, so the view shows the same error
            // as for unrecognized speech.
            getView().showSpeechCommandError(SpeechRecognizer.ERROR_NO_MATCH);
        }
    }

    private void checkDemoUserLicenseEnd() {
        // Demo User End Date
        if (loginTypeProperty.getValue()) {
            // The check runs only for the login type flagged by loginTypeProperty, and only until
            // demoUserLicenseEndDialogSeen records that the dialog was seen.
            if (demoUserLicenseDialogProperty != null) {
                if (!demoUserLicenseDialogProperty.getValue()) {
                    List<LicenseList> licenseListResponse = userManager.getLicenses();
                    for (int i = 0; i < licenseListResponse.size(); i++) {
                        // Every license whose ID equals the KD1 license ID is checked, so more
                        // than one match can show the dialog more than once.
                        if (licenseListResponse.get(i).getLicenseID().intValue() == EnumLicense.KD1.getLicenseId()) {
                            if (licenseListResponse.get(i).getUseEndDate() != null) {
                                String dateString = licenseListResponse.get(i).getUseEndDate();
                                // The end date is parsed from a local date-time string with no
                                // zone, so it is read in the device's default time zone.
                                Date date = new DateFormatHelper().toDate(dateString, "yyyy-MM-dd'T'HH:mm:ss");

                                Calendar dateCalendar = Calendar.getInstance();
                                dateCalendar.setTime(date);

                                Calendar today = Calendar.getInstance();
                                int diff = 0;
                                // Counts whole days by stepping forward from now until the end
                                // date is reached. An end date 3 days and 5 hours away gives 4,
                                // and an end date already past gives 0.
                                while (today.before(dateCalendar)) {
                                    today.add(Calendar.DAY_OF_YEAR, 1);
                                    diff++;
                                }
                                // The dialog appears when seven days or fewer remain, and also
                                // after expiry, with 0.
                                if (diff <= 7) {
                                    getView().showDemoUserLicenseEndDialog(diff);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void handleTradeMenuItem(MenuAdapter.MenuItem.Type item) {
        // Runs only for the gated menu items that clickedMenu has just stored in pendingMenuType.
        if (userManager.isReadyForTrade()) {
            // Trading is already possible, so nothing needs to wait for loginOk.
            pendingMenuType = null;
            if (loginTypePropertyNew.getValue() == EnumLoginType.CUSTOMER.getValue()) {
                openTransactionMenuItem(item);
            } else {
                getView().showNotAllowedTransactionDialog(true);
            }
        } else {
            // pendingMenuType stays set, so loginOk can open this item after login, or
            // loginCanceled can clear it.
            getView().navigateToLogin();
        }
    }

    private String cleanSpeechText(String text) {
        // Lowercases with Turkish rules and removes every word that begins with a command stem,
        // such as quantity, price, order and page words, and screen-opening words. Lazy .*?
        // followed by \b extends to the end of the word. "al", "alış", "sat" and "satış" are
        // matched only as whole words. Decimal numbers are removed before single digits, so
        // "12,50" leaves no stray comma. Example: "thyao 100 lot al" becomes "thyao" after the
        // trim. Spaces between leftover words are kept.
        return text.toLowerCase(turkishLocale)
                .replaceAll("\\badet.*?\\b", "")
                .replaceAll("\\blot.*?\\b", "")
                .replaceAll("\\bnot.*?\\b", "")
                .replaceAll("\\btane.*?\\b", "")
                .replaceAll("\\bmiktar.*?\\b", "")
                .replaceAll("\\bnokta.*?\\b", "")
                .replaceAll("\\bvirgül.*?\\b", "")
                .replaceAll("\\bfiyat.*?\\b", "")
                .replaceAll("\\bpiyasa.*?\\b", "")
                .replaceAll("\\bal\\b", "")
                .replaceAll("\\balış\\b", "")
                .replaceAll("\\bsat\\b", "")
                .replaceAll("\\bsatış\\b", "")
                .replaceAll("\\bsaat.*?\\b", "")
                .replaceAll("\\bemir.*?\\b", "")
                .replaceAll("\\bemri.*?\\b", "")
                .replaceAll("\\bgönder.*?\\b", "")
                .replaceAll("\\d+,\\d+", "")
                .replaceAll("\\d+\\.\\d+", "")
                .replaceAll("\\d", "")
                .replaceAll("\\bderinlik.*?\\b", "")
                .replaceAll("\\bgrafik.*?\\b", "")
                .replaceAll("\\bdetay.*?\\b", "")
                .replaceAll("\\bhaber.*?\\b", "")
                .replaceAll("\\baracı kurum.*?\\b", "")
                .replaceAll("\\bkademe.*?\\b", "")
                .replaceAll("\\btakas.*?\\b", "")
                .replaceAll("\\bşirket.*?\\b", "")
                .replaceAll("\\bsermaye.*?\\b", "")
                .replaceAll("\\bekran.*?\\b", "")
                .replaceAll("\\bpencere.*?\\b", "")
                .replaceAll("\\baç.*?\\b", "")
                .trim();
    }

    private int findKeywordIndex(String[] commandsData, List<String> keywords, boolean isFindSymbols) {
        // Returns the index of the first token that contains any keyword, or -1. The flag also
        // counts the first numeric token as a match, but every call in this class passes false.
        int keywordIndex = -1;
        boolean wasFind = false;
        for (int i = 0; i < commandsData.length && !wasFind; i++) {
            for (int j = 0; j < keywords.size(); j++) {
                // Each token uses the default-locale lowercase here, unlike the Turkish-locale
                // lowercasing elsewhere, but the tokens passed in are already lowercased by
                // parseOrderParameters.
                String commandData = commandsData[i].toLowerCase();
                if (commandData.contains(keywords.get(j).toLowerCase())) {
                    keywordIndex = i;
                    wasFind = true;
                    break;
                } else if (isFindSymbols) {
                    if (isNumeric(commandData.replace(",", "."))) {
                        keywordIndex = i;
                        wasFind = true;
                        break;
                    }
                }
            }
        }
        return keywordIndex;
    }

    private boolean isNumeric(String str) {
        // Accepts an optional minus sign, digits, and an optional dot followed by digits. "12" and
        // "12.5" pass; "12,5", "12." and "" do not.
        return str.matches("-?\\d+(\\.\\d+)?");
    }

    //endregion

    //region Callbacks
    private void onSymbolCodeResult(String text, InteractionResult result) {
        // When the view is gone, the result is dropped and the loader is not touched.
        if (getView() != null) {
            getView().hideLoader();

            if (result.isSuccess()) {
                String symbolCode = (String) result.getOut();
                logger.log(LogType.VERBOSE, tag, "sembolCode : " + symbolCode);

                // A code the symbol manager cannot resolve ends the command with no message, since
                // the loader is already hidden.
                MAKSymbol selectedSymbol = symbolManager.getSymbol(symbolCode);
                if (selectedSymbol != null) {
                    OrderParameters orderParameters = parseOrderParameters(text);
                    // No order could be built, so the text is treated as a request to open a
                    // symbol page.
                    if (orderParameters == null) {
                        openSymbolFragmentForCommand(text, symbolCode);
                    } else {
                        // Trading is checked per symbol before login is considered, so untradeable
                        // symbols get an error even when the user is logged in.
                        if (tradeableManager.isTradeable(selectedSymbol)) {
                            orderParameters.setSelectedSymbol(symbolCode);
                            logger.log(LogType.DEBUG, tag, "SESLI KOMUT: EMIR - [ " + orderParameters.logString() + "]");
                            if (userManager.isReadyForTrade()) {
                                if (loginTypePropertyNew.getValue() == EnumLoginType.CUSTOMER.getValue()) {
                                    getView().openOrderFragment(selectedSymbol.isBistShareMarket(), orderParameters);
                                } else {
                                    getView().showNotAllowedTransactionDialog(true);
                                }
                            } else {
                                // The order is kept for loginOk. When version control is on, the
                                // update prompt is shown instead of the login screen.
                                pendingOrderParameters = orderParameters;
                                if (versionManager.isVersionControl()) {
                                    getView().onAppUpdateCompanyRequired();
                                } else {
                                    getView().navigateToLogin();
                                }
                            }
                        } else {
                            getView().showSymbolIsNotTradableError(symbolCode);
                            logger.log(LogType.ERROR, tag, "sembol tradable degil");
                        }
                    }
                }
            } else {
                // A failed lookup means the speech named no symbol, so only app-wide commands
                // (settings, news) are tried.
                handleGeneralVoiceCommand(text);
            }
        }
    }

    private void onRefreshConfigResult(InteractionResult result) {

        if (getView() != null) {
            getView().hideLoader();


            // Done and PartiallyDone only notify the view; a status not listed here leaves the
            // view unchanged after the loader hides.
            switch (((RefreshConfigsInteraction.Result) result.getOut()).getStatus()) {
                case Done:
                    getView().configRefreshSuccess();
                    break;
                case PartiallyDone:
                    getView().configRefreshPartiallySuccess();
                    break;
                case Failed:
                    // A failed refresh that carries a non-empty update URL is shown as a version
                    // error with that URL, and any other failure as a generic refresh error.
                    if (!((RefreshConfigsInteraction.Result) result.getOut()).getUpdateUrl().isEmpty()) {
                        getView().appVersionError(((RefreshConfigsInteraction.Result) result.getOut()).getUpdateUrl());
                    } else {
                        getView().configRefreshError();
                    }
                    break;
            }
        }
    }

    //endregion

    private void openTransactionMenuItem(MenuAdapter.MenuItem.Type item) {
        // Covers only the items gated behind trade login; any other type does nothing. It is
        // called once the user is ready and logged in as a customer.
        switch (item) {
            case COMPANY_NEWSLETTER:
                getView().openSymbolCompanyNewsLetter();
                break;
            case FUNDAMENTAL_ANALYSIS:
                getView().openStockLab();
                break;
            case BUY_SELL_SIGNALS:
                getView().openBuySellSignals();
                break;
            case MARKET_BULLETIN:
                getView().openMarketBulletin();
                break;
            case BEWARE_THESE_STOCKS:
                getView().openBewareTheseStocks();
                break;
            case TECHNICAL_ANALYSIS:
                getView().openTechnicalAnalysis();
                break;
            case EFT_TRANSACTION:
                getView().openEftTransaction();
                break;
            case EFT_REQUEST_LIST:
                getView().openEftRequestList();
                break;
            case FOREIGN_TRANSACTIONS:
                getView().openForeignTransactions();
                break;
            case PAIR_TRADE:
                getView().openPairTrade();
                break;
        }
    }

    //region Interactions
    @Override
    public void clickedMenu(MenuAdapter.MenuItem.Type item) {
        // Ungated items open at once and log a named event for some of them. Gated items are
        // stored in pendingMenuType and passed to handleTradeMenuItem, which opens them, refuses
        // them, or sends the user to login.
        if (getView() != null) {
            switch (item) {
                case CHART_VIEW:
                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_CHART_VIEW");
                    // Graph-tool setting 0 opens the built-in chart, and any other value opens the
                    // alternative chart view.
                    if (settingsManager.getGraphTool() == 0) {
                        getView().openNdChartView();
                    } else {
                        getView().openTradingView();
                    }
                    break;
                case RETURN_COMPARISON:
                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_RETURN_COMPARISON");
                    getView().openReturnComparison();
                    break;
                case CURRENCY_CONVERTER:
                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_CURRENCY_CONVERTER");
                    getView().openCurrencyConverter();
                    break;
                case RAISING_FALLING_VOLUME_BIST:
                    getView().openBistAll();
                    break;
                case RAISING_FALLING_VOLUME_FUTURE:
                    getView().openRisingFallingVolumeFuture();
                    break;
                case RAISING_FALLING_VOLUME_OPTION:
                    getView().openRisingFallingVolumeOption();
                    break;
                case NEWS:
                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_NEWS");
                    getView().openNewsOnMenu();
                    break;
                case MARKETS:
                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_MARKETS");
                    getView().openMarkets();
                    break;
                case CUSTOMER_REPRESENTATIVE:
                    getView().openCustomerRepresentative();
                    break;
                case LICENCE:
                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_LICENSES");
                    getView().openLicenses();
                    break;
                case ALARMS:
                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_ALARMS");
                    getView().openAlarm();
                    break;
                case SETTINGS:
                    getView().openSettings();
                    break;
                case SENDLOG:
                    getView().openSendLog();
                    break;
                case REFRESHCONFIG:
                    refreshConfig();
                    break;
                case ABOUT:
                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_ABOUT");
                    getView().openAbout();
                    break;
                case TWITTER:
                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_TWITTER");
                    getView().openTwitter();
                    break;

                case NOTIFICATION_CENTER:

                    AdjustHelper.logAdjustEvent("ADJUST_EVENT_TOKEN_NOTIFICATION_CENTER");
                    // The CMS notification list is used only when the app config has a K002
                    // section whose notification value is non-null and non-empty.
                    if (appManager.getAppConfig() != null && appManager.getAppConfig().getK002() != null && appManager.getAppConfig().getK002().getNotification() != null && !appManager.getAppConfig().getK002().getNotification().isEmpty()) {
                        getView().openNotificationCmsList();
                    } else {
                        getView().openNotificationList();
                    }
                    break;

                case FUNDAMENTAL_ANALYSIS:
                    // The type is stored before the call, so if the user must log in first,
                    // loginOk can open the same item afterwards.
                    pendingMenuType = MenuAdapter.MenuItem.Type.FUNDAMENTAL_ANALYSIS;
                    handleTradeMenuItem(pendingMenuType);
                    break;
                case COMPANY_NEWSLETTER:
                    pendingMenuType = MenuAdapter.MenuItem.Type.COMPANY_NEWSLETTER;
                    handleTradeMenuItem(pendingMenuType);
                    break;
                case BUY_SELL_SIGNALS:
                    pendingMenuType = MenuAdapter.MenuItem.Type.BUY_SELL_SIGNALS;
                    handleTradeMenuItem(pendingMenuType);
                    break;
                case MARKET_BULLETIN:
                    pendingMenuType = MenuAdapter.MenuItem.Type.MARKET_BULLETIN;
                    handleTradeMenuItem(pendingMenuType);
                    break;
                case BEWARE_THESE_STOCKS:
                    pendingMenuType = MenuAdapter.MenuItem.Type.BEWARE_THESE_STOCKS;
                    handleTradeMenuItem(pendingMenuType);
                    break;
                case TECHNICAL_ANALYSIS:
                    pendingMenuType = MenuAdapter.MenuItem.Type.TECHNICAL_ANALYSIS;
                    handleTradeMenuItem(pendingMenuType);
                    break;
                case EFT_TRANSACTION:
                    pendingMenuType = MenuAdapter.MenuItem.Type.EFT_TRANSACTION;
                    handleTradeMenuItem(pendingMenuType);
                    break;
                case EFT_REQUEST_LIST:
                    pendingMenuType = MenuAdapter.MenuItem.Type.EFT_REQUEST_LIST;
                    handleTradeMenuItem(pendingMenuType);
                    break;
                case FOREIGN_TRANSACTIONS:
                    pendingMenuType = MenuAdapter.MenuItem.Type.FOREIGN_TRANSACTIONS;
                    handleTradeMenuItem(pendingMenuType);
                    break;
                case PAIR_TRADE:
                    pendingMenuType = MenuAdapter.MenuItem.Type.PAIR_TRADE;
                    handleTradeMenuItem(pendingMenuType);
                    break;

            }
        }
    }

    //endregion

    @Override
    public void showMatriksId() {
        // Unlike onViewAttached, this reads getMatriksID without checking it for null first. A
        // null or empty ID hides the field.
        String matriksID;
        if (marketLoginDataProperty.getValue() != null) {
            matriksID = marketLoginDataProperty.getValue().getMatriksID();
        } else {
            matriksID = "";
        }
        if (matriksID == null || matriksID.isEmpty()) {
            getView().hideMatriksId();
        } else {
            getView().showMatriksId(matriksID);
        }
    }

    @Override
    public void checkVoiceCommandButtonVisibility() {
        // The button is visible only when voice commands are enabled in settings and the app
        // language is Turkish, since every keyword above is Turkish.
        getView().setVoiceCommandButtonVisibility(settingsManager.getVoiceCommand() &&
                selectedLanguageProperty.getValue() == SelectedLanguageProperty.Language.TR);
    }

    @Override
    public void onBackPressed() {
        // Each back press logs out of one session at a time. After a KURUM logout, success or
        // failure, onBackPressed runs again, so the next branch is chosen from the state after
        // logout.
        if (userManager.isReadyForTrade()) {
            getView().showLoader();
            userManager.logout(LoginType.KURUM, new UserManager.LogoutListener() {
                @Override
                public void onLogoutSuccess() {
                    if (getView() != null) {
                        getView().hideLoader();
                        // The loader shown before the KURUM logout is hidden before re-entering,
                        // so the next pass starts clean.
                        onBackPressed();
                    }
                }

                @Override
                public void onLogoutFailed(InteractionException error) {
                    if (getView() != null) {
                        getView().hideLoader();
                        onBackPressed();
                    }
                }
            });
        } else if (userManager.isLoginToHavuz()) {
            // After a HAVUZ logout the app closes, whether the logout succeeded or failed.
            userManager.logout(LoginType.HAVUZ, new UserManager.LogoutListener() {
                @Override
                public void onLogoutSuccess() {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().closeApplication();
                    }
                }

                @Override
                public void onLogoutFailed(InteractionException error) {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().closeApplication();
                    }
                }

            });
        } else {
            // With no session open, back closes the app directly.
            if (getView() != null) {
                getView().closeApplication();
            }
        }
    }

    @Override
    public void loginOk() {
        // Called by the view after login. Only customer logins continue the pending action; other
        // login types get the not-allowed dialog.
        if (loginTypePropertyNew.getValue() == EnumLoginType.CUSTOMER.getValue()) {
            // A pending menu item takes precedence over a pending order and is cleared once
            // opened.
            if (pendingMenuType != null) {
                openTransactionMenuItem(pendingMenuType);
                pendingMenuType = null;
            } else {
                // With no pending menu item, a pending order is assumed. It is opened only if its
                // symbol is still tradeable, and is dropped either way.
                MAKSymbol selectedSymbol = symbolManager.getSymbol(pendingOrderParameters.getSelectedSymbol());
                if (tradeableManager.isTradeable(selectedSymbol)) {
                    getView().openOrderFragment(selectedSymbol.isBistShareMarket(), pendingOrderParameters);
                }

                pendingOrderParameters = null;
            }
        } else {
            // The flag is false here and true on the voice and menu paths; its meaning is left to
            // the view.
            getView().showNotAllowedTransactionDialog(false);
        }

    }

    @Override
    public void loginCanceled() {
        // Both pending actions are dropped, so a later login does not open a stale order or menu
        // item.
        pendingOrderParameters = null;
        pendingMenuType = null;
    }

    public void refreshConfig() {
        // The loader is hidden in onRefreshConfigResult when the interaction reports back.
        getView().showLoader();
        // clear the stored symbol list modified date
        Configs config = dbStorage.get(Configs.class, "key = ?", new String[]{keySymbolListModifiedDate});
        // The stored modified date of the symbol list is set to null and saved before the refresh
        // starts, so the refresh runs without it.
        config.setValue(null);
        config.applyChanges();

        // The result is delivered to onRefreshConfigResult, which maps its status to a view
        // message.
        refreshConfigsInteraction.execute(result -> onRefreshConfigResult(result));
    }

    @Override
    public void demoUserLicenseEndDialogSeen() {
        // Once set, checkDemoUserLicenseEnd skips the license check on later view attaches.
        demoUserLicenseDialogProperty.setValue(true);
    }
}
