/*
 * Binds a list of reservation summary items to list rows, with one row layout per item type, and
 * fills each row from a shared Reservation. getView either reuses a recycled row through the
 * ViewHolder stored in its tag, or inflates a row and adds one type-specific child view to the
 * row's container. It then fills that child from the reservation, the item's address and its
 * read-only flag. The map bitmap, its progress flag, the payment list and the price flags are
 * adapter-wide state read at bind time. Payment rows show either the reservation's fare or a price
 * computed locally from the selected car price, hours and misc charges.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.sellarel.jlimomapprototype.IRecyclable;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItem;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;
import com.sellarel.jlimomapprototype.dialog.FareDescriptionDialog;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.CustHeightLinearLayout;
import com.sellarel.jlimomapprototype.view.HorizontalLineView;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.VerticalLineView;
import com.sellarel.jlimomapprototype.view.driverpanel.DriverPanelViewImpl_v1;
import com.sellarel.ws.obj.Ws_Fare;
import com.sellarel.ws.obj.Ws_MiscCharge;
import com.sellarel.ws.obj.car.Ws_CarPrice;
import com.sellarel.ws.obj.car.Ws_CarPrices;

import java.util.Date;
import java.util.List;

/**
 * Implements IRecyclable so the owner can release the map bitmap and the latest map and driver
 * panel views through recycle().
 */
public class ReservationSummaryAdapter2 extends BaseAdapter implements IRecyclable{
    /**
     * Log tag passed to Logger.print by every log call in this adapter.
     */
    public final static String TAG = ReservationSummaryAdapter2.class.getName();
    /**
     * Used for inflation, resource colors, icon loading, display metrics and reading the init
     * parameters through AppState.
     */
    private Context context;
    /**
     * Held by reference, so getCount, getItem and getItemViewType always reflect the list's
     * current contents. Changes to the list need notifyDataSetChanged before the ListView sees
     * them.
     */
    private List<ReservationSummaryItem> itemList;
    /**
     * Shared model read by almost every row type. setReservation replaces it and rebinds all rows.
     */
    private Reservation reservation;
    private LayoutInflater inflater;
    /**
     * Read only by PAYMENT_OPTIONS rows when recalcPrices is set and there is no fare. While true,
     * the amount progress is shown and no local price is computed.
     */
    private boolean showCalcPriceProgress = false;
    /**
     * Handed to the payment options view on each bind. It stays null until setPaymentObjList is
     * called.
     */
    private List<PaymentObj> paymentObjList;
    /**
     * When true and the reservation has no fare, PAYMENT_OPTIONS computes a price locally from the
     * selected car price instead of showing N/A.
     */
    private boolean recalcPrices = false;
    /**
     * Progress flag pushed into the map row each time it binds.
     */
    private boolean showMapProgress = false;
    /**
     * Bitmap shown by the map row. recycle() recycles it and sets it back to null, after which
     * hasMapPic returns false.
     */
    private Bitmap mapImage = null;
    /**
     * Holds the most recently created driver panel, so recycle() can release it. Only the latest
     * one is tracked.
     */
    private DriverPanelViewImpl_v1 driverPanelGlobal = null;

    /**
     * Holds the most recently created map view, so recycle() can release it.
     */
    private RSMapView mapView = null;
    /**
     * Scratch field reassigned at the start of every getView call, either to a new holder or to
     * the recycled row's tag. Its value means something only during that call.
     */
    private ViewHolder viewHolder;

