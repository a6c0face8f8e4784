/*
 * Shows one editable quick-order row per symbol and keeps each row's prices, quantity, transaction
 * side and account figures in step with the data the host pushes in. Live quotes come in through
 * updateSymbol, which writes them into the item and straight into the view holder that the
 * contract returns. Cached stock counts and transaction limits come in through the setters, which
 * then post a full refresh. User edits flow back into each QuickBuySellItem through listeners
 * attached in onBindViewHolder, and order buttons hand the item to AdapterViewContract. Typed
 * prices are checked against the contract's price step and the item's limits in commitPrice before
 * they are stored.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class QuickBuySellBusinessAdapter<VH extends
  QuickBuySellBusinessAdapterViewHolder> extends BusinessAdapter<QuickBuySellItem, VH> {
  private final CompanyManager companyManager;
  private final NumberFormatHelper numberFormatHelper;
  private AdapterViewContract viewContract;
  private final SystemSettings systemSettings;
  /**
   * Largest leftover allowed between a typed price and its nearest step multiple; it absorbs
   * floating-point error from the divide and multiply in commitPrice.
   */
  private final Double priceTolerance = 0.000000000001d;

  /**
   * Stock or position text keyed by symbol; a missing key makes onBindViewHolder ask the contract
   * for it and show 0 meanwhile.
   */
  private HashMap<String, String> symbolStocks;
  /**
   * Limit per exchange; a missing key triggers a request on bind, and a null value is shown as 0.
   */
  private HashMap<EnumExchangeID, Double> transactionLimits;
  /**
   * Must be set through setRecyclerView before the setters, invalidateSymbolStocks or updateSymbol
   * run, since they call it without a null check.
   */
  private RecyclerView recyclerView;
  /**
   * Amount the quantity buttons add or remove per tap.
   */
  private int quantityStep = 1;
  /**
   * Adapter-wide switch for the price flash; a tap on any price field clears it and every price
   * commit path sets it again, so no row flashes while a price is being typed.
   */
  private boolean animateUpdates = true;
  /**
   * Controls whether the stock and transaction-limit texts are shown at all.
   */
  private boolean loggedIn = false;

  public QuickBuySellBusinessAdapter(Context context,
    AdapterViewContract contract,
    NumberFormatHelper numberFormatHelper,
    CompanyManager companyManager,
    SystemSettings systemSettings) {

    super(context);
    this.companyManager = companyManager;
    this.numberFormatHelper = numberFormatHelper;
    this.systemSettings = systemSettings;
    this.viewContract = contract;
    transactionLimits = new HashMap<>();
    symbolStocks = new HashMap<>();
  }

  @Override
  public int getViewResByItemType(int viewType) {
    return R.layout.cell_quick_buy_sell;
  }

  /**
   * Emptying the cache makes the next bind of each row request its stock again through the
   * contract.
   */
  public void invalidateSymbolStocks() {
    symbolStocks.clear();
    // The refresh is queued on the view's message queue instead of running inside this call.
    recyclerView.post(this::notifyDataSetChanged);
  }

  public void setLoggedIn(boolean isLoggedIn) {
    loggedIn = isLoggedIn;
    notifyDataSetChanged();
  }

  public void setRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  /**
   * Replaces all rows with fresh items built from the given symbols, so any typed price, quantity
   * or side is lost.
   */
  public void setSymbolList(List<MAKSymbol> symbols) {
    clear();

    for (MAKSymbol symbol : symbols) {
      QuickBuySellItem item = new QuickBuySellItem(symbol);
      addItem(item);
    }
    notifyDataSetChanged();
  }

  public void setSymbolStock(String symbol, String stock) {
    symbolStocks.put(symbol, stock);
    recyclerView.post(this::notifyDataSetChanged);
  }

  public void setTransactionLimit(EnumExchangeID exchangeId, Double transactionLimit) {
    transactionLimits.put(exchangeId, transactionLimit);
    recyclerView.post(this::notifyDataSetChanged);
  }

  /**
   * Finds the row for the symbol and updates only the values that are non-null. A matching item
   * whose holder the contract returns as null is skipped, so its stored prices stay unchanged.
   */
  public void updateSymbol(String symbol, Double ask, Double bid, Double last, Double upper,
    Double lower) {
    HashSet<View> changViews = new HashSet<>();
    for (int i = 0; i < getItemCount(); i++) {
      QuickBuySellItem item = getItem(i);
      QuickBuySellBusinessAdapterViewHolder vh = viewContract.getViewHolderAtPosition(i);
      if (vh != null && item.getSymbol().equals(symbol)) {
        boolean askChanged = false;
        boolean bidChanged = false;
        if (ask != null) {
          if (!ask.equals(item.getAsk())) {
            // The flash is only wanted when an earlier ask above zero existed, so the first quote
            // for a row does not flash.
            askChanged = item.getAsk() > 0;
            item.setAsk(ask);
            // The bid cell shows the ask and the passive-ask cell shows it too, matching how
            // onBindViewHolder fills them.
            vh.getTvPassiveAsk().setText(
              numberFormatHelper.format(item.getAsk(), item.getMakSymbol().getFraction()));
            vh.getTvBid().setText(
              numberFormatHelper.format(item.getAsk(), item.getMakSymbol().getFraction()));
          }
        }
        if (bid != null) {
          if (!bid.equals(item.getBid())) {
            bidChanged = item.getBid() > 0;
            item.setBid(bid);
            // As with the ask, the ask cell and the passive-bid cell both display the bid.
            vh.getTvPassiveBid().setText(
              numberFormatHelper.format(item.getBid(), item.getMakSymbol().getFraction()));
            vh.getTvAsk().setText(
              numberFormatHelper.format(item.getBid(), item.getMakSymbol().getFraction()));
          }
        }
        if (last != null) {
          // Without a last price, fall back to the limit matching the transaction side
          if (last == 0) {
            if (item.getTransactionSide() == EnumTransactionSide.Buy) {
              last = lower != null ? lower : 0;
            } else {
              last = upper != null ? upper : 0;
            }
          }
          // The price field is filled only while the item has no price yet, so later quotes never
          // overwrite a price the user typed. Example: Buy side, last 0, lower 9.5 and lastPx 0
          // gives lastPx 9.5; a later update with last 9.7 changes nothing.
          if (item.getLastPx() == 0 && last > 0) {
            item.setLastPx(last);
            vh.getTvPrice().setText(
              numberFormatHelper.format(item.getLastPx(), item.getMakSymbol().getFraction()));
          }
        }

        // Stored limits bound the typed price in commitPrice and the step buttons.
        if (upper != null) {
          item.setLimitUp(upper);
        }

        if (lower != null) {
          item.setLimitDown(lower);
        }

        // Flash the changed price cells of a visible row
        if (animateUpdates && i >= ((LinearLayoutManager) recyclerView.getLayoutManager())
          .findFirstVisibleItemPosition() && i <= ((LinearLayoutManager) recyclerView.getLayoutManager())
          .findLastVisibleItemPosition() && (askChanged || bidChanged)) {
          QuickBuySellBusinessAdapterViewHolder viewHolder = (QuickBuySellBusinessAdapterViewHolder) recyclerView.findViewHolderForAdapterPosition(
            i);

          if (viewHolder != null) {
            if (bidChanged) {
              changViews.add(viewHolder.getTvAsk());
              changViews.add(viewHolder.getTvPassiveBid());
            }
            if (askChanged) {
              changViews.add(viewHolder.getTvBid());
              changViews.add(viewHolder.getTvPassiveAsk());
            }
          }
          // Animates the background of the collected cells from 0 to the given ARGB colour over
          // 200 ms, then onAnimationEnd sets them back to 0.
          ValueAnimator progress = ValueAnimator.ofObject(new ArgbEvaluator(), 0, 0xffffff00);
          progress.setDuration(200);
          progress.addUpdateListener(animation -> applyHighlight(changViews, animation));
          progress.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              for (View view : changViews) {
                view.setBackgroundColor(0);
              }
            }
          });
          progress.start();
        }

        // Only the first matching row that has a holder is updated, so the set holds at most four
        // views.
        break;
      }
    }
  }

  @Override
  public VH getViewHolder(View view) {
    // The cast is unchecked, so it holds only while VH is QuickBuySellBusinessAdapterViewHolder
    // itself.
    return (VH) new QuickBuySellBusinessAdapterViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull VH holder, int position) {

    QuickBuySellItem item = getItem(position);
    // Each view is checked because the layout may lack some of them; listeners capture this item,
    // so every rebind reattaches them for the new row content.
    if (isPresent(holder.getBtnTransactionSide())) {
      holder.getBtnTransactionSide().setText(item.getTransactionSide().getDescription());
      holder.getBtnTransactionSide()
        .setOnClickListener(view -> toggleTransactionSide(item, holder, view));
    }
    if (isPresent(holder.getTvSymbol())) {
      holder.getTvSymbol().setText(item.getSymbol());
    }
    if (isPresent(holder.getTvAsk())) {
      // A missing price is shown as 0 formatted with the symbol's fraction digits.
      if (item.getBid() != null) {
        holder.getTvAsk().setText(
          numberFormatHelper.format(item.getBid(), item.getMakSymbol().getFraction()));
      } else {
        holder.getTvAsk().setText(numberFormatHelper.format(0, item.getMakSymbol().getFraction()));
      }
    }
    if (isPresent(holder.getTvBid())) {
      if (item.getAsk() != null) {
        holder.getTvBid().setText(
          numberFormatHelper.format(item.getAsk(), item.getMakSymbol().getFraction()));
      } else {
        holder.getTvBid().setText(numberFormatHelper.format(0, item.getMakSymbol().getFraction()));
      }
    }
    if (isPresent(holder.getTvPassiveAsk())) {
      if (item.getAsk() != null) {
        holder.getTvPassiveAsk().setText(
          numberFormatHelper.format(item.getAsk(), item.getMakSymbol().getFraction()));
      } else {
        holder.getTvPassiveAsk()
          .setText(numberFormatHelper.format(0, item.getMakSymbol().getFraction()));
      }
    }
    if (isPresent(holder.getTvPassiveBid())) {
      if (item.getBid() != null) {
        holder.getTvPassiveBid().setText(
          numberFormatHelper.format(item.getBid(), item.getMakSymbol().getFraction()));
      } else {
        holder.getTvPassiveBid()
          .setText(numberFormatHelper.format(0, item.getMakSymbol().getFraction()));
      }
    }
    if (isPresent(holder.getTvQuantity())) {
      // A recycled row still holds the watcher of the item it showed before; it goes first, so
      // the text set here and typed later reaches this item alone.
      holder.getTvQuantity().removeTextChangedListener((TextWatcher) holder.getTvQuantity().getTag());
      holder.getTvQuantity().setText(numberFormatHelper.format(item.getQuantity(), 0));
      holder.getTvQuantity().setSelection(holder.getTvQuantity().getText().length());
      TextWatcher quantityWatcher =
        new TextWatcher() {
          @Override
          public void afterTextChanged(Editable s) {
            // An empty field is ignored, so clearing the text keeps the previous quantity until
            // the keyboard closes and refreshQuantity rewrites it.
            if (s.length() > 0) {
              item.setQuantity(numberFormatHelper.convert(s.toString(), 0, 0d));
            }
          }

          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          }
        };
      holder.getTvQuantity().setTag(quantityWatcher);
      holder.getTvQuantity().addTextChangedListener(quantityWatcher);
      holder.getTvQuantity().setOnEditorActionListener(
        (textView, i, keyEvent) -> onQuantityEditorAction(holder, item, textView, i, keyEvent));
      // On keyboard close the field is rewritten from the item, which also restores text the user
      // emptied.
      holder.getTvQuantity().setKeyboardCloseListener(
        () -> refreshQuantity(holder, item));
      holder.getTvQuantity().setSelection(holder.getTvQuantity().getText().length());
    }
    if (isPresent(holder.getTvPrice())) {
      // Restricts typing to digits plus the decimal separator from system settings.
      holder.getTvPrice().setKeyListener(
        DigitsKeyListener.getInstance("0123456789".concat(systemSettings.getDecimalSeparator())));
      holder.getTvPrice().setText(
        numberFormatHelper.format(item.getLastPx(), item.getMakSymbol().getFraction()));
      // A typed price is committed on the Done action, on focus loss and on keyboard close, each
      // of which also turns the flash back on.
      holder.getTvPrice().setOnEditorActionListener((view, actionId, event) -> this
        .onPriceEditorAction(item, holder, view, actionId, event));
      holder.getTvPrice().setOnFocusChangeListener(
        (view, hasFocus) -> onPriceFocusChange(item, holder, view, hasFocus));
      holder.getTvPrice().setOnClickListener(view -> onPriceClick(view));
      holder.getTvPrice().setKeyboardCloseListener(
        () -> onPriceKeyboardClose(item, holder));
      holder.getTvPrice().setSelection(holder.getTvPrice().getText().length());
    }
    if (isPresent(holder.getBtnQuantityUp())) {
      holder.getBtnQuantityUp()
        .setOnClickListener(view -> increaseQuantity(item, holder, view));
    }
    if (isPresent(holder.getBtnQuantityDown())) {
      holder.getBtnQuantityDown()
        .setOnClickListener(view -> decreaseQuantity(item, holder, view));
    }
    if (isPresent(holder.getBtnSell())) {
      holder.getBtnSell().setOnClickListener(view -> onSellClick(item, view));
    }

    if (isPresent(holder.getBtnBuy())) {
      holder.getBtnBuy().setOnClickListener(view -> onBuyClick(item, view));
    }

    if (isPresent(holder.getBtnPassiveBuy())) {
      holder.getBtnPassiveBuy().setOnClickListener(view -> onPassiveBuyClick(item, view));
    }

    if (isPresent(holder.getBtnPassiveSell())) {
      holder.getBtnPassiveSell().setOnClickListener(view -> onPassiveSellClick(item, view));
    }

    if (isPresent(holder.getBtnAdd())) {
      holder.getBtnAdd().setOnClickListener(view -> onManualClick(holder, item, view));
    }
    if (isPresent(holder.getBtnPriceUp())) {
      holder.getBtnPriceUp().setOnClickListener(
        view -> incrementPrice(item, holder, view));
    }
    if (isPresent(holder.getBtnPriceDown())) {
      holder.getBtnPriceDown().setOnClickListener(
        view -> decrementPrice(item, holder, view));
    }

    if (isPresent(holder.getTvSymbolStock())) {
      if (loggedIn) {
        holder.getTvSymbolStock().setVisibility(View.VISIBLE);
        // The label depends on whether the symbol is flagged as VIOP: position count for it, stock
        // count otherwise.
        if (symbolStocks.containsKey(item.getSymbol())) {
          holder.getTvSymbolStock().setText(String.format("%s: %s",
            item.getMakSymbol().isViop() ? holder.itemView.getContext()
              .getString(R.string.str_position_count)
              : holder.itemView.getContext().getString(R.string.str_stock_count),
            symbolStocks.get(item.getSymbol())));
        } else {
          // Asks for the missing stock and shows 0 until setSymbolStock stores it and posts a
          // refresh.
          viewContract.getSymbolStock(item.getSymbol());
          holder.getTvSymbolStock().setText(String.format("%s: %s",
            item.getMakSymbol().isViop() ? holder.itemView.getContext()
              .getString(R.string.str_position_count)
              : holder.itemView.getContext().getString(R.string.str_stock_count),
            "0"));
        }
      } else {
        holder.getTvSymbolStock().setVisibility(View.GONE);
      }
    }

    if (isPresent(holder.getTvTransactionLimit())) {
      if (loggedIn) {
        holder.getTvTransactionLimit().setVisibility(View.VISIBLE);
        // The exchange id is looked up through its string form, which is also the value compared
        // with ISE_Shares for the label below.
        EnumExchangeID exchangeId = EnumExchangeID.getEnum(
          String.valueOf(item.getMakSymbol().getExchangeId()));
        if (!transactionLimits.containsKey(exchangeId)) {
          if (viewContract != null) {
            viewContract.getTransactionLimit(exchangeId);
          }
          // For companies without the account-authority check a 0 entry is cached, so later binds
          // find the key and do not ask again.
          if (!companyManager.getSelectedCompany().isCheckAccountAuthority()) {
            transactionLimits.put(exchangeId, 0d);
          }
        }

        holder.getTvTransactionLimit()
          .setText(String.format(Locale.getDefault(), "%s: %s", exchangeId.equals((
              EnumExchangeID.ISE_Shares))
              && viewContract.getTransactionLimitString() != null
              ? viewContract.getTransactionLimitString()
              : holder.itemView.getContext().getResources().getString(
                String.valueOf(item.getMakSymbol().getExchangeId())
                  .equals(EnumExchangeID.ISE_Shares.getStringValue()) ?
                  R.string.stockTransactionLimit
                  :
                  R.string.viopTransactionLimit),
            numberFormatHelper.format(
              transactionLimits.get(exchangeId) != null ? transactionLimits.get(exchangeId) : 0, 0)));
      } else {
        holder.getTvTransactionLimit().setVisibility(View.GONE);
      }
    }
  }

  private static void applyHighlight(HashSet<View> changViews, ValueAnimator animation) {
    for (View view : changViews) {
      view.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
  }

  /**
   * Parses the typed text with the symbol's fraction digits, parse failure giving 0, and gets the
   * price step from the contract for the current price and the move direction.
   */
  private void commitPrice(QuickBuySellItem item, MtxEditText edtPrice) {
    Double newBigPrice =
      numberFormatHelper.convert(edtPrice.getText().toString(),
        item.getMakSymbol().getFraction(), 0d);

    Double stepSize =
      viewContract.getStepPrice(item.getMakSymbol(), item.getLastPx(),
        newBigPrice > item.getLastPx());

    // The entered price must be a multiple of the price step
    Double roundedNewPrice =
      Math.round(newBigPrice / stepSize) * stepSize;
    Double priceDiff =
      Math.abs(newBigPrice - roundedNewPrice);
    if (priceDiff >= priceTolerance) {
      if (viewContract != null) {
        viewContract.showAdapterError(
          Error.PRICE_ERROR);
      }
      edtPrice.setText(
        numberFormatHelper.format(item.getLastPx(), item.getMakSymbol().getFraction()));
      return;
    } else if (item.getLimitDown() == null || item.getLimitDown() == 0 ||
      item.getLimitUp() == null || item.getLimitUp() == 0) {
      // Accepted values are stored without rewriting the text the user typed.
      item.setLastPx(newBigPrice);
    } else if (newBigPrice >= item.getLimitDown() && newBigPrice <= item.getLimitUp()) {
      item.setLastPx(newBigPrice);
    } else {
      // Clamp an out-of-range price to the nearest limit
      if (item.getLimitUp() > 0 && newBigPrice > item.getLimitUp()) {
        item.setLastPx(item.getLimitUp());
        edtPrice.setText(
          numberFormatHelper.format(item.getLastPx(), item.getMakSymbol().getFraction()));
      } else if (item.getLimitDown() > 0 && newBigPrice < item.getLimitDown()) {
        item.setLastPx(item.getLimitDown());
        edtPrice.setText(
          numberFormatHelper.format(item.getLastPx(), item.getMakSymbol().getFraction()));
      } else {
        // Out of range while neither limit is above zero, so the typed value is kept.
        item.setLastPx(newBigPrice);
      }
    }
  }

  /**
   * Any side other than Buy becomes Buy; the side also picks which limit updateSymbol uses as the
   * fallback price.
   */
  private static void toggleTransactionSide(QuickBuySellItem item,
    QuickBuySellBusinessAdapterViewHolder holder, View view) {
    item.setTransactionSide(
      item.getTransactionSide() == EnumTransactionSide.Buy ? EnumTransactionSide.Sell
        : EnumTransactionSide.Buy);
    holder.getBtnTransactionSide().setText(item.getTransactionSide().getDescription());
  }

  private boolean onQuantityEditorAction(QuickBuySellBusinessAdapterViewHolder holder,
    QuickBuySellItem item, TextView view, int actionId, KeyEvent event) {
    // Done rewrites the field from the stored quantity, so its format matches the increase and
    // decrease buttons; false leaves the action unconsumed so the editor's default handling still
    // runs.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      holder.getTvQuantity().setText(numberFormatHelper.format(item.getQuantity(), 0));
    }
    return false;
  }

  private void decrementPrice(QuickBuySellItem item,
    QuickBuySellBusinessAdapterViewHolder holder, View view) {
    // The typed text is committed first, so the step starts from a validated, reverted or clamped
    // price rather than raw input.
    commitPrice(item, holder.getTvPrice());
    if (viewContract != null) {
      Double lastPrice = numberFormatHelper.convert(holder.getTvPrice().getText().toString(),
        item.getMakSymbol().getFraction(), 0d);
      Double stepPrice = viewContract.getStepPrice(item.getMakSymbol(), item.getLastPx(), false);

      double roundedNewPrice = lastPrice - stepPrice;
      // A zero limit counts as no bound, and the result must stay above 0. Example: price 10.00,
      // step 0.05, lower limit 9.00 gives 9.95; at 9.00 the step to 8.95 is refused and nothing
      // changes.
      if (((roundedNewPrice >= item.getLimitDown() ||
        item.getLimitDown() == 0)) &&
        (roundedNewPrice <= item.getLimitUp() ||
          item.getLimitUp() == 0) &&
        roundedNewPrice > 0) {
        item.setLastPx(item.getLastPx() - stepPrice);
        holder.getTvPrice().setText(
          numberFormatHelper.format(item.getLastPx(), item.getMakSymbol().getFraction()));
      }
    }
  }

  private void increaseQuantity(QuickBuySellItem item,
    QuickBuySellBusinessAdapterViewHolder holder, View view) {
    // Setting the text also fires the quantity watcher, which writes the same value back into the
    // item.
    item.setQuantity(item.getQuantity() + quantityStep);
    holder.getTvQuantity().setText(numberFormatHelper.format(item.getQuantity(), 0));
  }

  private void decreaseQuantity(QuickBuySellItem item,
    QuickBuySellBusinessAdapterViewHolder holder, View view) {
    // The quantity can never drop to 0 or below this way; with step 1 the smallest reachable value
    // is 1.
    if ((item.getQuantity() - quantityStep) > 0) {
      item.setQuantity(item.getQuantity() - quantityStep);
      holder.getTvQuantity().setText(numberFormatHelper.format(item.getQuantity(), 0));
    }
  }

  /**
   * Order buttons only forward the chosen action and the item; with no contract set they do
   * nothing.
   */
  private void onSellClick(QuickBuySellItem item, View view) {
    if (viewContract != null) {
      viewContract.onTransactionSelect(AdapterOrderActions.Sell, item);
    }
  }

  private void onBuyClick(QuickBuySellItem item, View view) {
    if (viewContract != null) {
      viewContract.onTransactionSelect(AdapterOrderActions.Buy, item);
    }
  }

  private void onPassiveBuyClick(QuickBuySellItem item, View view) {
    if (viewContract != null) {
      viewContract.onTransactionSelect(AdapterOrderActions.PassiveBuy, item);
    }
  }

  private void onPassiveSellClick(QuickBuySellItem item, View view) {
    if (viewContract != null) {
      viewContract.onTransactionSelect(AdapterOrderActions.PassiveSell, item);
    }
  }

  private void onManualClick(QuickBuySellBusinessAdapterViewHolder holder,
    QuickBuySellItem item, View view) {
    // Clearing focus from a focused price field runs onPriceFocusChange, which commits the typed
    // price before the contract receives the item.
    if (isPresent(holder.getTvPrice())) {
      holder.getTvPrice().clearFocus();
    }
    if (viewContract != null) {
      viewContract.onTransactionSelect(AdapterOrderActions.Manuel, item);
    }
  }

  private void refreshQuantity(QuickBuySellBusinessAdapterViewHolder holder,
    QuickBuySellItem item) {
    holder.getTvQuantity().setText(numberFormatHelper.format(item.getQuantity(), 0));
  }

  private boolean onPriceEditorAction(QuickBuySellItem item,
    QuickBuySellBusinessAdapterViewHolder holder, TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      commitPrice(item, holder.getTvPrice());
      animateUpdates = true;
    }
    return false;
  }

  private void onPriceFocusChange(QuickBuySellItem item,
    QuickBuySellBusinessAdapterViewHolder holder, View view,
    boolean hasFocus) {
    if (!hasFocus) {
      commitPrice(item, holder.getTvPrice());
      animateUpdates = true;
    }
  }

  /**
   * Stops the flash for all rows while a price is being edited.
   */
  private void onPriceClick(View view) {
    animateUpdates = false;
  }

  private void onPriceKeyboardClose(QuickBuySellItem item,
    QuickBuySellBusinessAdapterViewHolder holder) {
    commitPrice(item, holder.getTvPrice());
    animateUpdates = true;
  }

  private void incrementPrice(QuickBuySellItem item,
    QuickBuySellBusinessAdapterViewHolder holder, View view) {

    commitPrice(item, holder.getTvPrice());
    if (viewContract != null) {
      Double lastPrice = numberFormatHelper.convert(holder.getTvPrice().getText().toString(),
        item.getMakSymbol().getFraction(), 0d);
      Double stepPrice = viewContract.getStepPrice(item.getMakSymbol(), item.getLastPx(), true);

      double roundedNewPrice = lastPrice + stepPrice;
      // Unlike decrementPrice there is no positive check; a zero upper limit means no upper bound.
      if (((roundedNewPrice <= item.getLimitUp() ||
        item.getLimitUp() == 0)) &&
        roundedNewPrice >= item.getLimitDown()) {
        item.setLastPx(item.getLastPx() + stepPrice);
        holder.getTvPrice().setText(
          numberFormatHelper.format(item.getLastPx(), item.getMakSymbol().getFraction()));
      }
    }
  }

  /**
   * Views missing from the row layout come back as null from the holder getters; this check skips
   * them.
   */
  protected boolean isPresent(Object object) {
    return object != null;
  }
}
