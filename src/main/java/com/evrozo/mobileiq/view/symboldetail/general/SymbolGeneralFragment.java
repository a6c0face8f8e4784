package com.evrozo.mobileiq.view.symboldetail.general;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evrozo.belmenex.symboldetail.ui.interfaces.SymbolDetailViewInterface;
import com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailView;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.newslibrary.data.model.NewsCategories;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewEvent;
import com.evrozo.mobile.uiframework.widgets.CheckableLinearLayout;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.evrozo.mobileiq.infrastructure.widgets.LineChartWebView;
import com.evrozo.mobileiq.view.news.newsview.NewsViewBusinessFragmentImp;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragmentPage;
import com.evrozo.mobileiq.view.symboldetail.relatedNews.NewsDetailFragment;
import com.belmenex.dumrul.rest.models.BarPeriodType;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.news.News;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Sembol detay – Genel sekmesi.
 * <p>
 * Sembolün çizgi grafiğini, grafik özetini, bilanço verilerini, para girişlerini
 * ve ilişkili haberleri gösterir.
 * </p>
 * <p>
 * Genel sorumluluklar şunlardır:
 * <ul>
 *   <li>Grafik periyodu seçenekleri sunmak ve presenter tarafındaki periyot
 *       değişimini tetiklemek</li>
 *   <li>Gelen sembol güncellemelerini grafik özet ve bilanço adaptörlerine
 *       aktarmak</li>
 *   <li>İlişkili haberleri alt fragment üzerinden listelemek ve
 *       detay ekranına yönlendirmek</li>
 *   <li>Yaşam döngüsü olaylarında (duraklat, devam et, ağ yeniden bağlandı)
 *       ilgili presenter ve görünümleri senkron tutmak</li>
 * </ul>
 * </p>
 * <p>
 * Presenter'dan gelen güncellemeler ana iş parçacığında UI bileşenleri
 * üzerinde işlenir. Alt fragment ({@link NewsViewBusinessFragmentImp}) haber
 * listeleme işini üstlenir.
 * </p>
 *
 * @see SymbolGeneralContract
 * @see SymbolGeneralPresenter
 */
