/*
 * Adapter that shows PaymentObj rows as swipeable panels in a list. It keeps the full list in data
 * and the shown list in filteredData, and both start as the same list instance. PaymentFilter
 * reads data and replaces filteredData through setFilteredData. Row taps go through one listener
 * that keeps at most one action panel open, tracked in lastView. Action-button taps are passed to
 * callBack with the row position in the shown list, so callBack must be set before a panel's
 * action buttons can be used.
 */
package com.sellarel.jlimomapprototype.adapter.paymentlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.view.SwipePaymentView;

import java.util.ArrayList;
import java.util.List;

//
// Adapter for PaymentObj
//
public class PaymentInfoAdapter extends BaseAdapter implements Filterable {
    public static final String TAG = PaymentInfoAdapter.class.getName();
    private Context context;
	private LayoutInflater inflater;
	private List<PaymentObj> data;
    private List<PaymentObj> filteredData;
    /**
     * Created at field initialisation with this adapter; the filter only keeps the reference, so
     * no adapter state is needed yet.
     */
    private PaymentFilter filter = new PaymentFilter(this);
    /**
     * Passed to every row's setData so each panel knows whether only accounts may be marked
     * default.
     */
    private boolean isOnlyAccountCanBeSetToDefault = false;
    public SwipeActionInterface callBack;
    /**
     * The panel whose action buttons are currently showing, or null when all are closed.
     */
    private SwipePaymentView lastView;

    public PaymentInfoAdapter(Context context, List<PaymentObj> ccInfoObjList) {
        inflater = LayoutInflater.from(context);
        this.data = ccInfoObjList;
        // Until a filter runs, the count and items come straight from the list passed in.
        this.filteredData = ccInfoObjList;
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    public void setOnlyAccountCanBeSetToDefault(boolean onlyAccountCanBeSetToDefault) {
        isOnlyAccountCanBeSetToDefault = onlyAccountCanBeSetToDefault;
    }

    public void setInflater(LayoutInflater inflater) {
		this.inflater = inflater;
	}
    @Override
	public int getCount() {
		// A null list is shown as empty rather than failing.
		return filteredData == null ? 0 : filteredData.size();
	}

	public List<PaymentObj> getOriginalData() {
		return data;
	}

	@Override
	public PaymentObj getItem(int i) {
		// Positions index the filtered list, so a position reported to callBack refers to the
		// shown item, not to getOriginalData().
		return filteredData == null ? null : filteredData.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int pos, View convertView, ViewGroup viewGroup) {
        View row = convertView;
        SwipePaymentView swipePaymentView;
        // New rows are inflated once and their SwipePaymentView is cached in a ViewHolder tag;
        // recycled rows reuse the cached view without another findViewById.
        if(row == null) {
            row = inflater.inflate(R.layout.fop_list_fragment_adapter_alyout_wrarpper, null);
            swipePaymentView = (SwipePaymentView) row.findViewById(R.id.swipe_payment_view);
            ViewHolder holder = new ViewHolder(swipePaymentView);
            row.setTag(holder);
        } else {
            ViewHolder holder = (ViewHolder) row.getTag();
            swipePaymentView = holder.swipePaymentView;
        }
        // Rebinding on every call is required because a recycled row may still show another item;
        // the listeners are reattached each time too.
        swipePaymentView.setData(getItem(pos), pos, isOnlyAccountCanBeSetToDefault);
        swipePaymentView.setSwipePaymentViewListener(swipePaymentViewListener);
        swipePaymentView.setOnClickListener(onClickOnMovingPanel);
        return row;
    }

    private View.OnClickListener onClickOnMovingPanel = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    private SwipePaymentView.SwipePaymentViewListener swipePaymentViewListener = new SwipePaymentView.SwipePaymentViewListener() {
        @Override
        public void onActionButtonClicked(SwipePaymentView view, SwipePaymentView.SwipeButtonType type, int position) {
            // CLOSE only shuts the panel, and the other button types go to callBack first; in
            // every case the panel closes and nothing stays tracked as open.
            if (type != SwipePaymentView.SwipeButtonType.CLOSE) {
                callBack.onCallBack(type, position);
            }
            view.closePanel();
            lastView = null;
        }

        @Override
        public void onSwipeViewClicked(SwipePaymentView view, int position) {
            // Tapping the open panel closes it and stops. Tapping a different row closes the
            // previous panel and opens the new one, so at most one stays open.
            if(lastView != null) {
                lastView.closePanel();
                if(lastView == view) {
                    lastView = null;
                    return;
                }
            }
            view.showActionPanel();
            lastView = view;
        }
    };

    public void setCallBack(SwipeActionInterface callBack) {
        this.callBack = callBack;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public interface SwipeActionInterface {
        void onCallBack(SwipePaymentView.SwipeButtonType buttonType, Integer pos);
    }
    /**
     * Called by PaymentFilter.publishResults on the UI thread, before notifyDataSetChanged.
     */
    void setFilteredData(ArrayList<PaymentObj> values) {
        this.filteredData = values;
    }

    class ViewHolder {
        ViewHolder(SwipePaymentView view) {
            swipePaymentView = view;
        }
        SwipePaymentView swipePaymentView;
    }
}
