/*
 * Keeps market symbols up to date from two kinds of input. Full symbol messages are parsed from
 * JSON on a pooled thread, passed through the modifier, and gathered into one pending batch. A
 * one-shot timer later writes that batch to the database in a single bulk insert-or-update, and
 * the first message after a flush starts a new batch and timer. Field-level updates instead look
 * up the cached symbol, copy only the fields the wrapper reports as present (grouped by update
 * type), and recompute derived ratios whenever an input they depend on changes. The batch map and
 * its lock are shared between message handling and the timer task.
 */
package com.belmenex.dumrul.mqtt.data;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.radix.messages.Messenger;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.helpers.JsonUtil;
import com.belmenex.dumrul.rest.converter.MAKSymbolModifier;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injected as a single instance, so every incoming message shares one executor and one pending
 * batch.
 */
@Singleton
public class SymbolUpdateHandler {

    private final static String TAG = "SymbolUpdateHandler";
    /**
     * Runs each parse, modify and batch step off the caller's thread; a cached pool creates
     * threads on demand and reuses idle ones.
     */
    private final ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    /**
     * Guards lookup, creation and removal of the pending task so the check-then-put in
     * getUpdateTask cannot create two batches at once.
     */
    private final Object taskMapLock = new Object();
    /**
     * The only key ever used, so the map holds at most one pending task at a time.
     */
    private final static String UPDATE_TASK_MAP_KEY = "UPDATE_TASK_MAP_KEY";
    private SymbolCacheManager symbolCacheManager;
    private ConcurrentHashMap<String, SymbolUpdateTask> updateTaskMap = new ConcurrentHashMap<>();
    private DumrulDatabaseManager dumrulDatabaseManager;
    private MAKSymbolModifier symbolModifier;
    private Logger logger;
    private NumberFormatHelper numberFormatHelper;

    @Inject
    public SymbolUpdateHandler(SymbolCacheManager symbolCacheManager, Logger logger,
                        NumberFormatHelper numberFormatHelper, DumrulDatabaseManager dumrulDatabaseManager,
                        MAKSymbolModifier symbolModifier) {
        this.symbolCacheManager = symbolCacheManager;
        this.logger = logger;
        this.numberFormatHelper = numberFormatHelper;
        this.dumrulDatabaseManager = dumrulDatabaseManager;
        this.symbolModifier = symbolModifier;
    }

    /**
     * Book value is equity divided by capital, e.g. equity 500 and capital 100 give 5; when
     * capital is zero the previous value is left in place.
     */
    private void calculateBookValue(MAKSymbol symbol) {
        if (symbol.getCapital() != 0) {
            symbol.setBookValue(symbol.getEquity() / symbol.getCapital());
        }
    }

    /**
     * Needs no zero guard because it only multiplies; the percent is on a 0 to 100 scale, e.g.
     * capital 200 at 25 percent gives 50.
     */
    private void calculateCirculationShare(MAKSymbol symbol) {
        symbol.setCirculationShare((symbol.getCapital() * symbol.getCirculationSharePer()) / 100);
    }

    /**
     * Uses the last trade price and falls back to the day close when there has been no trade, e.g.
     * last 0, day close 110 and month close 100 give 10 percent; if either base is zero the old
     * value stays.
     */
    private void calculateDays30DifferencePercent(MAKSymbol symbol) {
        double lastPrice = (symbol.getLast() != 0) ? symbol.getLast() : symbol.getDayClose();
        if (lastPrice != 0 && symbol.getMonthClose() != 0) {
            symbol.setDays30DifPer(((lastPrice - symbol.getMonthClose()) / symbol.getMonthClose()) * 100);
        }
    }