public class SymbolGeneralFragment extends BaseFragment
        implements SymbolGeneralContract.SymbolGeneralViewContract, SymbolDetailViewInterface, NewsViewEvent {

    /**
     * Haber detayı açılırken kullanılan istek kodu.
     */
    private static final int REQUEST_NEWS_DETAIL = 118;

    /**
     * Detay listesinin kolon sayısını döner.
     */
    @Override
    public int getColumnCount() {
        return 3;
    }

    /**
     * Sayfa başına gösterilecek azami veri sayısı olarak -1 döner.
     */
    @Override
    public int getMaxDataPerPage() {
        return -1;
    }

    /**
     * Detay listesinde kullanılan satır görünümü layout id'sini döner.
     */
    @Override
    public int getRowItemLayout() {
        return R.layout.detail_general_row_item;
    }

    @Override
    public void onAlarmButtonClick() {

    }

    @Override
    public void onFilterDeleteButtonClick() {

    }

    @Override
    public void onPresenterAttached(boolean isRestoredPresenter) {

    }

    @Override
    public void onPresenterDetached() {

    }

    @Override
    public void onTryAgain() {

    }

    @Override
    public void onViewAttached(boolean viewCreated, boolean presenterCreated) {

    }

    @Override
    public void onViewDetached() {

    }

    /**
     * Genel sembol detay verilerini içeren ekranın layout id'sini döner.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.symbol_general_fragment;
    }

    /**
     * Genel sekme business alert göstermiyor; bu nedenle daima false döner.
     */
    @Override
    public boolean showBusinessAlert(AlertModel alertModel) {
        return false;
    }

    /**
     * Arama ekranı kullanılmadığı için false döner.
     */
    @Override
    public boolean showSearchView() {
        return false;
    }

    @Inject
    SymbolGeneralContract.SymbolGeneralPresenterContract presenterContract;
    @Inject
    SelectedLanguageProperty selectedLanguageProperty;

    private MtxLoaderView loaderView;
    private String symbolCode;
    private SymbolDetailView symbolDetailView;
    private LineChartWebView chartWebView;
    private CheckableLinearLayout chartType1MinLayout;
    private RecyclerView balanceRecyclerView;
    private RecyclerView graphSummaryRecyclerView;
    private KeyValueDataAdapter balanceAdapter;
    private KeyValueDataAdapter graphSummaryAdapter;
    private View balanceDataContainer;
    private MtxTextView moneyIncomesValueText;
    private View moneyIncomesContainer;
    private boolean pendingDefaultChartCheck = false;
    private MtxTextView noChartDataText;
    private NewsViewBusinessFragmentImp newsFragment;
    private boolean returningFromNewsDetail = false;

    /**
     * Görünüm bileşenlerini bağlar, grafik periyodu seçeneklerini ve haber alt
     * fragment'ini hazırlar, ardından presenter'ı bağlar.
     */
    @Override
    protected void refreshChildActivityState(View v) {
        super.refreshChildActivityState(v);
        moneyIncomesValueText = v.findViewById(R.id.tv_money_incomes_value);
        moneyIncomesContainer = v.findViewById(R.id.v_money_incomes_container);
        loaderView = v.findViewById(R.id.loaderView);
        symbolDetailView = v.findViewById(R.id.symbolDetailView);
        noChartDataText = v.findViewById(R.id.tvNoChartData);
        chartWebView = v.findViewById(R.id.chartWebView);
        // The chart stays hidden until its page has finished loading, so a half-rendered page is
        // never shown.
        chartWebView.setVisibility(View.INVISIBLE);
        chartWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The load can finish after the fragment has left its activity; in that case the
                // chart is left hidden.
                if (getLifecycleActivity() != null) {
                    chartWebView.setVisibility(View.VISIBLE);
                }
            }
        });
        chartType1MinLayout = v.findViewById(R.id.cllChartType1Min);
        CheckableLinearLayout chartType5MinLayout = v.findViewById(R.id.cllChartType5Min);
        CheckableLinearLayout chartType60MinLayout = v.findViewById(R.id.cllChartType60Min);
        CheckableLinearLayout chartType1DayLayout = v.findViewById(R.id.cllChartType1Day);
        // Each period option reacts only when it becomes checked. The matching uncheck of the
        // previous option is ignored, so one selection sends one period change to the presenter.
        chartType1MinLayout.setCheckedChangeListener(isChecked -> {
            onOneMinPeriodChecked(isChecked);
        });
        chartType5MinLayout.setCheckedChangeListener(isChecked -> {
            onFiveMinPeriodChecked(isChecked);

        });
        chartType60MinLayout.setCheckedChangeListener(isChecked -> {
            onOneHourPeriodChecked(isChecked);
        });
        chartType1DayLayout.setCheckedChangeListener(isChecked -> {
            onOneDayPeriodChecked(isChecked);
        });
        balanceRecyclerView = v.findViewById(R.id.rvBalanceData);
        balanceRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        // Turning off nested scrolling lets the balance list scroll with the enclosing page
        // instead of on its own.
        balanceRecyclerView.setNestedScrollingEnabled(false);
        balanceDataContainer = v.findViewById(R.id.rlBalanceData);
        graphSummaryRecyclerView = v.findViewById(R.id.rcGraphSummary);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getLifecycleActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        // With a single line, all summary items stay in one centred row and never wrap.
        flexboxLayoutManager.setMaxLine(1);
        graphSummaryRecyclerView.setLayoutManager(flexboxLayoutManager);

        // symbolCode comes from onCreate arguments, so this must run after onCreate. If there were
        // no arguments, null is passed on here.
        Bundle bundle = new Bundle();
        bundle.putString("symbol_name", symbolCode);
        symbolDetailView.initWithFragment(this, bundle, this);

        Bundle newsBundle = new Bundle();
        newsBundle.putString("symbol_code", symbolCode);
        // The page size of 4 matches setNewsCount(4) below; change both together.
        newsBundle.putInt("page_size", 4);
        newsBundle.putInt("page_no", 0);
        newsFragment = getBusinessFragmentManager().initBusinessFragment(R.id.newsViewContainer, NewsViewBusinessFragmentImp.class,
                "NewsViewBusinessFragmentImp", newsBundle);
        newsFragment.setDatePattern("dd/MM/yyyy");
        newsFragment.showPager(false);
        newsFragment.setNested(true);
        newsFragment.setNewsCount(4);
        newsFragment.setUseDateHeader(true);
        newsFragment.setViewEvents(this);

        // The presenter needs the symbol code before attach, because attaching may start requests
        // for that symbol.
        presenterContract.setSymbolCode(this.symbolCode);
        presenterContract.attach(this);
    }

    /**
     * Presenter'dan detay sayfası JSON'unu döner.
     */
    @Override
    public JsonObject getDetailPageJson() {
        return presenterContract.getDetailPageJson();
    }

    /**
     * Bilanço verisini gösteren kartı gizler.
     */
    @Override
    public void hideBalanceDataView() {
        balanceDataContainer.setVisibility(View.GONE);
    }

    /**
     * Ana iş parçacığında loader bileşenini gizler.
     */
    @Override
    public void hideLoader() {
        // Presenter callbacks are moved to the UI thread. If the fragment has no activity, the
        // update is dropped rather than queued.
        if (getLifecycleActivity() != null) getLifecycleActivity().runOnUiThread(this::hideLoaderView);
    }

    /**
     * Para girişi bloğunu gizlemek için UI işlemini UI thread'de yürütür.
     */
    @Override
    public void hideMoneyIncomes() {
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().runOnUiThread(this::hideMoneyIncomesView);
        }
    }

    /**
     * Bilanço anahtar-değer listesini gösteren adaptörü başlatır.
     *
     * @param list Bilanço satırlarını içeren liste.
     * @param nfh  Sayı formatlayıcı.
     * @param id   Adaptöre iletilen metin değeri.
     * @param loc  Varsayılan ondalık basamak sayısı.
     */
    @Override
    public void initBalanceAdapter(JsonArray list, NumberFormatHelper nfh, String id, int loc) {
        // Both adapters are replaced on every init call, so earlier row state is lost.
        balanceAdapter = new KeyValueDataAdapter(list, nfh, id);
        balanceAdapter.setDefaultFraction(loc);
        balanceAdapter.setViewHolderLayout(R.layout.balance_data_item);
        balanceRecyclerView.setAdapter(balanceAdapter);
    }

    /**
     * Grafik özeti için adaptör başlatır.
     *
     * @param list Grafik özeti satırlarını içeren liste.
     * @param nfh  Sayı formatlayıcı.
     * @param id   Adaptöre iletilen metin değeri.
     * @param loc  Varsayılan ondalık basamak sayısı.
     */
    @Override
    public void initGraphSummaryAdapter(JsonArray list, NumberFormatHelper nfh, String id, int loc) {
        graphSummaryAdapter = new KeyValueDataAdapter(list, nfh, id);
        graphSummaryAdapter.setDefaultFraction(loc);
        graphSummaryAdapter.setViewHolderLayout(R.layout.graph_summary_data_item);
        graphSummaryRecyclerView.setAdapter(graphSummaryAdapter);
    }

    /**
     * Alt view'ları enjekte eder; özellikle {@link SymbolDetailView} için Dagger
     * bileşenini kullanır.
     *
     * @param view Enjekte edilmek istenen view.
     */
    @Override
    public <CV extends CustomView> void inject(CV view) {
        // Only SymbolDetailView is injected here; any other custom view passes through unchanged.
        if (view instanceof SymbolDetailView) {
            BaseIqApplication.getAppComponent().symbolDetailComponent().build().inject((SymbolDetailView) view);
        }
    }

    /**
     * Ağ yeniden bağlandığında grafik ve sembol detay verisini tekrar yükler.
     */
    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // On reconnect, the presenter is resumed first, then the symbol detail is reloaded and the
        // chart is requested again for the current period.
        presenterContract.resumed();
        symbolDetailView.changeSymbol(symbolCode);
        presenterContract.requestGraphData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // symbolCode stays null when there are no arguments or the "SYMBOL" key is missing.
            symbolCode = getArguments().getString("SYMBOL");
        }
        // This is set once per fragment creation and cleared on the first onResume. The 1-minute
        // default is applied once; later resumes keep the last chosen period.
        pendingDefaultChartCheck = true;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so it stops calling into views
        // that are about to go away.
        presenterContract.detach();
        super.onDestroyView();
    }

    @Override
    public void onDetailNews(int position, @NotNull ArrayList<News> detailNews) {
        // The flag makes the next onPause and onResume skip the news fragment. It keeps running
        // while the detail screen is open, and its paused and resumed calls stay paired.
        returningFromNewsDetail = true;
        startChildActivityForResult(NewsDetailFragment.class, NewsDetailFragment.getOpeningBundle(position, detailNews, symbolCode, SymbolFragmentPage.RELATED_NEWS), REQUEST_NEWS_DETAIL);
    }

    @Override
    public void onCategories(@org.jetbrains.annotations.Nullable List<? extends NewsCategories> categories) {

    }

    /**
     * Sembol görünümünü ve presenter'ı duraklatır; haber detayına geçilmediyse
     * haber fragment'ini de duraklatır.
     */
    @Override
    public void onPause() {
        symbolDetailView.paused();
        presenterContract.paused();
        // This is skipped while news detail is opening. The matching resume in onResume is skipped
        // too.
        if (!returningFromNewsDetail) newsFragment.paused();
        super.onPause();
    }

    /**
     * "Genel" ekran logunu yazar, ilk açılışta 1 dakikalık periyodu seçer ve
     * bileşenleri devam ettirir.
     */
    @Override
    public void onResume() {
        super.onResume();
        getLogger().log(LogType.INFO, "EKRAN", "Genel");
        if (pendingDefaultChartCheck) {
            pendingDefaultChartCheck = false;
            // This check comes before the resumed calls below, so the default period is selected
            // before the presenter resumes.
            chartType1MinLayout.setChecked(true);
        }
        symbolDetailView.resumed();
        presenterContract.resumed();
        if (!returningFromNewsDetail) newsFragment.resumed();
        // The flag is always cleared after one resume, so only the pause/resume pair around news
        // detail is skipped.
        returningFromNewsDetail = false;
    }

    /**
     * Grafik özet adaptörünü UI thread'de günceller.
     */
    @Override
    public void onSymbolUpdateArrived(MAKSymbol data) {
        if (getLifecycleActivity() != null) getLifecycleActivity().runOnUiThread(() -> updateGraphSummary(data));
    }

    /**
     * Grafik verisini WebView kuyruğu üzerinden yükler.
     */
    @Override
    public void setGraphData(String json, String periodType) {
        // The load is posted to the WebView's own queue, so it runs on the UI thread once the view
        // can handle it. It is skipped when the fragment has no activity.
        if (getLifecycleActivity() != null) chartWebView.post(() -> loadChartHtml(json, periodType));
    }

    /**
     * Para girişi metnini ve rengini UI thread'de günceller.
     */
    @Override
    public void setMoneyIncomes(String value, int color) {
        if (getLifecycleActivity() != null) getLifecycleActivity().runOnUiThread(() -> setMoneyIncomesValue(value, color));
    }

    /**
     * Hata durumunda ilgili mesajı loglar.
     */
    @Override
    public void showError(Throwable error) {
        getLogger().log(LogType.ERROR, "SymbolGeneralFragment", error.getMessage(), error);
    }

    /**
     * Loader bileşenini görünür kılar.
     */
    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    /**
     * Para girişi bölümünü görünür kılmak için UI thread'e geçer.
     */
    @Override
    public void showMoneyIncomes() {
        if (getLifecycleActivity() != null) getLifecycleActivity().runOnUiThread(this::showMoneyIncomesView);
    }

    /**
     * Grafik verisi olmadığında kullanıcıyı uyaran UI'ı gösterir.
     */
    @Override
    public void showNoChartDataInfo() {
        if (getLifecycleActivity() != null) getLifecycleActivity().runOnUiThread(this::showNoChartDataView);
    }

    /**
     * Bilanço kartını güncelleyerek UI thread'de adaptöre yeni modeli basar.
     */
    @Override
    public void updateBalanceDataView(MAKSymbol data) {
        if (getLifecycleActivity() != null) getLifecycleActivity().runOnUiThread(() -> refreshBalanceAdapter(data));
    }

    private void hideLoaderView() {
        loaderView.hideLoader();
    }

    private void hideMoneyIncomesView() {
        moneyIncomesContainer.setVisibility(View.GONE);
    }

    /**
     * Seçilen periyot için grafiği gizler ve presenter'dan yeni periyodu ister.
     */
    private void onOneMinPeriodChecked(boolean isChecked) {
        if (isChecked) {
            // Both the chart and the no-data text are hidden until the new period answers. The
            // chart reappears in onPageFinished, and the text reappears only through
            // showNoChartDataInfo.
            noChartDataText.setVisibility(View.INVISIBLE);
            chartWebView.setVisibility(View.INVISIBLE);
            presenterContract.changeBarPeriod(BarPeriodType.ONE_MIN);
        }
    }
    private void onFiveMinPeriodChecked(boolean isChecked) {
        if (isChecked) {
            noChartDataText.setVisibility(View.INVISIBLE);
            chartWebView.setVisibility(View.INVISIBLE);
            presenterContract.changeBarPeriod(BarPeriodType.FIVE_MIN);
        }
    }
    private void onOneHourPeriodChecked(boolean isChecked) {
        if (isChecked) {
            noChartDataText.setVisibility(View.INVISIBLE);
            chartWebView.setVisibility(View.INVISIBLE);
            presenterContract.changeBarPeriod(BarPeriodType.ONE_HOUR);
        }
    }
    private void onOneDayPeriodChecked(boolean isChecked) {
        if (isChecked) {
            noChartDataText.setVisibility(View.INVISIBLE);
            chartWebView.setVisibility(View.INVISIBLE);
            presenterContract.changeBarPeriod(BarPeriodType.ONE_DAY);
        }
    }

    /**
     * Grafik özet adaptörüne yeni {@link MAKSymbol} modelini bağlar.
     */
    private void updateGraphSummary(MAKSymbol data) {
        // This requires initGraphSummaryAdapter to have run first; otherwise graphSummaryAdapter
        // is null.
        graphSummaryAdapter.setReflectionObject(data);
    }

    /**
     * Grafik HTML şablonunu verilen verilerle WebView'a yükler.
     */
    private void loadChartHtml(String html, String periodType) {
        // The chart is drawn at full width with a fixed height of 280px.
        chartWebView.initHtmlData("line_chart_symbol_general.html", html, periodType, "100%", "280px");
    }

    private void setMoneyIncomesValue(String value, int color) {
        moneyIncomesValueText.setText(value);
        // color is a theme attribute id, resolved against the current context, not a colour value.
        moneyIncomesValueText.setTextColor(ViewUtil.getAttributeColor(getContext(), color));
    }

    private void showMoneyIncomesView() {
        moneyIncomesContainer.setVisibility(View.VISIBLE);
    }

    private void showNoChartDataView() {
        noChartDataText.setVisibility(View.VISIBLE);
    }

    private void refreshBalanceAdapter(MAKSymbol data) {
        // This requires initBalanceAdapter to have run first; otherwise balanceAdapter is null.
        balanceAdapter.setReflectionObject(data);
    }
}
