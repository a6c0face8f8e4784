/*
 * Lets users reorder RecyclerView items by dragging them vertically and reports the drag to an
 * ItemMoveListener. use builds the helper, attaches an ItemTouchHelper driven by this callback,
 * and adds a touch listener whose gesture detector starts a drag on a long press over an item of
 * an allowed view type. During the drag, onSelectedChanged records the start position and onMove
 * records each target and relays the move. Returning to idle reports the start and final
 * positions. The helper never reorders adapter data itself.
 */
package com.evrozo.mobile.uiframework.helpers;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public class DragDropHelper extends ItemTouchHelper.SimpleCallback {

    private int sourcePosition;
    private int targetPosition;
    public interface ItemMoveListener {
        void onDragStart();
        void onItemMove(int sourcePosition, int targetPosition);
        void onDragEnd(int sourcePosition, int targetPosition);
    }
    private ArrayList<Integer> allowedViewTypes = new ArrayList<>();
    /**
     * This field is set up with this after the superclass constructor returns, so it exists before
     * the constructor body attaches it.
     */
    private ItemTouchHelper touchHelper = new ItemTouchHelper(this);
    private ItemMoveListener listener;

    private DragDropHelper(RecyclerView recyclerView, ItemMoveListener listener, Integer... viewTypes) {
        super(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                0);

        this.listener = listener;

        touchHelper.attachToRecyclerView(recyclerView);
        allowedViewTypes.addAll(Arrays.asList(viewTypes));

        recyclerView.addOnItemTouchListener(new GestureTouchListener(recyclerView.getContext(), recyclerView, new ItemGestureListener() {
            @Override
            public void onItemTouch(RecyclerView.ViewHolder viewHolder, int position) {

            }
            @Override
            public void onItemLongPress(RecyclerView.ViewHolder viewHolder, int position) {
                touchHelper.startDrag(viewHolder);
            }
        }));
    }


    public static void use(RecyclerView recyclerView, ItemMoveListener listener, Integer... viewTypes) {
        // The instance is not returned; it stays reachable through the attached ItemTouchHelper
        // and the added touch listener.
        new DragDropHelper(recyclerView, listener, viewTypes);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {

        // Returning false refuses the swap, so items move only among items of the same view type.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        else {

            //Store the target position. The source position is stored when the drag starts.
            targetPosition = target.getAdapterPosition();

            if(listener != null)
                listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());

            return true;
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swipe directions are included, but isItemViewSwipeEnabled returns false, so no swipe
        // starts from touch.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }


    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        //Do nothing
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if(listener != null) {
            // On drag start the target is reset to the source, so a drop with no move reports
            // equal positions; dragging from 2 over 3 and then 4 ends with onDragEnd(2, 4).
            if(actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                sourcePosition = viewHolder.getAdapterPosition();
                targetPosition = sourcePosition;
                listener.onDragStart();
            }
            else if(actionState == ItemTouchHelper.ACTION_STATE_IDLE)
                listener.onDragEnd(sourcePosition, targetPosition);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }


    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    class GestureTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector detector;
        private ItemGestureListener listener;

        GestureTouchListener(Context context, RecyclerView recyclerView, ItemGestureListener itemListener) {
            this.listener = itemListener;
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public void onLongPress(MotionEvent event) {
                    // Only items whose view type was passed to use start a drag from this long
                    // press; the int view type is boxed, so contains compares by value.
                    View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    if (child != null && itemListener != null) {
                        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(child);
                        if(holder != null && allowedViewTypes.contains(holder.getItemViewType())) {
                            itemListener.onItemLongPress(holder, recyclerView.getChildAdapterPosition(child));
                        }
                    }
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent event) {
            View child = view.findChildViewUnder(event.getX(), event.getY());
            // Every event goes through the detector, whose onSingleTapUp returns true, so a tap
            // over an item calls onItemTouch; returning false leaves scrolling and dragging to the
            // RecyclerView.
            if (child != null && listener != null && detector.onTouchEvent(event)) {
                listener.onItemTouch(view.findContainingViewHolder(child), view.getChildAdapterPosition(child));
            }

            return false;
        }



        @Override
        public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent event) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }


    }

    /**
     * Callbacks from GestureTouchListener that carry the touched holder and its adapter position.
     */
    interface ItemGestureListener {
        void onItemTouch(RecyclerView.ViewHolder holder, int position);
        void onItemLongPress(RecyclerView.ViewHolder holder, int position);
    }



}