    /**
     * Same pattern as the 30-day percentage, measured against the week close, e.g. last 95 and
     * week close 100 give -5.
     */
    private void calculateDays7DifferencePercent(MAKSymbol symbol) {
        double lastPrice = (symbol.getLast() != 0) ? symbol.getLast() : symbol.getDayClose();
        if (lastPrice != 0 && symbol.getWeekClose() != 0) {
            symbol.setDays7DifPer(((lastPrice - symbol.getWeekClose()) / symbol.getWeekClose()) * 100);
        }
    }

    /**
     * Requires both prices to be non-zero; the percentage is refreshed only here, right after the
     * difference it depends on, e.g. last 105 and day close 100 give difference 5 and percent 5.
     */
    private void calculateDifference(MAKSymbol symbol) {
        if (symbol.getLast() != 0 && symbol.getDayClose() != 0) {
            symbol.setDifference(symbol.getLast() - symbol.getDayClose());
            calculateDifferencePercent(symbol);
        }
    }

    /**
     * Reads the difference already stored on the symbol, so it must run after that value is set.
     */
    private void calculateDifferencePercent(MAKSymbol symbol) {
        if (symbol.getDayClose() != 0) {
            symbol.setDifferencePercent((symbol.getDifference() / symbol.getDayClose()) * 100);
        }
    }

    /**
     * Yield is net cash dividend over market value times 100, e.g. 20 over 1000 gives 2; it is
     * skipped while market value is zero.
     */
    private void calculateDividendYield(MAKSymbol symbol) {
        if (symbol.getMarketValue() != 0) {
            symbol.setDividendYield((symbol.getCashNetDividend() / symbol.getMarketValue()) * 100);
        }
    }

    /**
     * Scales by 1000, e.g. shifted net proceed 50 over capital 100 gives 500.
     */
    private void calculateEarningsPerShare(MAKSymbol symbol) {
        if (symbol.getCapital() != 0) {
            symbol.setEarningsPerShare((symbol.getShiftedNetProceed() / symbol.getCapital()) * 1000);
        }
    }

    /**
     * A zero equilibrium price resets the percentage to 0. Otherwise it is measured from the last
     * price, or from the day close when there is no trade, e.g. equilibrium 102 against last 100
     * gives 2. If both last and day close are zero, the previous value is kept.
     */
    private void calculateEqPriceDifferencePercent(MAKSymbol symbol) {
        if (symbol.getEqPrice() == 0) {
            symbol.setEqPriceDifPer(0);
        } else {
            if (symbol.getLast() == 0) {
                if (symbol.getDayClose() != 0) {
                    symbol.setEqPriceDifPer(((symbol.getEqPrice() - symbol.getDayClose()) / symbol.getDayClose()) * 100);
                }
            } else {
                symbol.setEqPriceDifPer(((symbol.getEqPrice() - symbol.getLast()) / symbol.getLast()) * 100);
            }
        }
    }

    /**
     * Bid minus ask remaining, so the result is negative when more quantity remains on the ask
     * side.
     */
    private void calculateEqRemainingQuantity(MAKSymbol symbol) {
        symbol.setEqRemainingQuantity(symbol.getEqRemainingBidQuantity() - symbol.getEqRemainingAskQuantity());
    }

    /**
     * Ratio of market value to equity; kept unchanged while equity is zero.
     */
    private void calculateMarValBookVal(MAKSymbol symbol) {
        if (symbol.getEquity() != 0) {
            symbol.setMarValBookVal(symbol.getMarketValue() / symbol.getEquity());
        }
    }

    /**
     * Compares the current midpoint with the closing midpoint, e.g. ask 11 and bid 9 give 10,
     * close ask 10.5 and bid 9.5 give 10, so the result is 0 percent. Only a zero midpoint skips
     * the update.
     */
    private void calculateMarketMakerDifferencePercent(MAKSymbol symbol) {
        double makerBidAsk = (symbol.getMarketMakerAsk() + symbol.getMarketMakerBid()) / 2;
        double makerBidAskClose = (symbol.getMarketMakerAskClose() + symbol.getMarketMakerBidClose()) / 2;
        if (makerBidAsk != 0 && makerBidAskClose != 0) {
            symbol.setMarketMakerDifPer(((makerBidAsk - makerBidAskClose) / makerBidAskClose) * 100);
        }
    }

