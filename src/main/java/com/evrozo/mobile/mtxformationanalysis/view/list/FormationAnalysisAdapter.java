/*
 * Shows formation-analysis items in a RecyclerView using one of five column layouts. The layout
 * choice is a single `ViewType` held by the adapter, so every row shares it. `getItemViewType`
 * reports it, `onCreateViewHolder` inflates the layout a subclass maps it to, and
 * `nextColumn`/`prevColumn` step it. `onBindViewHolder` fills only the widgets a holder actually
 * has, turning ids into labels and directions through the listener and formatting numbers and
 * dates with the helpers. `setData` replaces the list, and `sort` reorders it in place using
 * `sortBy` and a ±1 `sortDirection`.
 */
package com.evrozo.mobile.mtxformationanalysis.view.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.belmenex.cmsconnection.data.FormationService;
import com.belmenex.cmsconnection.vo.response.formation.FormationAnalysisResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class FormationAnalysisAdapter<VH extends FormationAnalysisAdapterViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Pattern used to parse the update and confirmation date strings. `displayDateFormat` keeps
     * only day, month and year, so the time part is not shown.
     */
    private final String serverDateFormat = "yyyy-MM-dd'T'kk:mm:ss";
    private final String displayDateFormat = "dd/MM/yyyy";

    /**
     * One value for the whole adapter rather than per item. It starts at the first column set.
     */
    private ViewType viewType = ViewType.INITIAL;
    private List<FormationAnalysisResponse.AnalysisItem> list = new ArrayList<>();
    private AdapterListener listener;
    private FormationAnalysisResourceManager resourceManager;
    private NumberFormatHelper numberFormatHelper;
    private DateFormatHelper dateFormatHelper;
    private SortBy sortBy;
    /**
     * Every keyed comparator multiplies its result by this. While it is still 0 (its default,
     * before `setSort` or a selecting `sort`), those comparators return 0 and the keyed pass
     * leaves the order unchanged.
     */
    private int sortDirection;

    /**
     * Created lazily from the first parent's context and then reused for every row.
     */
    private LayoutInflater inflater;

    /**
     * Stores the sort state without reordering anything. A later `sort(sortBy, false)` applies it.
     */
    protected void setSort(SortBy sortBy, int sortDirection) {
        this.sortBy = sortBy;
        this.sortDirection = sortDirection;
    }

    protected void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public FormationAnalysisAdapter(AdapterListener listener,
                                    FormationAnalysisResourceManager resourceManager,
                                    NumberFormatHelper numberFormatHelper,
                                    DateFormatHelper dateFormatHelper) {
        this.listener = listener;
        this.resourceManager = resourceManager;
        this.numberFormatHelper = numberFormatHelper;
        this.dateFormatHelper = dateFormatHelper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        // The layout comes from the adapter's current `viewType` field, not from the method's
        // argument. The two always match, because `getItemViewType` returns that same id.
        int layout = getLayoutByViewType(this.viewType);
        View view = inflater.inflate(layout, parent, false);
        return createViewHolderForView(view);
    }

    public abstract VH createViewHolderForView(View view);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The symbol is set even without a listener. Every other column, and the click handler,
        // needs the listener.
        FormationAnalysisResponse.AnalysisItem item = list.get(position);

        if (isPresent(holder.getTvSymbol()))
            holder.getTvSymbol().setText(item.getSymbol());

        if (listener != null) {
            if (isPresent(holder.getTvPeriod()))
                holder.getTvPeriod().setText(listener.getPeriodById(item.getPeriodType()));

            if (isPresent(holder.getTvFormationType()))
                holder.getTvFormationType().setText(listener.getFormationTypeById(item.getFormationType()));

            if (isPresent(holder.getTvStatus()))
                holder.getTvStatus().setText(listener.getStatusById(item.getStatus()));

            if (isPresent(holder.getIvStatus())) {

                // An arrow is shown only when both drawables are non-zero, since 0 is never a
                // valid resource id. Otherwise the image view is left as it was.
                int upArrowId = resourceManager.getUpArrow();
                int downArrowId = resourceManager.getDownArrow();

                if (upArrowId != 0 && downArrowId != 0) {
                    FormationService.FormationDirection formationDirection = listener.getFormationDirection(item);

                    switch (formationDirection) {
                        case RISING:
                            holder.getIvStatus().setImageResource(upArrowId);
                            break;

                        case FALLING:
                            holder.getIvStatus().setImageResource(downArrowId);
                            break;

                        // A null bitmap clears any arrow a recycled row still shows.
                        case UNKNOWN:
                            holder.getIvStatus().setImageBitmap(null);
                            break;
                    }
                }
            }

            // Strength and max line error both go through `numberFormatHelper.format` with 2 as
            // the second argument.
            if (isPresent(holder.getTvStrength()))
                holder.getTvStrength().setText(numberFormatHelper.format(item.getStrength(), 2));

            if (isPresent(holder.getTvLineError()))
                holder.getTvLineError().setText(numberFormatHelper.format(item.getMaxLineErr(), 2));

            if (isPresent(holder.getTvUpdateDate())) {
                // A null date renders as an empty string, which also wipes text left over in a
                // recycled row.
                String date = "";
                if (item.getUpdateDate() != null) {
                    Date d = dateFormatHelper.toDate(item.getUpdateDate(), serverDateFormat);
                    date = dateFormatHelper.toDateString(d, displayDateFormat);
                }

                holder.getTvUpdateDate().setText(date);
            }

            if (isPresent(holder.getTvConfirmationDate())) {
                String date = "";
                if (item.getConfirmationDateTime() != null) {
                    Date d = dateFormatHelper.toDate(item.getConfirmationDateTime(), serverDateFormat);
                    date = dateFormatHelper.toDateString(d, displayDateFormat);
                }

                holder.getTvConfirmationDate().setText(date);
            }

            // Re-set on every bind so a recycled row reports the item now at its position, not the
            // one it showed before.
            holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same id. After a column change, the new id makes RecyclerView
        // create holders from the new layout instead of reusing ones built for the old layout.
        return viewType.getId();
    }

    @LayoutRes
    public abstract int getLayoutByViewType(ViewType viewType);

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Installed only when the listener is non-null, so the listener can be called here without a
     * check.
     */
    private void onItemClick(FormationAnalysisResponse.AnalysisItem item, View view) {
        listener.onItemClicked(item);
    }

    public ViewType getViewType() {
        return viewType;
    }

    /**
     * Moves one layout to the right. Example: from LINE_ERROR (id 2), 2 < 4, so it becomes
     * UPDATE_DATE (id 3). At CONFIRMATION_DATE (id 4) nothing changes and no callback fires. This
     * relies on ids running 0..n-1 in declaration order.
     */
    public void nextColumn() {
        if (viewType.getId() < ViewType.values().length - 1) {
            viewType = ViewType.getViewTypeById(viewType.getId() + 1);
            notifyDataSetChanged();

            if (listener != null) {
                listener.onViewTypeChanged(viewType);
            }
        }
    }

    /**
     * Mirror of `nextColumn`. At INITIAL (id 0) the call does nothing.
     */
    public void prevColumn() {
        if (viewType.getId() > 0) {
            viewType = ViewType.getViewTypeById(viewType.getId() - 1);
            notifyDataSetChanged();

            if (listener != null) {
                listener.onViewTypeChanged(viewType);
            }
        }
    }

    /**
     * Copies the array's elements into the adapter's own list. A null array leaves the list empty.
     * Either way the whole list is redrawn.
     */
    public void setData(FormationAnalysisResponse.AnalysisItem[] dataArray) {
        this.list.clear();
        if (dataArray != null) {
            this.list.addAll(Arrays.asList(dataArray));
        }
        notifyDataSetChanged();
    }

    /**
     * When `select` is true, picking a new key starts at -1 and picking the same key again flips
     * the sign. When false, the stored direction is reapplied. Example for Strength at -1:
     * `Double.compare(1.5, 2.0)` gives -1, times -1 gives 1, so 2.0 comes first; selecting
     * Strength again gives 1 and ascending order. `None` has no case, so the order stays as is but
     * is still redrawn. Returns the direction now in effect.
     */
    public int sort(SortBy sortBy, boolean select) {
        if (select) {
            if (!sortBy.equals(this.sortBy)) {
                this.sortDirection = -1;
            } else {
                this.sortDirection *= -1;
            }
        }
        this.sortBy = sortBy;

        // Collections.sort is stable, so a first pass by symbol keeps ties of the second key ordered by symbol
        switch (sortBy) {
            case Period:
                Collections.sort(list, FormationAnalysisAdapter::compareSymbolForPeriod);
                Collections.sort(list, this::comparePeriod);
                break;
            case FormationType:
                Collections.sort(list, FormationAnalysisAdapter::compareSymbolForFormationType);
                Collections.sort(list, this::compareFormationDirection);
                break;
            case Status:
                Collections.sort(list, FormationAnalysisAdapter::compareSymbolForStatus);
                Collections.sort(list, this::compareStatus);
                break;
            case Symbol:
                // The extra `* -1` inverts the usual meaning for this key only. At -1, "A" against
                // "B" gives a negative result times -1 times -1, still negative, so symbols read A
                // to Z. Every other key at -1 sorts descending.
                Collections.sort(list, this::compareSymbolWithSortDirection);
                break;
            case Strength:
                Collections.sort(list, this::compareStrength);
                break;
            case MaxLineError:
                Collections.sort(list, this::compareMaxLineError);
                break;
            case UpdateDate:
                Collections.sort(list, this::compareUpdateDate);
                break;
            case ConfirmationDate:
                Collections.sort(list, this::compareConfirmationDate);
                break;
        }

        notifyDataSetChanged();

        return sortDirection;
    }

    /**
     * Always ascending by symbol, ignoring `sortDirection`. The stable second pass then keeps tied
     * rows in A-to-Z order.
     */
    private static int compareSymbolForPeriod(FormationAnalysisResponse.AnalysisItem o1, FormationAnalysisResponse.AnalysisItem o2) {
        return o1.getSymbol().compareTo(o2.getSymbol());
    }

    /**
     * Period ids are Strings here (the same value is passed to `getPeriodById`), so they are
     * ordered as text, not by duration.
     */
    private int comparePeriod(FormationAnalysisResponse.AnalysisItem o1, FormationAnalysisResponse.AnalysisItem o2) {
        return o1.getPeriodType().compareTo(o2.getPeriodType()) * sortDirection;
    }

    private static int compareSymbolForFormationType(FormationAnalysisResponse.AnalysisItem o1, FormationAnalysisResponse.AnalysisItem o2) {
        return o1.getSymbol().compareTo(o2.getSymbol());
    }

    /**
     * Only "is RISING" is compared, with false ordered before true. At -1, rising items come
     * first. FALLING and UNKNOWN tie with each other and keep their symbol order.
     */
    private int compareFormationDirection(FormationAnalysisResponse.AnalysisItem o1, FormationAnalysisResponse.AnalysisItem o2) {
        return Boolean.compare(
                listener.getFormationDirection(o1).equals(FormationService.FormationDirection.RISING),
                listener.getFormationDirection(o2).equals(FormationService.FormationDirection.RISING))
                * sortDirection;
    }

    private static int compareSymbolForStatus(FormationAnalysisResponse.AnalysisItem o1, FormationAnalysisResponse.AnalysisItem o2) {
        return o1.getSymbol().compareTo(o2.getSymbol());
    }

    private int compareStatus(FormationAnalysisResponse.AnalysisItem o1, FormationAnalysisResponse.AnalysisItem o2) {
        return Integer.compare(o1.getStatus(), o2.getStatus()) * sortDirection;
    }

    private int compareSymbolWithSortDirection(FormationAnalysisResponse.AnalysisItem o1, FormationAnalysisResponse.AnalysisItem o2) {
        return o1.getSymbol().compareTo(o2.getSymbol()) * sortDirection * -1;
    }

    private int compareStrength(FormationAnalysisResponse.AnalysisItem o1, FormationAnalysisResponse.AnalysisItem o2) {
        return Double.compare(o1.getStrength(), o2.getStrength()) * sortDirection;
    }

    private int compareMaxLineError(FormationAnalysisResponse.AnalysisItem o1, FormationAnalysisResponse.AnalysisItem o2) {
        return Double.compare(o1.getMaxLineErr(), o2.getMaxLineErr()) * sortDirection;
    }

    private int compareUpdateDate(FormationAnalysisResponse.AnalysisItem o1, FormationAnalysisResponse.AnalysisItem o2) {
        return compare(o1.getUpdateDate(), o2.getUpdateDate()) * sortDirection;
    }

    private int compareConfirmationDate(FormationAnalysisResponse.AnalysisItem o1, FormationAnalysisResponse.AnalysisItem o2) {
        return compare(o1.getConfirmationDateTime(), o2.getConfirmationDateTime()) * sortDirection;
    }

    /**
     * Nulls sort before any string and two nulls are equal. Non-null strings use plain text
     * comparison, so the dates are ordered as text, not parsed.
     */
    public int compare(String s1, String s2) {
        if (s1 == null && s2 == null)
            return 0;

        if (s1 == null)
            return -1;

        if (s2 == null)
            return 1;

        return s1.compareTo(s2);
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Each constant except `None` picks one case in `sort`.
     */
    public enum SortBy {
        Symbol,
        Period,
        FormationType,
        Status,
        Strength,
        MaxLineError,
        UpdateDate,
        ConfirmationDate,
        None
    }

    /**
     * Each id equals the constant's position. `nextColumn` bounds itself with `values().length`,
     * so a new constant must continue the sequence and get a case in `getViewTypeById`.
     */
    public enum ViewType {
        INITIAL(0),
        STRENGTH(1),
        LINE_ERROR(2),
        UPDATE_DATE(3),
        CONFIRMATION_DATE(4);

        int id;

        ViewType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Any id outside 0..4 falls through `default` to INITIAL.
         */
        public static ViewType getViewTypeById(int id) {
            switch (id) {
                default:
                case 0:
                    return INITIAL;
                case 1:
                    return STRENGTH;
                case 2:
                    return LINE_ERROR;
                case 3:
                    return UPDATE_DATE;
                case 4:
                    return CONFIRMATION_DATE;
            }
        }
    }

    /**
     * Holder widgets are null when the current row layout omits them. This check is what lets each
     * layout show only its own subset of columns.
     */
    protected boolean isPresent(Object object) {
        return object != null;
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it are not followed by a
     * notify call.
     */
    public List<FormationAnalysisResponse.AnalysisItem> getList() {
        return list;
    }

    /**
     * Supplies the display text and direction for each item, and is told about column changes and
     * row clicks.
     */
    public interface AdapterListener {
        String getPeriodById(String periodId);

        String getFormationTypeById(int id);

        String getStatusById(int id);

        FormationService.FormationDirection getFormationDirection(FormationAnalysisResponse.AnalysisItem item);

        void onViewTypeChanged(ViewType viewType);

        void onItemClicked(FormationAnalysisResponse.AnalysisItem item);
    }
}
