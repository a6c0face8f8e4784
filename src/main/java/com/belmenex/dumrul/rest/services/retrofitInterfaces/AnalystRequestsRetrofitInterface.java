/*
 * Declares every analyst REST request as a Retrofit method that takes its full URL through @Url,
 * so the base URL of the Retrofit instance is overridden on each call. The services in this
 * package build these calls and pass them to enqueue or to their own callback. Parameters of
 * primitive type (int, long, boolean) are always sent, even when 0 or false. Boxed types and
 * Strings can be null and are then omitted, which lets one method serve several filter
 * combinations.
 */
package com.belmenex.dumrul.rest.services.retrofitInterfaces;

import com.belmenex.dumrul.rest.models.Bar;
import com.belmenex.dumrul.rest.models.Exchange;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.Market;
import com.belmenex.dumrul.rest.models.MarketCategory;
import com.belmenex.dumrul.rest.models.MarketViop;
import com.belmenex.dumrul.rest.models.Sector;
import com.belmenex.dumrul.rest.models.SessionHours;
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolume;
import com.belmenex.dumrul.rest.models.balance.BalanceParameters;
import com.belmenex.dumrul.rest.models.balance.BalanceResponseItem;
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardResponseItem;
import com.belmenex.dumrul.rest.models.dividend.Dividend;
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomes;
import com.belmenex.dumrul.rest.models.moneyIncomes.SingleMoneyIncomes;
import com.belmenex.dumrul.rest.models.news.News;
import com.belmenex.dumrul.rest.models.news.NewsMeta;
import com.belmenex.dumrul.rest.models.news.NewsQuery;
import com.belmenex.dumrul.rest.models.pivotanalysis.Pivot;
import com.belmenex.dumrul.rest.models.primeDashboard.IndicatorPositions;
import com.belmenex.dumrul.rest.models.primeDashboard.PrimeDashboard;
import com.belmenex.dumrul.rest.models.primeDashboard.PrimeEvent;
import com.belmenex.dumrul.rest.models.swap.SwapResponseItem;
import com.belmenex.dumrul.rest.models.underlying.UnderlyingClassificationResponse;
import com.belmenex.dumrul.rest.models.wealth.Wealth;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Analyst endpoints whose URL comes from discovery. Every call but the discovery document itself
 * carries the "jwt <token>" Authorization header; Retrofit leaves null query values out.
 */
public interface AnalystRequestsRetrofitInterface {

    /**
     * This is the only method without a token header, so the discovery document can be fetched
     * without authorization.
     */
    @GET
    Call<JsonObject> requestDiscovery(@Url String url);

    /**
     * Generic fetch that keeps the body as a Gson JsonObject; TopachService uses it for the topach
     * document.
     */
    @GET
    Call<JsonObject> requestJson(@Header("Authorization") String token, @Url String url);

    /**
     * A null lastModified drops the query, which SymbolService uses to ask for every symbol.
     */
    @GET
    Call<List<MAKSymbol>> requestSymbols(@Header("Authorization") String token, @Url String url,
                                         @Query("lastModified") String lastModified);

    @GET
    Call<List<Exchange>> requestExchanges(@Header("Authorization") String token, @Url String url);

    @GET
    Call<List<Market>> requestMarkets(@Header("Authorization") String token, @Url String url);

    @GET
    Call<List<MarketViop>> requestViopMarkets(@Header("Authorization") String token, @Url String url);

    @GET
    Call<List<MarketCategory>> requestMarketCategories(@Header("Authorization") String token, @Url String url);

    @GET
    Call<List<Sector>> requestSectors(@Header("Authorization") String token, @Url String url);

    /**
     * count and end are primitives, so both are always sent, even when 0; symbol and period are
     * dropped when null.
     */
    @GET
    Call<List<Bar>> requestBars(@Header("Authorization") String token, @Url String url, @Query("symbol") String symbol,
                                @Query("period") String period, @Query("count") int count, @Query("end") long endSeconds);

    /**
     * detailed is a primitive boolean and always sent; items and dates are dropped when null.
     */
    @GET
    Call<List<BalanceResponseItem>> requestBalance(@Header("Authorization") String token, @Url String url,
                                                   @Query("items") String items, @Query("dates") String dates,
                                                   @Query("detailed") boolean detailed);

    @GET
    Call<BalanceParameters> requestBalanceParameters(@Header("Authorization") String token, @Url String url,
                                                     @Query("symbol") String symbol);

