/*
 * Requests balance items from BalanceService and regroups the flat response into a two-level list
 * of BalanceCategory objects for the result listener. Items are sorted by how many dot-separated
 * parts their name has. A name with two parts becomes a top-level category, one with more becomes
 * a subcategory, and one with fewer is dropped. A second pass attaches subcategories to top-level
 * entries by name prefix, and only the top-level list is returned. Failures become a
 * ServiceMessageInteractionException carrying the service's error code and cause.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.balance.BalanceCategory;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.ServiceMessageInteractionException;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.balance.BalanceResponseItem;
import com.belmenex.dumrul.rest.services.BalanceService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class GetBalanceCategoryInteraction extends Interaction<GetBalanceCategoryInteraction.In, List<BalanceCategory>> {

    private BalanceService balanceService;

    @Inject
    public GetBalanceCategoryInteraction(BalanceService balanceService) {
        this.balanceService = balanceService;
    }

    @Override
    public void execute(final InteractionResultListener<List<BalanceCategory>> listener) {
        balanceService.requestBalance(getIn().items,getIn().dates,getIn().detailed,getIn().serviceType,new ResponseListener<List<BalanceResponseItem>>() {
            @Override
            public void onSuccess(List<BalanceResponseItem> response) {

                // Holds the top-level categories in response order; this is the list the listener
                // receives.
                List<BalanceCategory> duplicateTelegraph = new ArrayList<>();
                // Holds the subcategory candidates until the second pass assigns them to parents.
                List<BalanceCategory> tempDuplicateTelegraph = new ArrayList<>();

                for(int index=0;index<response.size();index++)
                {
                    // Pattern.quote makes the dot a literal separator rather than the regex
                    // wildcard, so "A.B" splits into two parts and "A.B.C" into three.
                    String itemNames[] = response.get(index).getItem().split(Pattern.quote("."));
                    BalanceCategory balanceCategory = new BalanceCategory();

                    if(itemNames.length == 2)
                    {
                        balanceCategory.setDescription(response.get(index).getDescription());
                        balanceCategory.setItemName(response.get(index).getItem());
                        // Only the first element of getValues() is read, for both the column name
                        // and the value.
                        balanceCategory.setColumName(response.get(index).getValues().get(0).getColumnName());
                        balanceCategory.setValue(response.get(index).getValues().get(0).getValue());
                        balanceCategory.setIsSubCategory(false);
                        // The second pass replaces this null with a list, possibly empty, so every
                        // returned top-level entry ends up with a non-null sub list.
                        balanceCategory.setSubBalanceCategory(null);
                        duplicateTelegraph.add(balanceCategory);


                    }
                    else if(itemNames.length > 2)
                    {
                        balanceCategory.setDescription(response.get(index).getDescription());
                        balanceCategory.setColumName(response.get(index).getValues().get(0).getColumnName());
                        balanceCategory.setValue(response.get(index).getValues().get(0).getValue());
                        balanceCategory.setItemName(response.get(index).getItem());
                        balanceCategory.setIsSubCategory(true);
                        // Subcategories keep a null sub list, so nesting goes only one level deep.
                        balanceCategory.setSubBalanceCategory(null);
                        tempDuplicateTelegraph.add(balanceCategory);
                    }
                }

                // Each top-level entry collects every subcategory whose item name starts with its
                // own name followed by a dot. A subcategory that matches no top-level name is left out, and one that
                // matches several is attached to each of them.
                for(int duplicateIndex=0;duplicateIndex<duplicateTelegraph.size();duplicateIndex++)
                {
                    List<BalanceCategory> tempBalanceCategory = new ArrayList<>();
                    for(int TempIndex=0;TempIndex<tempDuplicateTelegraph.size();TempIndex++)
                    {
                        // The trailing dot keeps "A.B" from claiming "A.BC.D". "A.B.C" and
                        // "A.B.C.D" both land flat in A.B's list, in response order.
                        if(tempDuplicateTelegraph.get(TempIndex).getItemName().startsWith(duplicateTelegraph.get(duplicateIndex).getItemName() + "."))
                        {
                            tempBalanceCategory.add(tempDuplicateTelegraph.get(TempIndex));
                        }
                    }

                    duplicateTelegraph.get(duplicateIndex).setSubBalanceCategory(tempBalanceCategory);
                }
                // Subcategories can be reached only through their parents' lists; they are not
                // separate entries of this result.
                listener.onResult(new InteractionResult<List<BalanceCategory>>(duplicateTelegraph));
            }

            @Override
            public void onFail(String errorCode, Throwable t) {
                listener.onResult(new InteractionResult<List<BalanceCategory>>(new ServiceMessageInteractionException(errorCode, t)));
            }
        });
    }

    public static class In {

        private List<String> items;
        private List<Date> dates;
        private boolean detailed;
        private BalanceService.ServiceServiceType serviceType;

        public In(BalanceService.ServiceServiceType serviceType,List<String> items, List<Date> dates, boolean detailed) {
            this.serviceType = serviceType;
            this.items = items;
            this.dates = dates;
            this.detailed = detailed;

        }
    }
}
