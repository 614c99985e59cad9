/*
 * Filters the adapter's full payment list so that credit-card and account entries stay only when
 * they belong to the selected profile's customer, while every other payment type always passes.
 * performFiltering reads adapter.getOriginalData() and builds a new list. On Android this runs off
 * the UI thread. publishResults then hands that list back to the adapter and triggers a redraw.
 * Set the profile with setProfileToFilter before calling filter(). The text constraint is not
 * consulted.
 */
package com.sellarel.jlimomapprototype.adapter.paymentlist;

import android.widget.Filter;

import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.ArrayList;
import java.util.List;

public class PaymentFilter extends Filter {

    private PaymentInfoAdapter adapter;
    /**
     * Profile whose customer id limits card and account entries; null means no limit.
     */
    private Ws_Profile profileToFilter;

    PaymentFilter(PaymentInfoAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        List<PaymentObj> filteredItems = new ArrayList<>();
        List<PaymentObj> originalList = adapter.getOriginalData();

        for (int i = 0; i < originalList.size(); i++) {
            PaymentObj item = originalList.get(i);
            if (PaymentUtils.isCreditCard(item.getPaymentType()) || PaymentUtils.isAccount(item.getPaymentType())) {
                // A profile id of 0 or below counts as no filter, so setting a profile with custId
                // 0 keeps all cards and accounts.
                if (profileToFilter != null && profileToFilter.getCustId()>0) {
                    // While filtering, card and account entries with no profile are dropped. For
                    // example, with filter id 42 an item whose profile id is 7 is excluded.
                    if (item.getProfile() != null && item.getProfile().getCustId() == profileToFilter.getCustId()) {
                        //With a filter
                        filteredItems.add(item);
                    }
                } else { //There is no filter for a profile so move all items
                    filteredItems.add(item);
                }
            } else {
                // Payment types that are neither card nor account are kept whatever profile is
                // selected.
                filteredItems.add(item);
            }
        }

        results.values = filteredItems;
        results.count = filteredItems.size();

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The cast holds because performFiltering always stores an ArrayList in values; this runs
        // on the UI thread, so the swap and notify are safe to do together.
        adapter.setFilteredData((ArrayList<PaymentObj>) results.values);
        adapter.notifyDataSetChanged();
    }

    public void setProfileToFilter(Ws_Profile profileToFilter) {
        this.profileToFilter = profileToFilter;
    }

    public Ws_Profile getProfileToFilter() {
        return profileToFilter;
    }


}
