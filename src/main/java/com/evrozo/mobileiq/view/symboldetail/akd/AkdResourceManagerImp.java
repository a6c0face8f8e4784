/*
 * Supplies this app's strings and colors to the AKD library's view by overriding the
 * AkdResourceManager hooks, reading each resource through the Context given to the constructor via
 * getContext(). The title and call-center number come from string resources. The selected and
 * unselected text colors are resolved from theme attributes, so they follow whatever theme that
 * context carries. The buying and selling palettes are built as six-entry lists on every call. The
 * class keeps no fields of its own; all state lives in the base class's context.
 */
package com.evrozo.mobileiq.view.symboldetail.akd;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.evrozo.mobile.akdlibrary.view.AkdResourceManager;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobileiq.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AkdResourceManagerImp extends AkdResourceManager {


    public AkdResourceManagerImp(@NotNull Context context) {
        super(context);
    }

    @NotNull
    @Override
    public String agentTitle() {
        return getContext().getString(R.string.strAkdOther);
    }


    @Nullable
    @Override
    public String getAkdViewCallCenterPhoneNumber() {
        return getContext().getString(R.string.strAkdViewCallCenterTelNo);
    }

    @Override
    public int getSelectedTextColor() {
        // The color is read from a theme attribute rather than a fixed color resource, so a
        // context with a different theme gives a different value.
        return ViewUtil.getAttributeColor(getContext(), R.attr.segment_light_active_font);
    }

    @Override
    public int getUnSelectedColor() {
        return ViewUtil.getAttributeColor(getContext(), R.attr.segment_light_font);
    }

    @NotNull
    @Override
    public List<Integer> getBuyingColorListItems() {
        // A new list is built on each call, so a caller that changes the returned list does not
        // affect later calls; entries keep the fixed order item 1 through item 6.
        List<Integer> list = new ArrayList<>();
        list.add(ContextCompat.getColor(getContext(), R.color.akdViewBuyingColorListItem1));
        list.add(ContextCompat.getColor(getContext(), R.color.akdViewBuyingColorListItem2));
        list.add(ContextCompat.getColor(getContext(), R.color.akdViewBuyingColorListItem3));
        list.add(ContextCompat.getColor(getContext(), R.color.akdViewBuyingColorListItem4));
        list.add(ContextCompat.getColor(getContext(), R.color.akdViewBuyingColorListItem5));
        list.add(ContextCompat.getColor(getContext(), R.color.akdViewBuyingColorListItem6));
        return list;
    }

    @NotNull
    @Override
    public List<Integer> getSellingColorListItems() {
        // Mirrors the buying palette: six selling colors in order 1 through 6, freshly allocated
        // per call.
        List<Integer> list = new ArrayList<>();
        list.add(ContextCompat.getColor(getContext(), R.color.akdViewSellingColorListItem1));
        list.add(ContextCompat.getColor(getContext(), R.color.akdViewSellingColorListItem2));
        list.add(ContextCompat.getColor(getContext(), R.color.akdViewSellingColorListItem3));
        list.add(ContextCompat.getColor(getContext(), R.color.akdViewSellingColorListItem4));
        list.add(ContextCompat.getColor(getContext(), R.color.akdViewSellingColorListItem5));
        list.add(ContextCompat.getColor(getContext(), R.color.akdViewSellingColorListItem6));
        return list;
    }
}
