/*
 * Shows a pop-up fare breakdown. The constructor inflates the layout once and keeps its views in
 * fields. Each of the three `show` overloads then sets view visibility and installs a list adapter
 * of money lines, built from a fare, a car price or a list of fare items. It also fills the total
 * text, shows the dialog and stretches it to the screen width. The same dialog and views are
 * reused across calls, so a view that a call does not touch keeps whatever an earlier call set.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.adapter.fare.FareDescriptionAdapter;
import com.sellarel.jlimomapprototype.adapter.fare.FareDescriptionItem;
import com.sellarel.jlimomapprototype.utils.Common;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.common.LSStringReplacer;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_Fare;
import com.sellarel.ws.obj.car.Ws_CarPrice;
import com.sellarel.ws.obj.car.Ws_FareItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance can be shown many times; the content is rebuilt on each `show` call, but the views
 * are not recreated.
 */
public class FareDescriptionDialog {

    public static final String TAG = FareDescriptionDialog.class.getName();

    private final Context context;
    /**
     * Created once in `init()`; every `show` overload checks it for null before touching any view.
     */
    private Dialog dialog;
    private TrButton yesButton;
    private ListView fareLV;
    /**
     * Written by the first `show` overload directly and, for the other two overloads, inside
     * `buildFairDescAdapter`.
     */
    private TrTextView totalTV;
    private View fareSeparator;
    /**
     * The disclaimer text, made visible only when there is no fare or car price to list.
     */
    private TrTextView estimateFareExp;
    private TrTextView totalTitle;
    /**
     * Starred note under the list; its visibility is changed only by the `Ws_Fare` overload with
     * flags and by the null-input branches.
     */
    private TrTextView estimatedFare2;

    protected Context getContext() {
        return context;
    }