    /**
     * SwapService fills exactly one of agent or symbol, and passes dates as days joined by commas.
     */
    @GET
    Call<ArrayList<SwapResponseItem>> requestSwap(@Header("Authorization") String token, @Url String url,
                                                  @Query("agent") String agent, @Query("symbol") String symbol,
                                                  @Query("dates") String dates);

    /**
     * start and end are plain strings, so either one can be left out by passing null.
     */
    @GET
    Call<List<String>> requestHolidays(@Header("Authorization") String token, @Url String url,
                                       @Query("start") String start, @Query("end") String end);

    /**
     * Only the non-null ones among symbol, start and end are sent.
     */
    @GET
    Call<List<Dividend>> requestDividends(@Header("Authorization") String token, @Url String url,
                                          @Query("symbol") String symbol, @Query("start") String start,
                                          @Query("end") String end);

    @GET
    Call<CompanyCardResponseItem> requestCompanyCard(@Header("Authorization") String token, @Url String url,
                                                     @Query("symbol") String symbol);

    /**
     * Every filter is optional: the strings, the boxed Long and Integer values are all omitted
     * when null. The start/end strings and startseconds/endseconds can therefore be sent alone or
     * together.
     */
    @GET
    Call<MoneyIncomes> requestMoneyIncomes(@Header("Authorization") String token, @Url String url,
                                           @Query("start") String start, @Query("end") String end,
                                           @Query("startseconds") Long startSeconds, @Query("endseconds") Long endSeconds,
                                           @Query("top") Integer top, @Query("symbolTypes") String symbolTypes);

    /**
     * limit is an Integer, so passing null sends no limit.
     */
    @GET
    Call<SingleMoneyIncomes> requestSingleMoneyIncomes(@Header("Authorization") String token, @Url String url,
                                                       @Query("symbol") String symbol, @Query("limit") Integer limit);

    /** Starts a news search; the answer is the query id ("-1" when nothing matches). */
    @POST
    Call<String> requestNewsQuery(@Header("Authorization") String token, @Url String url,
                                  @Query("lang") String language, @Query("count") Integer count,
                                  @Query("desc") Boolean descending, @Body NewsQuery query);

    /**
     * Reads one page of a search started by requestNewsQuery, using the id it returned as qid.
     * page, size and desc are primitives and are always sent.
     */
    @GET
    Call<List<News>> requestNewsPage(@Header("Authorization") String token, @Url String url,
                                     @Query("qid") String queryId, @Query("page") int page,
                                     @Query("size") int size, @Query("desc") boolean descending);

    /**
     * Fetches one news item by its key, which goes in the id query.
     */
    @GET
    Call<News> requestNewsDetail(@Header("Authorization") String token, @Url String url, @Query("id") String newsKey);

    @GET
    Call<NewsMeta> requestNewsMeta(@Header("Authorization") String token, @Url String url);

    @GET
    Call<List<Pivot>> requestPivot(@Header("Authorization") String token, @Url String url, @Query("symbol") String symbol);

    @GET
    Call<PrimeDashboard> requestPrimeDashboard(@Header("Authorization") String token, @Url String url,
                                               @Query("symbol") String symbol);

    /**
     * count is an int and always sent; symbol is omitted when null.
     */
    @GET
    Call<List<PrimeEvent>> requestPrimeEvents(@Header("Authorization") String token, @Url String url,
                                              @Query("symbol") String symbol, @Query("count") int count);

    @GET
    Call<SessionHours> requestSessionHours(@Header("Authorization") String token, @Url String url,
                                           @Query("date") String date);

    @GET
    Call<List<IndicatorPositions>> requestTechnicalAnalysis(@Header("Authorization") String token, @Url String url,
                                                            @Query("symbol") String symbol);

    @GET
    Call<UnderlyingClassificationResponse> requestUnderlyingClassification(@Header("Authorization") String token,
                                                                           @Url String url);

    /**
     * WealthService sends either start and end or period, and whichever is null is omitted.
     */
    @GET
    Call<List<Wealth>> requestWealth(@Header("Authorization") String token, @Url String url,
                                     @Query("symbol") String symbol, @Query("amount") String amount,
                                     @Query("start") String start, @Query("end") String end,
                                     @Query("period") String period);

    /**
     * All five filters are strings, so each one is left out of the request when it is null.
     */
    @GET
    Call<AkdVolume> requestAkdVolume(@Header("Authorization") String token, @Url String url,
                                     @Query("type") String type, @Query("symbolType") String symbolType,
                                     @Query("calculation") String calculation, @Query("date") String date,
                                     @Query("top") String top);
}