    /**
     * Always overwrites market value, even to 0 when capital or both prices are zero, then
     * refreshes the two ratios built on it so they never lag behind.
     */
    private void calculateMarketValue(MAKSymbol symbol) {
        double lastPrice = (symbol.getLast() != 0) ? symbol.getLast() : symbol.getDayClose();
        symbol.setMarketValue(symbol.getCapital() * lastPrice);
        calculateMarValBookVal(symbol);
        calculateDividendYield(symbol);
    }

    /**
     * Divides price by per-share net proceed and then by 1000, matching the ×1000 in earnings per
     * share, e.g. price 10, proceed 50 and capital 100 give 10 / 0.5 = 20, then 0.02. Negative
     * results are clamped to 0.
     */
    private void calculatePriceProceeds(MAKSymbol symbol) {
        if (symbol.getShiftedNetProceed() != 0 && symbol.getCapital() != 0) {
            double pp = ((symbol.getLast() != 0) ? symbol.getLast() : symbol.getDayClose()) / (symbol.getShiftedNetProceed() / symbol.getCapital());
            symbol.setPriceProceeds(pp / 1000);
            if (symbol.getPriceProceeds() < 0) {
                symbol.setPriceProceeds(0);
            }
        }
    }

    /**
     * Measured as price minus theoretical price over theoretical price, the opposite orientation
     * to the equilibrium percentage, e.g. no trade, day close 99 and theoretical 100 give -1.
     */
    private void calculateTheoricalPriceDifferencePercent(MAKSymbol symbol) {
        if (symbol.getTheoricalPrice() == 0) {
            symbol.setTheoricelPdifPer(0);
        } else {
            if (symbol.getLast() == 0) {
                symbol.setTheoricelPdifPer(((symbol.getDayClose() - symbol.getTheoricalPrice()) / symbol.getTheoricalPrice()) * 100);
            } else {
                symbol.setTheoricelPdifPer(((symbol.getLast() - symbol.getTheoricalPrice()) / symbol.getTheoricalPrice()) * 100);
            }
        }
    }

    /**
     * Same last-or-day-close pattern, measured against the year close.
     */
    private void calculateWeek52DifferencePercent(MAKSymbol symbol) {
        double lastPrice = (symbol.getLast() != 0) ? symbol.getLast() : symbol.getDayClose();
        if (lastPrice != 0 && symbol.getYearClose() != 0) {
            symbol.setWeek52DifPer(((lastPrice - symbol.getYearClose()) / symbol.getYearClose()) * 100);
        }
    }

    /**
     * Same pattern, measured against the previous year's close.
     */
    private void calculateYearDifferencePercent(MAKSymbol symbol) {
        double lastPrice = (symbol.getLast() != 0) ? symbol.getLast() : symbol.getDayClose();
        if (lastPrice != 0 && symbol.getPrevYearClose() != 0) {
            symbol.setYearDifPer(((lastPrice - symbol.getPrevYearClose()) / symbol.getPrevYearClose())* 100);
        }
    }

    // Symbols are collected into a single task that writes them to the database in bulk after 5 seconds.
    private SymbolUpdateTask getUpdateTask() {
        // Runs whole under the lock; Java monitors are re-entrant, so callers that already hold
        // taskMapLock can call it.
        synchronized (taskMapLock) {
            SymbolUpdateTask task = updateTaskMap.get(UPDATE_TASK_MAP_KEY);

            if (task == null) {
                task = new SymbolUpdateTask();
                updateTaskMap.put(UPDATE_TASK_MAP_KEY, task);
                // Each new batch gets its own Timer, which runs the task once on the timer's own
                // thread.
                Timer timer = new Timer();
                timer.schedule(task, 5000);
            }

            return task;
        }
    }