    /**
     * Everything is inflated and wired here, so the context must be able to host a dialog window
     * before any `show` call.
     */
    public FareDescriptionDialog(final Context context) {
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the root's layout size is not applied; each `show` call sets
        // the window width explicitly afterwards.
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_fare_description, null);
        yesButton = layout.findViewById(R.id.fd_dlg_yes_btn);
        fareLV = layout.findViewById(R.id.fd_fare_desc_list);
        totalTV = layout.findViewById(R.id.fd_total_tv);
        fareSeparator = layout.findViewById(R.id.fd_fare_separator);
        estimateFareExp = layout.findViewById(R.id.fd_dlg_estimate_warning);
        totalTitle = layout.findViewById(R.id.fd_total_title);
        estimatedFare2 = layout.findViewById(R.id.fd_dlg_estimate_2);
        // Removes the separator lines between fare rows.
        fareLV.setDivider(null);
        dialog = new Dialog(getContext());
        // Android requires window features to be requested before `setContentView`, so this order
        // must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // A transparent window background lets only the layout's own background show, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; no choice is reported to the caller.
                dialog.dismiss();
            }
        });
    }

    /**
     * Takes the configured disclaimer and asks `LSStringReplacer` to replace "does not" or
     * "doesn't" with "might not". It is recomputed on each call, so a changed `Config` value
     * appears the next time the dialog is shown.
     */
    private String getFareDisclaimerMessage(){
        LSStringReplacer sr = new LSStringReplacer();
        String oldMsg = Config.getFareDisclaimerMessage();
        String newMsg = sr.findAndReplace(oldMsg, "does not|doesn't", "might not");
        return newMsg;
    }

    /**
     * `fareItems`, when non-null, replaces the fare's own fields as the list source, even if the
     * list is empty. `subtotal` both picks the subtotal over the total and, in `buildAdapter`,
     * drops the lines that are excluded from a final invoice.
     */
    public void show(Ws_Fare fare, boolean estimated, boolean subtotal, boolean isHideTotalFare, List<Ws_FareItem> fareItems) {
        if (dialog != null) {
            estimateFareExp.setTrText(getFareDisclaimerMessage());
            // The fare's additional info, when present, takes the place of the disclaimer in the
            // starred note.
            if (fare != null && fare.getAdditionalInfo()!=null) {
                estimatedFare2.setTrText("* "+fare.getAdditionalInfo());
            }  else {
                estimatedFare2.setTrText("* "+getFareDisclaimerMessage());
            }
            // Only a null fare changes visibility here; a non-null fare with a missing list or
            // total view goes straight to `dialog.show()` with the views unchanged.
            if (fareLV == null || totalTV == null || fare == null) {
                if (fare == null) {
                    fareLV.setVisibility(View.GONE);
                    totalTV.setVisibility(View.GONE);
                    fareSeparator.setVisibility(View.GONE);
                    totalTitle.setVisibility(View.GONE);
                    estimateFareExp.setVisibility(View.VISIBLE);
                    estimatedFare2.setVisibility(View.GONE);
                }
            } else {
                fareLV.setVisibility(View.VISIBLE);
                fareSeparator.setVisibility(View.VISIBLE);
                estimateFareExp.setVisibility(View.GONE);
                // An empty non-null list still takes this branch and produces an empty breakdown.
                if (fareItems != null) {
                    fareLV.setAdapter(buildAdapter(fareItems));
                } else {
                    fareLV.setAdapter(buildAdapter(fare, subtotal));
                }
                if(!isHideTotalFare){
                    totalTitle.setVisibility(View.VISIBLE);
                    totalTV.setVisibility(View.VISIBLE);
                    // A positive total car price wins. Otherwise, for example, with total car
                    // price 0, `subtotal` true and subtotal 42.5, the text becomes "$42.50";
                    // `String.format` uses the default locale, so the decimal mark follows it.
                    if(fare.getTotalCarPrice() > 0.0){
                        totalTV.setTrText("$"+String.format("%.2f",fare.getTotalCarPrice()));
                    }  else  {
                        totalTV.setTrText("$"+String.format("%.2f",subtotal ? fare.getSubTotal(): fare.getTotal()));
                    }
                } else {
                    totalTitle.setVisibility(View.GONE);
                    totalTV.setVisibility(View.GONE);
                }
                // The starred note is shown only for estimated fares; a final fare hides it.
                if(estimated) {
                    estimatedFare2.setVisibility(View.VISIBLE);
                }    else
                {
                    estimatedFare2.setVisibility(View.GONE);
                }
            }
            // The window width is set after `show()`, using the display size from `DisplayUtils`.
            // The dialog spans the full screen width while its height follows its content.
            dialog.show();
            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            dialog.getWindow().setLayout(size.x, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The total text is not set here but inside `buildFairDescAdapter`. This overload never
     * changes the starred note when `carPrice` is non-null.
     */
    public void show(Ws_CarPrice carPrice, boolean isMedi) {
        if (dialog != null) {
            if (fareLV == null || totalTV == null || carPrice == null) {
                if (carPrice == null) {
                    fareLV.setVisibility(View.GONE);
                    totalTV.setVisibility(View.GONE);

                    fareSeparator.setVisibility(View.GONE);

                    totalTitle.setVisibility(View.GONE);
                    estimateFareExp.setVisibility(View.VISIBLE);
                    estimatedFare2.setVisibility(View.GONE);
                }
            } else {
                fareLV.setVisibility(View.VISIBLE);

                fareSeparator.setVisibility(View.VISIBLE);

                estimateFareExp.setVisibility(View.GONE);
                // Besides returning the list, this call writes the car price's total car price
                // into `totalTV`.
                fareLV.setAdapter(buildFairDescAdapter(carPrice, isMedi));
                totalTitle.setVisibility(View.VISIBLE);
                totalTV.setVisibility(View.VISIBLE);
            }
            dialog.show();
            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            dialog.getWindow().setLayout(size.x, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * For a `Ws_Fare`, `buildFairDescAdapter` adds at most a discount line, and the total shown is
     * the fare's total car price.
     */
    public void show(Ws_Fare fare, boolean isMedi) {
        if (dialog != null) {
            if (fareLV == null || totalTV == null || fare == null) {
                if (fare == null) {
                    fareLV.setVisibility(View.GONE);
                    totalTV.setVisibility(View.GONE);

                    fareSeparator.setVisibility(View.GONE);
                    totalTitle.setVisibility(View.GONE);
                    estimateFareExp.setVisibility(View.VISIBLE);
                    estimatedFare2.setVisibility(View.GONE);
                }
            } else {
                fareLV.setVisibility(View.VISIBLE);
                fareSeparator.setVisibility(View.VISIBLE);
                estimateFareExp.setVisibility(View.GONE);
                fareLV.setAdapter(buildFairDescAdapter(fare, isMedi));
                totalTitle.setVisibility(View.VISIBLE);
                totalTV.setVisibility(View.VISIBLE);
            }
            dialog.show();
            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            dialog.getWindow().setLayout(size.x, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Each component becomes a line only when its amount is positive, in a fixed order. Discount
     * and coupon are negated so they appear as deductions. `isFinalInvoice` drops parking, tolls,
     * gratuity, coupon, NYS fund, voucher, tax, CC fee, congestion and subsidized lines.
     */
    private ListAdapter buildAdapter(Ws_Fare fare, boolean isFinalInvoice) {
        List<FareDescriptionItem> fareDescriptionItems = new ArrayList<>();
        if (fare.getBaseFare() > 0)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Base fare", fare.getBaseFare()));
        if (fare.getStopsAmount() > 0)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Stops amount", fare.getStopsAmount()));
        if (fare.getWaitAmount() > 0)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Waiting amount", fare.getWaitAmount()));
        if (fare.getParkingAmount() > 0 && !isFinalInvoice)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Parking", fare.getParkingAmount()));
        if (fare.getMeetGreetAmount() > 0)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Meet/greet", fare.getMeetGreetAmount()));
        if (fare.getMiscAmount() > 0)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Misc", fare.getMiscAmount()));
        if (fare.getTollsAmount() > 0 && !isFinalInvoice)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Tolls", fare.getTollsAmount()));
        if (fare.getDiscountAmount() > 0)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Discount", -fare.getDiscountAmount()));
        if (fare.getGratuityAmount() > 0  && !isFinalInvoice)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Gratuity", fare.getGratuityAmount()));
        if (fare.getCouponAmount() > 0  && !isFinalInvoice)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Coupon", -fare.getCouponAmount()));

        // With a fund percentage of 0.5 the label is "50.0% NYS Fund". With no percentage it is "
        // NYS Fund", with a leading space, because the space sits in the fixed text rather than
        // after the "%".
        if (fare.getNysFundAmount() > 0 && !isFinalInvoice)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, (fare.getNysFundPct() > 0 ? (fare.getNysFundPct()*100)+"%" : "")+" NYS Fund", fare.getNysFundAmount()));

        if (fare.getVoucherChargeAmount() > 0 && !isFinalInvoice)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Voucher charge", fare.getVoucherChargeAmount()));


        if (fare.getFuelChargeAmt() > 0)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Fuel charge", fare.getFuelChargeAmt()));
        // Percentages are stored as fractions and multiplied by 100 before being concatenated as a
        // double. For example, a tax percentage of 0.5 gives "50.0% Sales tax".
        if (fare.getTaxAmount() > 0 && !isFinalInvoice)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, (fare.getTaxPct() > 0 ? (fare.getTaxPct()*100)+"% " : "")+ "Sales tax", fare.getTaxAmount()));
        if (fare.getCcProcessingFeeAmount() > 0 && !isFinalInvoice)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, (fare.getCcProcessingFeePct() > 0 ? (fare.getCcProcessingFeePct()*100)+"% " : "")+ "CC Processing fee", fare.getCcProcessingFeeAmount()));
        if(fare.getCongestionFee()>0 && !isFinalInvoice)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Congestion fee" ,fare.getCongestionFee()));

        // Tested with `!= 0` rather than `> 0`, so a negative subsidized amount is listed with its
        // sign.
        if (fare.getSubsidizedAmt() != 0 && !isFinalInvoice)
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY, "Subsidized Amount", fare.getSubsidizedAmt()));

        ListAdapter adapter = new FareDescriptionAdapter(getContext(), fareDescriptionItems);
        return adapter;
    }

    /**
     * Each fare item maps one-to-one to a line via `getFareItemList`, with no filtering by amount.
     */
    private ListAdapter buildAdapter(List<Ws_FareItem> fareItems) {
        List<FareDescriptionItem> fareDescriptionItems = getFareItemList(fareItems);
        ListAdapter adapter = new FareDescriptionAdapter(getContext(), fareDescriptionItems);
        return adapter;
    }

    // Builds the list for either a Ws_CarPrice or a Ws_Fare and also sets the total text
    private <T> ListAdapter buildFairDescAdapter(T fareOrCarPrice, boolean isMedi) {
        // `T` must be a `Ws_CarPrice` or a `Ws_Fare`; anything else reaches the `Ws_Fare` casts
        // below and throws `ClassCastException`.
        List<FareDescriptionItem> fareDescriptionItems = new ArrayList<>();
        if (fareOrCarPrice instanceof Ws_CarPrice) {
            Ws_CarPrice carPrice = (Ws_CarPrice) fareOrCarPrice;
            if (carPrice.getFareItems() != null && carPrice.getFareItems().size() > 0) {
                FareDescriptionItem.Type type = FareDescriptionItem.Type.MONEY;
                // Lines for a car price come from its fare items, looked up by description through
                // `Common.INSTANCE.extractFareItems`, not from the car price's own fields.
                Ws_FareItem baseFareItem = Common.INSTANCE.extractFareItems(carPrice.getFareItems()).get("Base fare");
                double value = baseFareItem.getAmount();
                fareDescriptionItems.add(new FareDescriptionItem(type, "Base fare", value));
                // The negative subsidized amount on the car price decides whether the line
                // appears. The label comes from a string resource, but the amount comes from the
                // matching fare item.
                if (carPrice.getSubsidizedAmt() < 0) {
                    FareDescriptionItem.Type type1 = FareDescriptionItem.Type.MONEY;
                    String descr = context.getString(R.string.subsidized_amount);
                    Ws_FareItem subsidizedAmtBar = Common.INSTANCE.extractFareItems(carPrice.getFareItems()).get("Subsidized amount");
                    double value1 = subsidizedAmtBar.getAmount();
                    fareDescriptionItems.add(new FareDescriptionItem(type1, descr, value1));
                }
            }
        }
        // Both branches test for a non-zero collect discount. Medi trips never get the line. For
        // example, a collect discount of -5 on a non-medi car price adds "Discount amount" with
        // -5.0.
        if (!isMedi && (fareOrCarPrice instanceof Ws_CarPrice ? ((Ws_CarPrice) fareOrCarPrice).getCollectDiscountAmt() > 0 || ((Ws_CarPrice) fareOrCarPrice).getCollectDiscountAmt() < 0 : ((Ws_Fare) fareOrCarPrice).getCollectDiscountAmt() != 0)) {
            FareDescriptionItem.Type type2 = FareDescriptionItem.Type.MONEY;
            double value = fareOrCarPrice instanceof Ws_CarPrice ? ((Ws_CarPrice) fareOrCarPrice).getCollectDiscountAmt() : ((Ws_Fare) fareOrCarPrice).getCollectDiscountAmt();
            fareDescriptionItems.add(new FareDescriptionItem(type2, "Discount amount", value));
        }
        // The total always comes from the total car price, whatever lines were added above.
        totalTV.setTrText("$" + String.format("%.2f", (fareOrCarPrice instanceof Ws_CarPrice ? ((Ws_CarPrice) fareOrCarPrice).getTotalCarPrice() : ((Ws_Fare) fareOrCarPrice).getTotalCarPrice())));

        ListAdapter adapter;
        adapter = new FareDescriptionAdapter(getContext(), fareDescriptionItems);
        return adapter;
    }

    /**
     * A null list would throw in the loop; the only caller receives it from `show`, which passes
     * it only when non-null.
     */
    private List<FareDescriptionItem> getFareItemList(List<Ws_FareItem> fareItems) {
        List<FareDescriptionItem> fareDescriptionItems = new ArrayList<>();
        for (Ws_FareItem fareItem:
                fareItems){
            // `getPercent()` is boxed, so it is null-checked before comparing. A percent of 0.2
            // with description "Gratuity" gives "20.0%Gratuity", with no space between them; a
            // null or zero percent leaves just the description.
            fareDescriptionItems.add(new FareDescriptionItem(FareDescriptionItem.Type.MONEY,
                    (fareItem.getPercent()!=null && fareItem.getPercent()>0 ? (fareItem.getPercent()*100)+"%" : "")+fareItem.getDescription(),
                    fareItem.getAmount()));
        }
        return fareDescriptionItems;
    }
}