    /**
     * The list and the reservation are stored without copying. The inflater is created once from
     * the given context.
     */
    public ReservationSummaryAdapter2(Context context, List<ReservationSummaryItem> list, Reservation reservation) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.itemList = list;
        this.reservation = reservation;
    }

    protected Context getContext() {
        return context;
    }


    /**
     * Keeps the views of one row. Only the fields for the holder's own type are filled; the rest
     * stay null, which is why getView null-checks them. The recorded type drives the reuse check
     * in getView.
     */
    class ViewHolder {
        Button addStopBtn;
        VerticalLineView centerLineView;
        IconView iconView;
        HorizontalLineView itemDivider,hLineView;
        public IconView deleteStopIV;
        RSMapView rsMapView;

        RSCounterView rsBTHHoursView;
        RSTextView stopAddrView;
        RSCheckBoxView rsBTHView, rsMeetAndGreet;

        public DriverPanelViewImpl_v1 driverPanel;
        RSPassengerLuggageView passengerLuggageView;
        RSTextView drvrComment;
        RSTextView doAddrView;
        RSTextView puAddrView;
        RSCouponCodeView couponCodeView;
        RSRatingInfoView ratingInfoView;
        RSTimeView rsTimeView;
        RSPaymentOptionsView paymentOptionsView;
        RSReservationOptionsView reservationOptionsView;
        RSMiscChargeOptionsView misc_chargeOptionsView;
        RSAirportInfo rsAirportInfo;
        ReservationSummaryItemType type;

        public ViewHolder(ReservationSummaryItemType type){
            super();

            this.type = type;
        }
    }

    /**
     * True while a map bitmap is set. This is false before setMapImage and after recycle().
     */
    public boolean hasMapPic() {
        if (mapImage == null)
            return false;
        else
            return true;
    }

    @Override
    public int getCount() {
        // One row per summary item, in list order.
        return itemList.size();
    }

    @Override
    public ReservationSummaryItem getItem(int i) {
        return itemList.get(i);
    }


    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not follow an item when the list is reordered.
        return i;
    }

    /**
     * Builds or reuses a row, then binds it in fixed steps. The steps are: divider or icon and
     * separator styling, stop and meet-and-greet tags, a per-type switch that fills data and
     * usually hides the center line, and a final center-line override for stop addresses. Because
     * rows are recycled, every visual property a type changes has to be set on each bind.
     * Otherwise the values from the previous item would stay.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ReservationSummaryItem item = getItem(position);
        // Stop divider, stop address and drop-off rows are only reused for items of the same type
        if (convertView == null || (
                        ((ViewHolder) convertView.getTag()).type == ReservationSummaryItemType.STOP_DIVIDER
                                && item.getType() != ReservationSummaryItemType.STOP_DIVIDER)

        || (
                ((ViewHolder) convertView.getTag()).type == ReservationSummaryItemType.STOP_ADDRESS
                        && item.getType() != ReservationSummaryItemType.STOP_ADDRESS)

            ||
                (((ViewHolder) convertView.getTag()).type == ReservationSummaryItemType.DROP_OFF_ADDRESS
                        && item.getType() != ReservationSummaryItemType.DROP_OFF_ADDRESS)
                 )
        {
            // Every type except STOP_DIVIDER shares one generic layout. A single child view chosen
            // by type is added to its container.
            if (item.getType() != ReservationSummaryItemType.STOP_DIVIDER) {
                // With a null root, the layout's own root layout_* attributes are not applied. The
                // ListView supplies the row's layout params instead.
                convertView = inflater.inflate(R.layout.reservation_summary_item_layout, null);

                VerticalLineView centerLineView = (VerticalLineView) convertView.findViewById(R.id.rs_item_centerlineview);
                IconView iconView = (IconView) convertView.findViewById(R.id.rs_item_iconview);
                HorizontalLineView itemDivider = (HorizontalLineView) convertView.findViewById(R.id.rs_item_divider);
                CustHeightLinearLayout ll = (CustHeightLinearLayout) convertView.findViewById(R.id.rs_item_view_container_ll);

                 // Holders created here take the item's type, so a later reuse of this row
                 // compares against that type.
                 viewHolder = new ViewHolder(item.getType());
                 viewHolder.centerLineView = centerLineView;
                 viewHolder.iconView = iconView;
                 viewHolder.itemDivider = itemDivider;

                // Each case creates only the child view its type needs and adds it to the
                // container. A type without a case gets a row with just the icon, divider and
                // center line.
                switch ((item.getType())) {
                    case AIRPORT_MEET_AND_GREET:
                        viewHolder.rsMeetAndGreet = new RSCheckBoxView(getContext());
                        ll.addView(viewHolder.rsMeetAndGreet);
                        break;

                    case MAP_IMAGE:
                        viewHolder.rsMapView = new RSMapView(getContext());
                        // Kept so recycle() can reach the map view after it scrolls out of sight.
                        mapView = viewHolder.rsMapView;
                        // The map is square and as wide as the screen in pixels. For example, a
                        // 1080-pixel-wide display gives a 1080×1080 map.
                        int w = context.getResources().getDisplayMetrics().widthPixels;
                        viewHolder.rsMapView.setLayoutParams(new ActionBar.LayoutParams(w, w));
                        ll.addView(viewHolder.rsMapView);
                        break;

                    case DROP_OFF_BTH_HOURS:
                        viewHolder.rsBTHHoursView = new RSCounterView(getContext());
                        ll.addView(viewHolder.rsBTHHoursView);
                        break;

                    case AIRPORT_INFO:
                        viewHolder.rsAirportInfo = new RSAirportInfo(getContext());
                        ll.addView(viewHolder.rsAirportInfo);
                        break;

                    case PAYMENT_OPTIONS:
                        viewHolder.paymentOptionsView = new RSPaymentOptionsView(getContext());
                        // Of this listener, only onMoreInfoButtonClicked does work here.
                        viewHolder.paymentOptionsView.setRSPaymentOptionsViewListener(new RSPaymentOptionsView.RSPaymentOptionsViewListener() {
                            @Override
                            public void onAccountSelected(PaymentObj childPayment) {

                            }

                            @Override
                            public void onCreditCardSelected(PaymentObj creditCardPayment) {

                            }

                            @Override
                            public void onManagePaymentSelected() {

                            }

                            @Override
                            public void onMoreInfoButtonClicked() {
                                // The reservation is read when the button is clicked, not when the
                                // listener is created. It therefore uses whatever setReservation
                                // installed last.
                                Ws_Fare fare = reservation.getFare();
                                // When the reservation has no fare, the fare is derived from the
                                // car price stored under the selected car class's id. Each step of
                                // that chain is null-checked first.
                                if (fare == null && reservation.getCarPriceMap() != null && reservation.getCarClass() != null && reservation.getCarClass().getCarClass() != null) {
                                    fare = ReservationUtils.carPrice2Fare(reservation.getCarPriceMap().get(reservation.getCarClass().getCarClass().getCarClassId()));
                                }
                                // The dialog is shown for a NEW reservation even when no fare
                                // could be found, in which case a null fare is passed. For other
                                // statuses it is shown only when a fare exists. The rated flag is
                                // inverted before it is passed.
                                if (fare != null || reservation.getStatus() == Reservation.ReservationStatus.NEW) {
                                    FareDescriptionDialog d = new FareDescriptionDialog(getContext());
                                    d.show(fare, !reservation.isRated(), false, false, null);
                                }
                            }
                        });
                        ll.addView(viewHolder.paymentOptionsView);
                        break;

                    case STOP_ADDRESS:
                        viewHolder.stopAddrView = new RSTextView(getContext());
                        ll.addView(viewHolder.stopAddrView);

                        break;
                    case STOP_DIVIDER:
                        Logger.print(TAG, "STOP_DIVIDER not in place!!!!!");
                        break;
                    case DROP_OFF_ADDRESS:
                        viewHolder.doAddrView = new RSTextView(getContext());
                        ll.addView(viewHolder.doAddrView);
                        break;
                    case PICKUP_ADDRESS:
                        viewHolder.puAddrView = new RSTextView(getContext());
                        ll.addView(viewHolder.puAddrView);
                        break;

                    case COMMENT_FOR_DRIVER:
                        viewHolder.drvrComment = new RSTextView(getContext());
                        ll.addView(viewHolder.drvrComment);
                        break;

                    case RATING_INFO:
                        viewHolder.ratingInfoView = new RSRatingInfoView(getContext());
                        ll.addView(viewHolder.ratingInfoView);
                        break;
                    case COUPON_CODE:
                        viewHolder.couponCodeView = new RSCouponCodeView(getContext());
                        ll.addView(viewHolder.couponCodeView);
                        break;

                    case RESERVATION_OPTIONS:
                        viewHolder.reservationOptionsView = new RSReservationOptionsView(getContext());
                        ll.addView(viewHolder.reservationOptionsView);
                        break;
                    case MISC_CHARGE_OPTIONS:
                        viewHolder.misc_chargeOptionsView = new RSMiscChargeOptionsView(getContext());
                        ll.addView(viewHolder.misc_chargeOptionsView);
                        break;

                    case DROP_OFF_BTH:
                        viewHolder.rsBTHView = new RSCheckBoxView(getContext());
                        ll.addView(viewHolder.rsBTHView);
                        break;

                    case TIME:
                        viewHolder.rsTimeView = new RSTimeView(getContext());
                        ll.addView(viewHolder.rsTimeView);
                        break;
                    case DRIVER_INFO_FINAL:
                        viewHolder.driverPanel = new DriverPanelViewImpl_v1(getContext());
                        // Remembered so recycle() can release this driver panel later.
                        driverPanelGlobal = viewHolder.driverPanel;
                        ll.addView(viewHolder.driverPanel);
                        break;
                    case PASSENGER_AND_LUGGAGE:
                        viewHolder.passengerLuggageView = new RSPassengerLuggageView(getContext());
                        ll.addView(viewHolder.passengerLuggageView);
                        break;
                }
                // The holder rides on the row as its tag. The reuse branch below reads it back
                // from there.
                convertView.setTag(viewHolder);
            }
            else {
                // Stop dividers use their own layout with an add-stop button and a horizontal
                // line. They have no icon view and no item divider.
                convertView = inflater.inflate(R.layout.reservation_summary_stop_divider_item_layout, null);
                Button addStopBtn = (Button) convertView.findViewById(R.id.rs_item_add_stop_btn);
                HorizontalLineView hLineView = (HorizontalLineView) convertView.findViewById(R.id.rs_item_add_stop_horview);

                VerticalLineView centerLineView = (VerticalLineView) convertView.findViewById(R.id.rs_item_centerlineview);
                viewHolder = new ViewHolder(ReservationSummaryItemType.STOP_DIVIDER);
                viewHolder.addStopBtn = addStopBtn;
                viewHolder.hLineView = hLineView;
                viewHolder.centerLineView = centerLineView;
                convertView.setTag(viewHolder);
            }
        } else {
            // Reused row: its tag was set when the row was first built, so its child views already
            // match this type.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The add-stop icon is set on every bind, placed to the right of the button text at 30dp
        // converted to pixels. In read-only mode the button text turns grey.
        if (item.getType() == ReservationSummaryItemType.STOP_DIVIDER) {
            Button addStopB = viewHolder.addStopBtn;
            IconUtils.setTextViewIcon(getContext(), addStopB, "add-stops.png", IconUtils.loadIcon(getContext(),"add-stops.png"), (int) DisplayUtils.dp2pixel(getContext(), 30), IconUtils.ButtonIconPlace.RIGHT);
            if (item.isReadOnly())
                addStopB.setTextColor(getContext().getResources().getColor(R.color.material_grey_400));
        } else {
            // The icon view is shown only when the item type names an icon file. Otherwise it is
            // collapsed so no empty space is left.
            if (viewHolder.iconView != null) {
                if (item.getType().getIcon() != null) {
                    viewHolder.iconView.setIcon(IconUtils.loadIcon(getContext(), item.getType().getIcon()));
                    viewHolder.iconView.setVisibility(View.VISIBLE);
                } else
                    viewHolder.iconView.setVisibility(View.GONE);
            }
            // The separator is toggled on every bind, because a reused row may still carry the
            // previous item's setting.
            if (item.isRemoveHorizontalDivider())
                viewHolder.itemDivider.setVisibility(View.GONE);
            else
                viewHolder.itemDivider.setVisibility(View.VISIBLE);
        }
        // The stop button carries the item's address as its tag, which links a button press to
        // this stop. The button is first shown here; the switch below may hide it again for
        // read-only rows.
        if (item.getType() == ReservationSummaryItemType.STOP_ADDRESS) {
            viewHolder.stopAddrView.setStopButtonVisible(true);
            viewHolder.stopAddrView.setStopButtonTag(item.getAddress());
        }
        // The meet-and-greet checkbox is tagged with the item's address. That address is also
        // dereferenced without a null check in the switch, so these items must carry one.
        if (item.getType() == ReservationSummaryItemType.AIRPORT_MEET_AND_GREET) {
            viewHolder.rsMeetAndGreet.setCheckBoxTag(item.getAddress());
        }

        // Per-type binding. Most cases set the center line to INVISIBLE, which keeps its space.
        // RATING_INFO, MAP_IMAGE and DRIVER_INFO_FINAL set it to GONE inside their null checks.
        switch (item.getType()) {

            case COMMENT_FOR_DRIVER:
                if (viewHolder.drvrComment != null) {
                    // A null or empty comment shows the grey placeholder text. Only a non-empty
                    // comment is shown in the darker grey.
                    if (this.reservation.getComments() != null) {
                        if (!this.reservation.getComments().equals("")) {
                            viewHolder.drvrComment.setLine1Text(this.reservation.getComments());
                            viewHolder.drvrComment.setLine1TextColor(getContext().getResources().getColor(R.color.material_grey_700));
                            viewHolder.drvrComment.setLine1Typeface(5);
                        } else {
                            viewHolder.drvrComment.setLine1Text("Leave comment for driver");
                            viewHolder.drvrComment.setLine1TextColor(getContext().getResources().getColor(R.color.material_grey_400));
                            viewHolder.drvrComment.setLine1Typeface(5);
                        }
                    } else {
                        viewHolder.drvrComment.setLine1Text("Leave comment for driver");
                        viewHolder.drvrComment.setLine1TextColor(getContext().getResources().getColor(R.color.material_grey_400));
                        viewHolder.drvrComment.setLine1Typeface(5);
                    }

                    // Read-only is applied after the text is chosen, so it overrides the color and
                    // typeface in both branches.
                    if (item.isReadOnly()) {
                        viewHolder.drvrComment.setLine1TextColor(getContext().getResources().getColor(R.color.material_grey_400));
                        viewHolder.drvrComment.setLine1Typeface(4);
                    }
                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;

            case DROP_OFF_ADDRESS:
                if (viewHolder.doAddrView != null) {
                    if (item.getAddress() != null) {
                        // Four outcomes. An as-directed address on a cancelled reservation shows
                        // "As directed". Any other as-directed address shows a grey "Destination"
                        // placeholder. A by-the-hour address shows "By the hour". Anything else
                        // shows the formatted address. A missing address also shows "Destination".
                        if (item.getAddress().isAsDirected())//as directed
                        {
                            if (this.reservation.getStatus() == Reservation.ReservationStatus.CANCELLED)  {
                                viewHolder.doAddrView.setLine1Text("As directed");
                            }
                            else {
                                viewHolder.doAddrView.setLine1Text("Destination");
                                viewHolder.doAddrView.setLine1TextColor(getContext().getResources().getColor(R.color.material_grey_400));
                                viewHolder.doAddrView.setLine1Typeface(5);
                            }
                        } else if (item.getAddress().isBthAddress()) {
                            viewHolder.doAddrView.setLine1Text("By the hour");
                            viewHolder.doAddrView.setLine1TextColor(getContext().getResources().getColor(R.color.material_grey_400));
                            viewHolder.doAddrView.setLine1Typeface(5);
                        } else
                            viewHolder.doAddrView.setLine1Text(item.getAddress().genAddressLight());
                    } else
                        viewHolder.doAddrView.setLine1Text("Destination");

                    // The stop button appears only for a real, editable destination: the address
                    // must be present, not as-directed, and the row not read-only.
                    if (item.getAddress() != null && !item.getAddress().isAsDirected() && !item.isReadOnly())
                        viewHolder.doAddrView.setStopButtonVisible(true);
                    else
                        viewHolder.doAddrView.setStopButtonVisible(false);

                    // The second line shows the job's drop-off time, taken as epoch milliseconds,
                    // and is hidden when any link in the chain is missing.
                    if (reservation != null && reservation.getJobInfo() != null && reservation.getJobInfo().getDoTime() != null) {
                        viewHolder.doAddrView.setLine2Text(StringUtils.date2StringFull(getContext(), new Date(reservation.getJobInfo().getDoTime())));
                        viewHolder.doAddrView.setLine2Visibility(View.VISIBLE);
                    } else {
                        viewHolder.doAddrView.setLine2Visibility(View.GONE);
                    }
                    if (item.isReadOnly()) {
                        viewHolder.doAddrView.setLine1TextColor(getContext().getResources().getColor(R.color.material_grey_400));
                        viewHolder.doAddrView.setLine2TextColor(getContext().getResources().getColor(R.color.material_grey_400));
                    }
                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;
            case PICKUP_ADDRESS:

                // Without a pickup address, the text lines are left untouched. Only the center
                // line below is still updated.
                if (viewHolder.puAddrView != null && item.getAddress() != null) {
                    viewHolder.puAddrView.setLine1Text(item.getAddress().genAddressLight());

                    if (reservation != null && reservation.getJobInfo() != null && reservation.getJobInfo().getPuTime() != null) {
                        String puTimeStr = StringUtils.date2StringFull(getContext(), new Date(reservation.getJobInfo().getPuTime()));
                        // The pickup time line is also hidden when the formatted time comes back
                        // null or blank, not only when the time is missing.
                        if (puTimeStr == null || puTimeStr.trim().isEmpty())
                            viewHolder.puAddrView.setLine2Visibility(View.GONE);
                        else {
                            viewHolder.puAddrView.setLine2Text(puTimeStr);
                            viewHolder.puAddrView.setLine2Visibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.puAddrView.setLine2Visibility(View.GONE);
                    }
                    if (item.isReadOnly()) {
                        viewHolder.puAddrView.setLine1TextColor(getContext().getResources().getColor(R.color.material_grey_400));
                        viewHolder.puAddrView.setLine2TextColor(getContext().getResources().getColor(R.color.material_grey_400));
                    }

                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;
            case STOP_ADDRESS:
                // Read-only hides the stop button that was shown before the switch. Editable rows
                // keep it visible.
                if (viewHolder.stopAddrView != null && item.getAddress() != null) {
                    viewHolder.stopAddrView.setLine1Text(item.getAddress().genAddressLight());

                    if (item.isReadOnly()) {
                        viewHolder.stopAddrView.setLine1TextColor(getContext().getResources().getColor(R.color.material_grey_400));
                        viewHolder.stopAddrView.setStopButtonVisible(false);
                    } else {

                        viewHolder.stopAddrView.setStopButtonVisible(true);
                    }
                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;
            case RATING_INFO:
                // The rating view receives the whole reservation. A read-only item disables it
                // after the data is set.
                if (viewHolder.ratingInfoView != null) {
                    viewHolder.ratingInfoView.setReservation(this.reservation);
                    viewHolder.centerLineView.setVisibility(View.GONE);

                    if (item.isReadOnly())
                        viewHolder.ratingInfoView.disableView();
                }
                break;
            case RESERVATION_OPTIONS:
                // The options view gets the reservation, and the corner is drawn only for editable
                // rows. Read-only rows also get grey text.
                if (viewHolder.reservationOptionsView != null) {
                    viewHolder.reservationOptionsView.setReservation(this.reservation);
                    if (item.isReadOnly()) {
                        viewHolder.reservationOptionsView.setTextColor(getContext().getResources().getColor(R.color.material_grey_400));
                        viewHolder.reservationOptionsView.setDrawCorner(false);
                    } else{
                        viewHolder.reservationOptionsView.setDrawCorner(true);
                    }
                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;
            case MISC_CHARGE_OPTIONS:
                // A read-only item disables both the misc-charge text and its settings view after
                // the reservation is set.
                if (viewHolder.misc_chargeOptionsView != null) {
                    viewHolder.misc_chargeOptionsView.setReservation(this.reservation);
                    if (item.isReadOnly()) {
                        viewHolder.misc_chargeOptionsView.disableMiscChargeText();
                        viewHolder.misc_chargeOptionsView.disableMiscChargeSettingView();
                    }
                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;
            case TIME:

                if (viewHolder.rsTimeView != null) {
                    // An ASAP reservation shows "Now" in red at size 20. Others show the formatted
                    // requested date at size 18 in dark grey. Read-only then overrides the color
                    // with light grey and drops the corner.
                    if (reservation.isASAP()) {
                        viewHolder.rsTimeView.setTimeViewText("Now");
                        viewHolder.rsTimeView.setTextColor(Color.RED);
                        viewHolder.rsTimeView.setTimeViewTextSize(20);
                    } else {
                        viewHolder.rsTimeView.setTimeViewText(StringUtils.date2StringFull(getContext(), reservation.getReqDatetime()));
                        viewHolder.rsTimeView.setTextColor(getContext().getResources().getColor(R.color.material_grey_700));
                        viewHolder.rsTimeView.setTimeViewTextSize(18);
                    }
                    if (item.isReadOnly()) {
                        viewHolder.rsTimeView.setTextColor(getContext().getResources().getColor(R.color.material_grey_400));
                        viewHolder.rsTimeView.setDrawCorner(false);
                    }else{
                        viewHolder.rsTimeView.setDrawCorner(true);

                    }
                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;

            case COUPON_CODE:
                if (viewHolder.couponCodeView != null) {
                    viewHolder.couponCodeView.setReservation(this.reservation);
                    if (item.isReadOnly())
                        viewHolder.couponCodeView.disableAddCouponText();
                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;

            case STOP_DIVIDER:
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;

            case DROP_OFF_BTH:
                // The checkbox mirrors whether the drop-off address is by-the-hour, or unchecked
                // when there is no address. The checkbox view itself is then hidden, so only its
                // state is kept current.
                if (viewHolder.rsBTHView != null) {
                    viewHolder.rsBTHView.setCheckBoxText("By the hour");
                    if (item.getAddress() != null)
                        viewHolder.rsBTHView.setCheckBoxChecked(item.getAddress().isBthAddress());
                    else
                        viewHolder.rsBTHView.setCheckBoxChecked(false);
                    viewHolder.rsBTHView.setVisibility(View.GONE);
                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;

            case DROP_OFF_BTH_HOURS:
                if (viewHolder.rsBTHHoursView != null) {
                    // Requires a selected car class, because the chain from getCarClass to
                    // getCarClassId is dereferenced without checks. When no price exists for that
                    // class, the counter is left as it was.
                    Ws_CarPrice carPrice = reservation.getPrice(reservation.getCarClass().getCarClass().getCarClassId());
                    if (carPrice != null) {
                        // The hourly rate is mentioned in the prompt only when it is positive.
                        if (carPrice.getHourlyRate() > 0)
                            viewHolder.rsBTHHoursView.setCounterText("$" + carPrice.getHourlyRate() + " per hour. Please select amount of hours");
                        else
                            viewHolder.rsBTHHoursView.setCounterText("Please select amount of hours");
                        // The hours come from the drop-off address, and the cast drops any
                        // fraction. Without a drop-off address the count is 0.
                        int hoursCount = this.reservation.getDOAddress() != null
                                ? (int) this.reservation.getDOAddress().getHours() : 0;
                        // The counter starts at least at the minimum hours. For example, a minimum
                        // of 3 with 5 stored hours gives 5, while a minimum of 3 with no drop-off
                        // address gives 3.
                        int hoursToSet = Math.max(carPrice.getHourlyMinBth(), hoursCount);
                        // The counter range runs from the car's minimum hours to the maximum from
                        // the init parameters.
                        viewHolder.rsBTHHoursView.setData(carPrice.getHourlyMinBth(), AppState.getInitParameters(getContext()).getMaxHoursOnBTH(), hoursToSet);
                        Logger.print(TAG, "hoursToSet = " + hoursToSet + " do hours = "
                                + (this.reservation.getDOAddress() != null ? this.reservation.getDOAddress().getHours() : 0));
                    }
                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;

            case PAYMENT_OPTIONS:
                if (viewHolder.paymentOptionsView != null) {
                    Ws_Fare fare = this.reservation.getFare();
                    // The fare total is clamped to zero. A missing or negative fare therefore ends
                    // in the N/A branch below, unless the local recalculation path is taken.
                    double fareAmount = (fare != null) ? fare.getTotal() : 0;
                    if (fareAmount < 0)
                        fareAmount = 0;
                    // The local price is computed only when recalculation is requested and the
                    // reservation has no fare. Otherwise the fare total decides the amount.
                    if (recalcPrices && fare == null) {
                        viewHolder.paymentOptionsView.showAmountProgress(showCalcPriceProgress);
                        // While the progress flag is set, no amount is computed and the
                        // explanation icon stays hidden.
                        if (!showCalcPriceProgress) {
                            // Like the hours row, this needs a selected car class for the price
                            // lookup by class id.
                            Ws_CarPrice carPrice = reservation.getPrice(reservation.getCarClass().getCarClass().getCarClassId());
                            if (carPrice != null) {
                                Double price = null;
                                // For this system company with a company-account form of payment,
                                // the amount is fixed at 1. That fixed amount gets no misc
                                // charges.
                                if ("LEGEND".equals(AppState.getInitParameters(getContext()).getSystemCompany()) && reservation.isFOPCompanyAcct())
                                    price = (double) 1;
                                else {
                                    // A by-the-hour price is hours times the hourly rate, with
                                    // hours raised to the minimum. For example, 2 stored hours, a
                                    // minimum of 3 and a rate of 50 give 3 × 50 = 150.
                                    if (reservation.isBTH()) {
                                        int hoursCount = reservation.getDOAddress() != null
                                                ? (int) reservation.getDOAddress().getHours() : 0;
                                        int hoursToSet = Math.max(hoursCount, carPrice.getHourlyMinBth());
                                        price = hoursToSet * carPrice.getHourlyRate();
                                    } else {
                                        // Otherwise the total of the fare derived from the car
                                        // price is used. If that fare is null, the base price plus
                                        // the stop amount is used instead.
                                        Ws_Fare fare2 = ReservationUtils.carPrice2Fare(carPrice);
                                        if (fare2 != null)
                                            price = fare2.getTotal();
                                        else
                                            price = carPrice.getPrice() + carPrice.getStopsAmt();

                                    }
                                    // Misc charges are added only when both the selected list and
                                    // the price list's charge catalogue are non-empty. Each
                                    // charge's catalogue price is multiplied by its count, with a
                                    // count of 0 treated as 1. For example, a base of 100 plus a
                                    // 10 charge with count 2 gives 120.
                                    List<Ws_MiscCharge> selectedMiscChargeSet = reservation.getSelectedMiscChargeList();
                                    Ws_CarPrices carPrices = reservation.getCarPrices();
                                    if (selectedMiscChargeSet != null && !selectedMiscChargeSet.isEmpty()
                                            && carPrices != null && carPrices.getMiscCharges() != null && !carPrices.getMiscCharges().isEmpty()) {
                                        for (Ws_MiscCharge charge : selectedMiscChargeSet) {
                                            Double cp = getMiscChargePriceByCode(charge.getCode(), carPrices.getMiscCharges());
                                            if (cp != null)
                                                price = price + (cp * (charge.getCount() == 0 ? 1 : charge.getCount()));
                                        }
                                    }
                                }
                                viewHolder.paymentOptionsView.setAmount(price);
                                // The explanation icon is shown only when the base price plus
                                // stops is positive and the fixed-amount company-account case does
                                // not apply.
                                if (carPrice.getPrice() + carPrice.getStopsAmt() > 0 && !("LEGEND".equals(AppState.getInitParameters(getContext()).getSystemCompany()) && reservation.isFOPCompanyAcct())) {
                                    viewHolder.paymentOptionsView.setExplIconBtnVisible(true);
                                } else {
                                    viewHolder.paymentOptionsView.setExplIconBtnVisible(false);
                                }

                            } else {
                                // There is no car price for the selected class, so no amount can
                                // be computed.
                                viewHolder.paymentOptionsView.setAmountNA();
                                viewHolder.paymentOptionsView.setExplIconBtnVisible(false);
                            }
                        } else {
                            viewHolder.paymentOptionsView.setExplIconBtnVisible(false);
                        }
                    } else {
                        // This is the fare path. A positive total is shown, or 1.0 in the
                        // company-account case. The icon is hidden in that case and shown
                        // otherwise.
                        if (fareAmount > 0) {
                            if ("LEGEND".equals(AppState.getInitParameters(getContext()).getSystemCompany()) && reservation.isFOPCompanyAcct())
                                viewHolder.paymentOptionsView.setAmount(1.0);
                            else
                                viewHolder.paymentOptionsView.setAmount(fareAmount);
                            if ("LEGEND".equals(AppState.getInitParameters(getContext()).getSystemCompany()) && reservation.isFOPCompanyAcct())
                                viewHolder.paymentOptionsView.setExplIconBtnVisible(false);
                            else
                                viewHolder.paymentOptionsView.setExplIconBtnVisible(true);
                        } else {
                            viewHolder.paymentOptionsView.setAmountNA();
                            viewHolder.paymentOptionsView.setExplIconBtnVisible(false);
                        }
                    }
                    // These calls run on every path, after the amount is set. Read-only styling
                    // greys the text, drops the corner and disables the button.
                    viewHolder.paymentOptionsView.setPaymentInfo(reservation);
                    if (item.isReadOnly()) {
                        viewHolder.paymentOptionsView.setTextColor(getContext().getResources().getColor(R.color.material_grey_400));
                        viewHolder.paymentOptionsView.drawCorner(false);
                        viewHolder.paymentOptionsView.enableButton(false);
                    }else{
                        viewHolder.paymentOptionsView.drawCorner(true);
                    }
                    // The current payment list is pushed on every bind, so setPaymentObjList
                    // reaches visible rows through notifyDataSetChanged.
                    viewHolder.paymentOptionsView.setPaymentList(paymentObjList);
                    // This comes last so that a cancelled reservation shows N/A whatever amount
                    // was set above.
                    if (this.reservation.getStatus() == Reservation.ReservationStatus.CANCELLED) {
                        viewHolder.paymentOptionsView.setAmountNA();
                    }
                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;

            case AIRPORT_INFO:
                if (viewHolder.rsAirportInfo != null) {
                    // The airport view gets the item's address. Its text color is chosen by the
                    // read-only flag.
                    viewHolder.rsAirportInfo.setAddr((item.getAddress()));
                    if (item.isReadOnly())
                        viewHolder.rsAirportInfo.setTextColor(getContext().getResources().getColor(R.color.material_grey_400));
                    else
                        viewHolder.rsAirportInfo.setTextColor(Color.parseColor("#ff7f7f7f"));
                }

                viewHolder.centerLineView.setVisibility(View.INVISIBLE);

                break;

            case AIRPORT_MEET_AND_GREET:
                if (viewHolder.rsMeetAndGreet != null) {

                    // When the init parameters are not legend, a missing inside flag is written
                    // back to the address as false, so the model is changed here. Otherwise a
                    // missing flag leaves the checkbox as it was.
                    if (!AppState.getInitParameters(getContext()).isLegend()) {
                        if (item.getAddress().getInside() == null)
                            item.getAddress().setInside(false);
                        viewHolder.rsMeetAndGreet.setCheckBoxChecked(item.getAddress().getInside());
                    } else if (item.getAddress().getInside() != null) {
                        viewHolder.rsMeetAndGreet.setCheckBoxChecked(item.getAddress().getInside());
                    }
                    viewHolder.rsMeetAndGreet.setCheckBoxText("Meet and Greet");
                    viewHolder.rsMeetAndGreet.setCheckBoxCurbsideText("Curbside pickup");
                    viewHolder.rsMeetAndGreet.setCheckBoxUnderText("** Additional charges may apply");
                    // The extra-charges note is shown only while the inside flag is explicitly
                    // true.
                    if (item.getAddress().getInside() != null && item.getAddress().getInside())
                        viewHolder.rsMeetAndGreet.setUnderTextVisible(true);
                    else
                        viewHolder.rsMeetAndGreet.setUnderTextVisible(false);
                    // Read-only blocks the checkbox and greys its text. Editable rows unblock it
                    // again, because the view may be reused.
                    if (item.isReadOnly()){
                        viewHolder.rsMeetAndGreet.setCheckBoxBlocked(true);
                        viewHolder.rsMeetAndGreet.setCheckBoxTextColor(getContext().getResources().getColor(R.color.material_grey_400));
                    }else
                    {
                        viewHolder.rsMeetAndGreet.setCheckBoxBlocked(false);
                        viewHolder.rsMeetAndGreet.setCheckBoxTextColor(Color.parseColor("#ff7f7f7f"));

                    }

                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);
                break;

            case MAP_IMAGE:
                // The map row reads the adapter's current progress flag and bitmap.
                // showMapProgress and setMapImage do not refresh the list, so a change appears
                // only when the row is next bound.
                if (viewHolder.rsMapView != null) {
                    viewHolder.centerLineView.setVisibility(View.GONE);
                    viewHolder.rsMapView.showProgress(showMapProgress);
                    viewHolder.rsMapView.setImageView(mapImage);
                }
                break;

            case DRIVER_INFO_FINAL:
                // The driver panel is refilled from the reservation on every bind of this row.
                if (viewHolder.driverPanel != null && reservation != null) {
                    viewHolder.centerLineView.setVisibility(View.GONE);
                    viewHolder.driverPanel.setData(this.reservation);
                    Logger.print(TAG, "WE CALLING IT FOREVER");
                }
                break;
            case PASSENGER_AND_LUGGAGE:
                Logger.print(TAG, "PASSENGER_AND_LUGGAGE");
                // The passenger and luggage view gets the reservation, and a read-only item
                // disables it.
                if (viewHolder.passengerLuggageView != null) {
                    viewHolder.passengerLuggageView.setReservation(this.reservation);
                    if (item.isReadOnly())
                        viewHolder.passengerLuggageView.disableView();
                }
                viewHolder.centerLineView.setVisibility(View.INVISIBLE);
                break;
        }
        // This runs after the switch, so stop addresses override the INVISIBLE set above. Their
        // center line is visible with no line type and a circle. All other rows clear the circle,
        // which may remain on a reused stop-address row.
        if (item.getType() == ReservationSummaryItemType.STOP_ADDRESS) {
            viewHolder.centerLineView.setVisibility(View.VISIBLE);
            viewHolder.centerLineView.setCenterLineViewType(VerticalLineView.CenterLineViewType.NONE);
            viewHolder.centerLineView.setDrawCircle(true);
        } else {
            viewHolder.centerLineView.setDrawCircle(false);
        }
        return convertView;
    }

    /**
     * Looks up a misc charge's price in the catalogue. An entry with a code must match that code.
     * An entry without a code must match its short title. The first match wins and null entries
     * are skipped. The method returns null for a null code or when nothing matches. The list must
     * not be null; the only caller checks it.
     */
    private Double getMiscChargePriceByCode(String miscChargeStr, List<Ws_MiscCharge> miscChargesArr) {
        if (miscChargeStr == null)
            return null;
        for (Ws_MiscCharge item : miscChargesArr) {
            if (item != null && ((item.getCode() != null && miscChargeStr.equals(item.getCode())) || (item.getCode() == null && miscChargeStr.equals(item.getShortTitle())))) {
                return item.getPrice();
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView uses this id to pick which recycled rows to offer. Per the Android adapter
        // contract, the ids must fall between 0 and getViewTypeCount() - 1.
        return itemList.get(position).getType().getId();
    }

    @Override
    public int getViewTypeCount() {
        // The number of item types, which bounds the ids returned by getItemViewType.
        return ReservationSummaryItemType.getCount();
    }

    /**
     * Only stores the flag. The caller must refresh the list for the map row to show it.
     */
    public void showMapProgress(boolean b){
        this.showMapProgress = b;
    }

    /**
     * Only stores the bitmap. A refresh is needed before the map row shows it, and recycle() will
     * recycle it.
     */
    public void setMapImage(Bitmap bmp){
        this.mapImage = bmp;
    }
    /**
     * Replaces the model shared by all rows and rebinds every visible row.
     */
    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
        notifyDataSetChanged();
    }

    /**
     * Releases the tracked map view and driver panel, and recycles the bitmap and sets it to null.
     * Later map binds then pass null, and hasMapPic returns false.
     */
    @Override
    public void recycle() {
        if (mapView!=null && mapView instanceof IRecyclable){
            mapView.recycle();
        }
        // Guarded so that an already recycled bitmap is not recycled a second time.
        if(mapImage!=null && !mapImage.isRecycled()) {
            mapImage.recycle();
            mapImage = null;

        }
        if (driverPanelGlobal!= null && driverPanelGlobal instanceof IRecyclable)
            driverPanelGlobal.recycle();

    }

    /**
     * Stores the payment list and rebinds the rows, so the payment options view receives it.
     */
    public void setPaymentObjList (List<PaymentObj> paymentObjList) {
        this.paymentObjList = paymentObjList;
        notifyDataSetChanged();
    }
}