    /**
     * Called at the start of the task's run, so the next message after that point starts a fresh
     * batch.
     */
    private void removeUpdateTask() {
        synchronized (taskMapLock) {
            updateTaskMap.remove(UPDATE_TASK_MAP_KEY);
        }
    }

    /**
     * Returns at once; parsing, modification and batching happen on a pool thread, so the order of
     * symbols in a batch can differ from the order of arrival.
     */
    public void handleSymbolUpdateMessage(Messenger.MessengerMessage messengerMessage) {
        cachedThreadPool.execute(() -> {
            MAKSymbol symbol = JsonUtil.convertJsonToObject(messengerMessage.getContent(), MAKSymbol.class);
            // The modifier runs before batching, so the database receives the modified symbol.
            symbolModifier.modify(symbol);
            // Lookup and add share the lock with the task's removal, so a symbol never lands in a
            // batch that has already been handed to the database.
            synchronized (taskMapLock) {
                getUpdateTask().addSymbol(symbol);
            }
        });

    }

    /**
     * Updates the cached symbol in place and persists nothing. SYMBOL and DERIVATIVE share the
     * common price block, DERIVATIVE and COMPUTED_VALUES share the strike price, and then each
     * type has its own branch. Blocks run in source order, so a later directly supplied value
     * overwrites one computed earlier in the same call.
     */
    public void updateSymbolMessage(SymbolMessageWrapper wrapper) {
        MAKSymbol symbol = symbolCacheManager.getSymbol(wrapper.getSymbolCode());
        if (wrapper.getUpdateType() == UpdateType.SYMBOL || wrapper.getUpdateType() == UpdateType.DERIVATIVE) {
            if (wrapper.hasUpdateDate()) {
                // Stored as the string form of the wrapper's value.
                symbol.setUpdateDate(String.valueOf(wrapper.getUpdateDate()));
            }

            if (wrapper.hasTradeDate()) {
                symbol.setTradeDate(wrapper.getTradeDate());
            }

            if (wrapper.hasActionType()) {
                symbol.setActionType(wrapper.getActionType());
            }

            if (wrapper.hasLast()) {
                // Defaults to 2 decimal places when the symbol has no fraction set.
                Integer fraction = symbol.getFraction() != null ? symbol.getFraction() : 2;
                // Formatting to the symbol's fraction and parsing back rounds the incoming last
                // price to that precision before it is stored.
                String lastValueStr = numberFormatHelper.format(wrapper.getLast(), fraction);
                double lastValue = numberFormatHelper.convert(lastValueStr, fraction, 0.0);
                symbol.setLast(lastValue);
                // Price still holds the previous last at this point, so the arrow compares the new
                // trade with the previous one, e.g. price 10 and last 10.5 give 1. A zero on
                // either side gives 0.
                if (symbol.getPrice() != 0 && symbol.getLast() != 0) {
                    if (symbol.getPrice() > symbol.getLast()) {
                        symbol.setSideArrow(-1);
                        symbol.setPriceDifference(-1);
                    } else if (symbol.getPrice() < symbol.getLast()) {
                        symbol.setSideArrow(1);
                        symbol.setPriceDifference(1);
                    } else {
                        symbol.setSideArrow(0);
                        symbol.setPriceDifference(0);
                    }
                } else {
                    symbol.setSideArrow(0);
                    symbol.setPriceDifference(0);
                }

                // Must run before price is overwritten on the next line; it is true whenever the
                // rounded last differs from the previous price.
                symbol.setPriceUpdate(!(symbol.getPrice() == symbol.getLast()));
                symbol.setPrice(symbol.getLast());

                // Every derived value that uses last, with its day-close fallback, is refreshed
                // now that last has changed.
                calculateDifference(symbol);
                calculateDays7DifferencePercent(symbol);
                calculateDays30DifferencePercent(symbol);
                calculateWeek52DifferencePercent(symbol);
                calculateYearDifferencePercent(symbol);
                calculateMarketValue(symbol);
                calculatePriceProceeds(symbol);

                // Derivatives are compared with their theoretical price, other symbols with the
                // equilibrium price.
                if (wrapper.getUpdateType() == UpdateType.DERIVATIVE) {
                    calculateTheoricalPriceDifferencePercent(symbol);
                } else {
                    calculateEqPriceDifferencePercent(symbol);
                }
            }

            if (wrapper.hasAsk()) {
                symbol.setAsk(wrapper.getAsk());
            }

            if (wrapper.hasBid()) {
                symbol.setBid(wrapper.getBid());
            }

            if (wrapper.hasLow()) {
                symbol.setLow(wrapper.getLow());
            }

            if (wrapper.hasHigh()) {
                symbol.setHigh(wrapper.getHigh());
            }

            if (wrapper.hasDayClose()) {
                symbol.setDayClose(wrapper.getDayClose());
                // Day close is the base of the difference, so it is recomputed; the other
                // percentages that fall back on day close are not refreshed here.
                calculateDifference(symbol);
            }

            if (wrapper.hasDailyLow()) {
                symbol.setDailyLow(wrapper.getDailyLow());
            }

            if (wrapper.hasDailyHigh()) {
                symbol.setDailyHigh(wrapper.getDailyHigh());
            }

            if (wrapper.hasQuantity()) {
                symbol.setQuantity(wrapper.getQuantity());
            }

            if (wrapper.hasOpen()) {
                symbol.setOpen(wrapper.getOpen());
            }

            if (wrapper.hasVolume()) {
                // Computed before the volume is replaced, e.g. new 1500 against stored 1200 gives
                // 300.
                symbol.setVolumeDiff(wrapper.getVolume() - symbol.getVolume());
                symbol.setVolume(wrapper.getVolume());
            }

            if (wrapper.hasWeekLow()) {
                symbol.setWeekLow(wrapper.getWeekLow());
            }

            if (wrapper.hasWeekHigh()) {
                symbol.setWeekHigh(wrapper.getWeekHigh());
            }

            // Each close field that feeds a percentage recomputes that percentage straight away,
            // against the current last or day close.
            if (wrapper.hasWeekClose()) {
                symbol.setWeekClose(wrapper.getWeekClose());
                calculateDays7DifferencePercent(symbol);
            }

            if (wrapper.hasMonthLow()) {
                symbol.setMonthLow(wrapper.getMonthLow());
            }

            if (wrapper.hasMonthHigh()) {
                symbol.setMonthHigh(wrapper.getMonthHigh());
            }

            if (wrapper.hasMonthClose()) {
                symbol.setMonthClose(wrapper.getMonthClose());
                calculateDays30DifferencePercent(symbol);
            }

            if (wrapper.hasYearLow()) {
                symbol.setYearLow(wrapper.getYearLow());
            }

            if (wrapper.hasYearHigh()) {
                symbol.setYearHigh(wrapper.getYearHigh());
            }

            if (wrapper.hasYearClose()) {
                symbol.setYearClose(wrapper.getYearClose());
                calculateWeek52DifferencePercent(symbol);
            }

            if (wrapper.hasPrevYearClose()) {
                symbol.setPrevYearClose(wrapper.getPrevYearClose());
                calculateYearDifferencePercent(symbol);
            }

            // Runs after the last and day-close blocks, so a supplied difference overrides the
            // computed one; its percentage is not recomputed here.
            if (wrapper.hasDifference()) {
                symbol.setDifference(wrapper.getDifference());
            }

            if (wrapper.hasDifferencePercent()) {
                symbol.setDifferencePercent(wrapper.getDifferencePercent());
            }

            if (wrapper.hasLimitUp()) {
                symbol.setLimitUp(wrapper.getLimitUp());
            }

            if (wrapper.hasLimitDown()) {
                symbol.setLimitDown(wrapper.getLimitDown());
            }

            if (wrapper.hasPriceMean()) {
                symbol.setPriceMean(wrapper.getPriceMean());
            }

            if (wrapper.hasDailyVolume()) {
                symbol.setDailyVolume(wrapper.getDailyVolume());
            }

            if (wrapper.hasOpenForTrade()) {
                symbol.setOpenForTrade(wrapper.getOpenForTrade());
            }

            if (wrapper.hasPriceStep()) {
                symbol.setPriceStep(wrapper.getPriceStep());
            }

            if (wrapper.hasDailyQuantity()) {
                symbol.setDailyQuantity(wrapper.getDailyQuantity());
            }

            if (wrapper.hasTotalTradeCount()) {
                symbol.setTotalTradeCount(wrapper.getTotalTradeCount());
            }

            if (wrapper.hasLastQuantity()) {
                symbol.setLastQuantity(wrapper.getLastQuantity());
            }

            if (wrapper.hasAskSize()) {
                symbol.setAskSize(wrapper.getAskSize());
            }

            if (wrapper.hasBidSize()) {
                symbol.setBidSize(wrapper.getBidSize());
            }

            if (wrapper.hasWeekPriceMean()) {
                symbol.setWeekPriceMean(wrapper.getWeekPriceMean());
            }

            if (wrapper.hasMonthPriceMean()) {
                symbol.setMonthPriceMean(wrapper.getMonthPriceMean());
            }

            if (wrapper.hasYearPriceMean()) {
                symbol.setYearPriceMean(wrapper.getYearPriceMean());
            }
        }

        // Strike price applies to both derivative and computed-value updates.
        if (wrapper.getUpdateType() == UpdateType.DERIVATIVE || wrapper.getUpdateType() == UpdateType.COMPUTED_VALUES) {
            if (wrapper.hasStrikePrice()) {
                symbol.setStrikePrice(wrapper.getStrikePrice());
            }
        }

        if (wrapper.getUpdateType() == UpdateType.DERIVATIVE) {
            if (wrapper.hasMaturity()) {
                symbol.setMaturity(wrapper.getMaturity());
            }

            // The derivative feed supplies these percentages directly, overwriting any computed
            // from last or closes earlier in this call.
            if (wrapper.hasSevenDaysDifPer()) {
                symbol.setDays7DifPer(wrapper.getSevenDaysDifPer());
            }

            if (wrapper.hasThirtyDaysDifPer()) {
                symbol.setDays30DifPer(wrapper.getThirtyDaysDifPer());
            }

            if (wrapper.hasFiftytwoWeekDifPer()) {
                symbol.setWeek52DifPer(wrapper.getFiftytwoWeekDifPer());
            }

            if (wrapper.hasSettlement()) {
                symbol.setSettlement(wrapper.getSettlement());
            }

            if (wrapper.hasSettlementPerDif()) {
                symbol.setSettlementPerDif(wrapper.getSettlementPerDif());
            }

            if (wrapper.hasOpenInterest()) {
                symbol.setOpenInterest(wrapper.getOpenInterest());
            }

            if (wrapper.hasTheoricalPrice()) {
                symbol.setTheoricalPrice(wrapper.getTheoricalPrice());
                calculateTheoricalPriceDifferencePercent(symbol);
            }

            // Runs after the theoretical price block, so a supplied percentage wins over the one
            // just computed.
            if (wrapper.hasTheoricelPDifPer()) {
                symbol.setTheoricelPdifPer(wrapper.getTheoricelPDifPer());
            }

            if (wrapper.hasOpenInterestChange()) {
                symbol.setOpenInterestChange(wrapper.getOpenInterestChange());
            }

            if (wrapper.hasPreSettlement()) {
                symbol.setPreSettlement(wrapper.getPreSettlement());
            }

            if (wrapper.hasRate()) {
                symbol.setRate(wrapper.getRate());
            }

            if (wrapper.hasMarketMaker()) {
                symbol.setMarketMaker(wrapper.getMarketMaker());
            }

            // Each of the four market-maker inputs triggers a recompute, so the percentage
            // reflects whichever inputs arrived; when several arrive together, the last call sees
            // all of them.
            if (wrapper.hasMarketMakerAsk()) {
                symbol.setMarketMakerAsk(wrapper.getMarketMakerAsk());
                calculateMarketMakerDifferencePercent(symbol);
            }

            if (wrapper.hasMarketMakerBid()) {
                symbol.setMarketMakerBid(wrapper.getMarketMakerBid());
                calculateMarketMakerDifferencePercent(symbol);
            }

            if (wrapper.hasMarketMakerAskClose()) {
                symbol.setMarketMakerAskClose(wrapper.getMarketMakerAskClose());
                calculateMarketMakerDifferencePercent(symbol);
            }

            if (wrapper.hasMarketMakerBidClose()) {
                symbol.setMarketMakerBidClose(wrapper.getMarketMakerBidClose());
                calculateMarketMakerDifferencePercent(symbol);
            }

            if (wrapper.hasPrevYearClose()) {
                symbol.setPrevYearClose(wrapper.getPrevYearClose());
            }

            if (wrapper.hasRiskLevel()) {
                symbol.setRiskLevel(wrapper.getRiskLevel());
            }

        } else if (wrapper.getUpdateType() == UpdateType.SYMBOL) {
            // Supplied percentages overwrite those computed from last and closes in the common
            // block.
            if (wrapper.hasDays7DifPer()) {
                symbol.setDays7DifPer(wrapper.getDays7DifPer());
            }

            if (wrapper.hasDays30DifPer()) {
                symbol.setDays30DifPer(wrapper.getDays30DifPer());
            }

            if (wrapper.hasWeek52DifPer()) {
                symbol.setWeek52DifPer(wrapper.getWeek52DifPer());
            }

            if (wrapper.hasSessionIsOpen()) {
                symbol.setSessionIsOpen(wrapper.getSessionIsOpen());
            }

            if (wrapper.hasPeriod()) {
                symbol.setPeriod(wrapper.getPeriod());
            }

            if (wrapper.hasEquity()) {
                symbol.setEquity(wrapper.getEquity());
                calculateBookValue(symbol);
            }

            // Market value is computed first, which also refreshes market-to-book and dividend
            // yield; book value, price proceeds and earnings per share follow, all using the new
            // capital.
            if (wrapper.hasCapital()) {
                symbol.setCapital(wrapper.getCapital());
                calculateMarketValue(symbol);
                calculateBookValue(symbol);
                calculatePriceProceeds(symbol);
                calculateEarningsPerShare(symbol);
            }

            if (wrapper.hasNetProceeds()) {
                symbol.setNetProceeds(wrapper.getNetProceeds());
            }

            // A shifted net proceed later in the same message recomputes price proceeds and
            // overwrites this supplied value.
            if (wrapper.hasPriceProceeds()) {
                symbol.setPriceProceeds(wrapper.getPriceProceeds());
            }

            // A supplied market value replaces the one derived from capital, and the two ratios
            // that use it are refreshed.
            if (wrapper.hasMarketValue()) {
                symbol.setMarketValue(wrapper.getMarketValue());
                calculateMarValBookVal(symbol);
                calculateDividendYield(symbol);
            }

            if (wrapper.hasMarketValueUsd()) {
                symbol.setMarketValueUsd(wrapper.getMarketValueUsd());
            }

            if (wrapper.hasMarValBookVal()) {
                symbol.setMarValBookVal(wrapper.getMarValBookVal());
            }

            if (wrapper.hasCirculationShare()) {
                symbol.setCirculationShare(wrapper.getCirculationShare());
            }

            if (wrapper.hasCirculationSharePer()) {
                symbol.setCirculationSharePer(wrapper.getCirculationSharePer());
            }

            if (wrapper.hasBasePrice()) {
                symbol.setBasePrice(wrapper.getBasePrice());
            }

            if (wrapper.hasShiftedNetProceed()) {
                symbol.setShiftedNetProceed(wrapper.getShiftedNetProceed());
                calculatePriceProceeds(symbol);
                calculateEarningsPerShare(symbol);
            }

            if (wrapper.hasEqPrice()) {
                symbol.setEqPrice(wrapper.getEqPrice());
                calculateEqPriceDifferencePercent(symbol);
            }

            if (wrapper.hasEqQuantity()) {
                symbol.setEqQuantity(wrapper.getEqQuantity());
            }

            // Either side's update recomputes the net remaining quantity against the other side's
            // stored value.
            if (wrapper.hasEqRemainingAskQuantity()) {
                symbol.setEqRemainingAskQuantity(wrapper.getEqRemainingAskQuantity());
                calculateEqRemainingQuantity(symbol);
            }

            if (wrapper.hasEqRemainingBidQuantity()) {
                symbol.setEqRemainingBidQuantity(wrapper.getEqRemainingBidQuantity());
                calculateEqRemainingQuantity(symbol);
            }

            if (wrapper.hasCashNetDividend()) {
                symbol.setCashNetDividend(wrapper.getCashNetDividend());
                calculateDividendYield(symbol);
            }

            // Comes after the net dividend block, so a supplied yield overrides the computed one.
            if (wrapper.hasDividendYield()) {
                symbol.setDividendYield(wrapper.getDividendYield());
            }
        } else if (wrapper.getUpdateType() == UpdateType.COMPUTED_VALUES) {
            if (wrapper.hasBreakEven()) {
                symbol.setBreakEven(wrapper.getBreakEven());
            }

            if (wrapper.hasDelta()) {
                symbol.setDelta(wrapper.getDelta());
            }

            if (wrapper.hasGamma()) {
                symbol.setGamma(wrapper.getGamma());
            }

            if (wrapper.hasImpliedVolatility()) {
                symbol.setImpliedVolatility(wrapper.getImpliedVolatility());
            }

            if (wrapper.hasInstrinsicValue()) {
                symbol.setInstrinsicValue(wrapper.getInstrinsicValue());
            }

            if (wrapper.hasLeverage()) {
                symbol.setLeverage(wrapper.getLeverage());
            }

            if (wrapper.hasOmega()) {
                symbol.setOmega(wrapper.getOmega());
            }

            if (wrapper.hasRho()) {
                symbol.setRho(wrapper.getRho());
            }

            if (wrapper.hasSensitivity()) {
                symbol.setSensitivity(wrapper.getSensitivity());
            }

            if (wrapper.hasTheta()) {
                symbol.setTheta(wrapper.getTheta());
            }

            if (wrapper.hasTimeValue()) {
                symbol.setTimeValue(wrapper.getTimeValue());
            }

            if (wrapper.hasVega()) {
                symbol.setVega(wrapper.getVega());
            }
        }
    }

    /**
     * One batch of parsed symbols; adds happen while holding taskMapLock, and the write happens
     * only after the task has been removed from the map.
     */
    private class SymbolUpdateTask extends TimerTask {

        private List<MAKSymbol> symbols = new ArrayList<>();

        void addSymbol(MAKSymbol symbol) {
            symbols.add(symbol);
        }

        @Override
        public void run() {
            // Removing first means messages arriving during the database write start a new batch.
            removeUpdateTask();
            logger.log(LogType.INFO, TAG, "Bulk symbolUpdateTask started. symbol size: " + symbols.size());
            // The whole batch goes to the database in one call.
            dumrulDatabaseManager.insertOrUpdateObjects(symbols, MAKSymbol.class);
            logger.log(LogType.INFO, TAG, "Bulk symbolUpdateTask finished");
        }
    }
}
