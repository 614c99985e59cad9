/*
 * Shows driver and car details for a reservation in a panel that fades between a full view and a
 * compact collapsed view. init inflates the layout, finds each child view and reads the app's init
 * parameters once, which fixes the visible rows, the expanded height in dp and the compact view
 * used as collapsedView. After that, setData, setDriverPicture and setETAToShow fill the views.
 * onMeasure forces the height from getDriverPanelSize_DP, and collapsing cross-fades the full and
 * compact views.
 */
package com.sellarel.jlimomapprototype.view.driverpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.IRecyclable;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.view.RatingBarView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.car.Ws_CarInfoExt;

import java.util.Locale;

public class DriverPanelViewImpl_v1 extends LinearLayout implements IRecyclable, IDriverPanel {

    public static String TAG = DriverPanelViewImpl_v1.class.getName();
    private TrRobotoTextView driverNameTV;
    private TrRobotoTextView ratingTV;
    private RatingBarView ratingRB;
    private TrRobotoTextView carInfoTV;
    private TrRobotoTextView carPlateTV;
    private TrTextView carNumberTV;
    private LinearLayout raitingViewContainer;
    private RelativeLayout driverImageContainer;
    private ProgressBar imageProgressBar;
    private ImageView driverImage;

    private TrRobotoTextView carInfoCollapsedTV;
    private TrRobotoTextView carPlateCollapsedTV;

    private TrTextView ETALabel;

    private TrRobotoTextView ETAOnCarInfoCollapsedView;
    private TrRobotoTextView ETAOnCarIdOnlyView;

    private LinearLayout fullDriverInfoView;
    private LinearLayout plateAndCarInfoView;
    private LinearLayout carIdOnlyView;
    private LinearLayout dial7collapsedDriverPanel;
    private LinearLayout collapsedView;  //view to show when panel collapsed

    private TrRobotoTextView carIdTVFromCarIdOnlyView;
    private TrRobotoTextView carInfoDial7Panel;
    private TrRobotoTextView carIdDial7Panel;
    private TrRobotoTextView driverNameDial7Panel;

    /**
     * When true, the panel is held at COLLAPSED_PANEL_SIZE_DP and only the car id view is shown,
     * and collapsing leaves the alphas untouched.
     */
    private boolean isShowCarIdOnly = false;

    public static int COLLAPSED_PANEL_SIZE_DP = 45;

    /**
     * Expanded height in dp. It keeps 120 unless setDriverPanelSize replaces it, which
     * countDriverPanelSizeAndViewToShow does when the picture is hidden or only the car id is
     * shown.
     */
    private int driverPanelSize_DP = 120;

    public void setDriverPanelSize(int sizeDP) {
        driverPanelSize_DP = sizeDP;
    }

    public DriverPanelViewImpl_v1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public DriverPanelViewImpl_v1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverPanelViewImpl_v1(Context context) {
        super(context);
        init();
    }

    @Override
    public int getDriverPanelSize_DP() {
        // Never reports less than the collapsed height, so a computed size of 30 (one row) or 0
        // both yield 45.
        return Math.max(driverPanelSize_DP, COLLAPSED_PANEL_SIZE_DP);
    }

    /**
     * Must run before any setter, because every view field is assigned here from the inflated
     * layout. Inflating with this as root attaches the layout's views to this panel.
     */
    private void init() {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) li.inflate(R.layout.driver_panel_layout_1, this);

        fullDriverInfoView = (layout).findViewById(R.id.driver_info_panel_wrapper);
        driverNameTV = layout.findViewById(R.id.dpl_driver_name_tv);
        carInfoTV = layout.findViewById(R.id.dpl_driver_car_info_tv);
        carPlateTV = layout.findViewById(R.id.dpl_driver_car_plate_tv);
        carNumberTV = layout.findViewById(R.id.dpl_driver_car_id_comp_name_tv);
        raitingViewContainer = layout.findViewById(R.id.raiting_view_container);
        ratingTV = layout.findViewById(R.id.dpl_driver_rating_tv);
        ratingRB = layout.findViewById(R.id.dpl_driver_rating_rb);
        // The rating starts at 5 of 5 with the text "5" until setData supplies a real value.
        ratingRB.setMaxRating(5);
        ratingRB.setRating(5);
        ratingTV.setTrText("5");
        driverImageContainer = (RelativeLayout) layout.findViewById(R.id.dpl_driver_image_container);
        imageProgressBar = (ProgressBar) layout.findViewById(R.id.dpl_progress_bar);
        imageProgressBar.setIndeterminate(true);
        driverImage = (ImageView) layout.findViewById(R.id.dpl_driver_iv);
        // The picture stays invisible behind the spinning progress bar until setDriverPicture
        // swaps them.
        driverImage.setVisibility(INVISIBLE);

        ETALabel = layout.findViewById(R.id.driver_panel_eta_label);

        plateAndCarInfoView = (LinearLayout) layout.findViewById(R.id.regular_collapsed_driver_panel);
        carInfoCollapsedTV = (TrRobotoTextView) layout.findViewById(R.id.regular_collapsed_driver_panel_car_info);
        carPlateCollapsedTV = (TrRobotoTextView) layout.findViewById(R.id.regular_collapsed_driver_panel_car_info_car_plate);
        ETAOnCarInfoCollapsedView = layout.findViewById(R.id.regular_collapsed_driver_panel_car_info__eta);

        dial7collapsedDriverPanel = (LinearLayout) layout.findViewById(R.id.dial_7_collapsed_driver_panel);
        carInfoDial7Panel = (TrRobotoTextView) layout.findViewById(R.id.dial_7_collapsed_driver_panele_car_info);
        carIdDial7Panel = (TrRobotoTextView) layout.findViewById(R.id.dial_7_collapsed_driver_panel_car_id);
        driverNameDial7Panel = (TrRobotoTextView) layout.findViewById(R.id.dial_7_collapsed_driver_panel_diver_name);

        carIdOnlyView = (LinearLayout) layout.findViewById(R.id.car_id_driver_panel);
        carIdTVFromCarIdOnlyView = (TrRobotoTextView) layout.findViewById(R.id.car_id_driver_panel_car_id);
        ETAOnCarIdOnlyView = layout.findViewById(R.id.car_id_driver_panel_eta);

        if (getContext() != null) {//init default values from Ws_InitParam
            Ws_InitParam initParameters = AppState.getInitParameters(getContext());
            countDriverPanelSizeAndViewToShow(initParameters);
        }
    }

    /**
     * Sets the layout from the init parameters. With the picture hidden, the height is rebuilt as
     * 30dp for each row still shown: driver name, car plate, car make and rating. For example,
     * name and rating shown with plate and make hidden gives 60dp. With the picture shown, the
     * 120dp default stays.
     */
    private void countDriverPanelSizeAndViewToShow(Ws_InitParam initParameters) {
        if (getContext() != null) {
            isShowCarIdOnly = initParameters.isShowOnlyCarIdOnDriverPanel();
        } else return;

        if (initParameters.isHideDriverPictureFromDriverPanel()) {//default 120
            int size = 0;
            if (!initParameters.isMobileHideDriverName()) {
                size = size + 30;
            }
            if (initParameters.isMobileShowCarPlate()) {
                size = size + 30;
            }
            if (!initParameters.isHideCarMakeFromDriverPanel()) {
                size = size + 30;
            }
            if (!initParameters.isHideRatingViewFromDriverPanel()) {
                size = size + 30;
            }
            setDriverPanelSize(size);
            if (size == 0) {// nothing else to show, fall back to car id only
                isShowCarIdOnly = true;
            }
        }

        // Car-id-only mode overrides any size worked out above and hides the full view outright.
        // No alpha fade is set up for it.
        if (isShowCarIdOnly) {
            setDriverPanelSize(COLLAPSED_PANEL_SIZE_DP);
            fullDriverInfoView.setVisibility(GONE);
            carIdOnlyView.setVisibility(VISIBLE);
            collapsedView = carIdOnlyView;
        } else {
            driverNameTV.setVisibility(initParameters.isMobileHideDriverName() ? GONE : VISIBLE);
            carNumberTV.setVisibility(initParameters.isHideCarIdFromDriverPanel() ? GONE : VISIBLE);
            // Plate and make visibility are applied to the full row and the compact
            // plate-and-car-info row together, so both views show the same fields.
            if (initParameters.isMobileShowCarPlate()) {
                carPlateTV.setVisibility(VISIBLE);
                carPlateCollapsedTV.setVisibility(VISIBLE);
            } else {
                carPlateTV.setVisibility(GONE);
                carPlateCollapsedTV.setVisibility(GONE);
            }
            if (initParameters.isHideCarMakeFromDriverPanel()) {
                carInfoTV.setVisibility(GONE);
                carInfoCollapsedTV.setVisibility(GONE);
            } else {
                carInfoTV.setVisibility(VISIBLE);
                carInfoCollapsedTV.setVisibility(VISIBLE);
            }

            raitingViewContainer.setVisibility(initParameters.isHideRatingViewFromDriverPanel() ? GONE : VISIBLE);
            if (initParameters.isHideDriverPictureFromDriverPanel()) {
                driverImageContainer.setVisibility(GONE);
            }

            if (initParameters.isDial7()) {//if dial7 use dial7 layout for collapsed driver panel
                collapsedView = dial7collapsedDriverPanel;
            } else if (!initParameters.isMobileShowCarPlate() && initParameters.isHideCarMakeFromDriverPanel()) {
                collapsedView = carIdOnlyView;
            } else {
                collapsedView = plateAndCarInfoView;
            }
            collapsedView.setVisibility(VISIBLE);
            // The full view starts opaque and the compact view transparent, which matches
            // collapsing(1).
            fullDriverInfoView.setAlpha(1.0f);
            collapsedView.setAlpha(0.f);
        }
    }

    @Override
    public void setDriverPicture(Reservation res) {
        if (res.getDriverImage() != null) {
            imageProgressBar.setVisibility(INVISIBLE);
            driverImage.setImageBitmap(res.getDriverImage());
            driverImage.setVisibility(VISIBLE);
        } else {
            imageProgressBar.setVisibility(INVISIBLE);
            driverImage.setImageBitmap(IconUtils.loadIcon(getContext(), "no_profile_image.png"));
            driverImage.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setETAToShow(int etaInMin) {
        // Zero is shown as 1 so no label reads "0 min". Any negative value hides all three ETA
        // labels and clears their text.
        if (etaInMin >= 0) {
            if (etaInMin == 0)
                etaInMin = 1;
            ETALabel.setVisibility(VISIBLE);
            ETALabel.setFormatTrText("ETA: %s min", etaInMin);

            ETAOnCarInfoCollapsedView.setVisibility(VISIBLE);
            ETAOnCarInfoCollapsedView.setFormatTrText("ETA: %s min", etaInMin);

            ETAOnCarIdOnlyView.setVisibility(VISIBLE);
            ETAOnCarIdOnlyView.setFormatTrText("ETA: %s min", etaInMin);
        } else {
            ETALabel.setVisibility(GONE);
            ETALabel.setTrText("");

            ETAOnCarInfoCollapsedView.setVisibility(GONE);
            ETAOnCarInfoCollapsedView.setTrText("");

            ETAOnCarIdOnlyView.setVisibility(GONE);
            ETAOnCarIdOnlyView.setTrText("");
        }
    }

    public void setData(Reservation res){
        // A null reservation changes nothing. Car fields are updated only when both job info and
        // car info exist, while the picture is set for any non-null reservation.
        if (res != null) {
            if (res.getJobInfo() != null && res.getJobInfo().getCarInfo() != null) {
                setData(res.getJobInfo().getCarInfo());
            }
            setDriverPicture(res);
        }
    }

    @Override
    public void setData(Ws_CarInfoExt carInfo) {
        Logger.print(TAG, "SET DATA");
        if (getContext() != null) {

            driverNameTV.setTrText(carInfo.getDriverName() == null ? "" : carInfo.getDriverName());
            driverNameDial7Panel.setTrText(carInfo.getDriverName() == null ? "" : carInfo.getDriverName());

            // The company prefix appears only when getAffBlngId is positive and a company name is
            // present, giving "<company> - 12" for car id 12. With no car id, the text is empty.
            String compName = carInfo.getAffBlngId() > 0 ?
                    (carInfo.getCompName() != null ? carInfo.getCompName() + " - " : "") : "";
            carNumberTV.setTrText(carInfo.getCarId() == null ? "" : compName + carInfo.getCarId());
            if (carInfo.getCarId() != null) {
                carIdTVFromCarIdOnlyView.setFormatTrText("Car id: %s", carInfo.getCarId());
                carIdDial7Panel.setTrText(carInfo.getCarId());
            } else {
                carIdTVFromCarIdOnlyView.setTrText("-");
                carIdDial7Panel.setTrText("");
            }

            String color = carInfo.getColor() == null ? "" : carInfo.getColor();
            // Make, model and, if enabled, colour are joined with spaces and then trimmed, so
            // missing parts leave no outer spaces. For example, make "X" with no model gives "X".
            String car = "" + " " + (carInfo.getMake() == null ? "" : carInfo.getMake()) + " " + (carInfo.getModel() == null ? "" : carInfo.getModel());
            if (AppState.getInitParameters(getContext()).isShowCarColorOnDriverPanel()) {
                car += " " + color;
            }
            car = car.trim();
            String plate = carInfo.getPlate();

            setCarInfo(car);
            setCarPlate(plate);

            // Maps the driver rating to 4 + rating/5, clamped to 4..5. A rating of 3 shows 4.6, 5
            // or more shows 5, and a negative rating shows 4.
            float ratingValue = ((4.0f + ((float) carInfo.getDriverRating() / 5.0f)) < 4.0f ? 4f :
                    (4.0f + ((float) carInfo.getDriverRating() / 5.0f)) > 5.0f ? 5 : (4.0f + ((float) carInfo.getDriverRating() / 5.0f)));
            // Locale.US keeps the decimal separator a dot on every device locale.
            ratingTV.setTrText(String.format(java.util.Locale.US, "%.1f", ratingValue));
            ratingRB.setRating(ratingValue);
        } else {
            // Fallback content when no context is present: blank texts and a rating of 4.
            driverNameTV.setTrText("");
            carInfoTV.setTrText("");
            carPlateTV.setTrText("");
            ratingTV.setTrText("4");
            ratingRB.setRating(4);
            carIdTVFromCarIdOnlyView.setTrText("-");
            setCarPlate("");
            setCarInfo("");
        }
        // postInvalidate schedules a redraw and may be called off the UI thread.
        postInvalidate();
    }

    private void setCarPlate(String plateNumber) {
        // An empty or null plate leaves the full row blank but shows "-" in the compact view, set
        // through setText and so not translated.
        if (plateNumber == null || plateNumber.isEmpty()) {
            carPlateTV.setTrText("");
            carPlateCollapsedTV.setText("-");
        } else {
            carPlateTV.setTrText(plateNumber);
            carPlateCollapsedTV.setTrText(plateNumber);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Writes the dp size, converted to pixels, into the current layout params before
        // measuring, so it replaces the height the parent asked for. Layout params must already be
        // set.
        getLayoutParams().height = (int) DisplayUtils.dp2pixel(getContext(), getDriverPanelSize_DP());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void recycle() {
        if (driverImage != null) {
            // Drops the bitmap from the image view so the panel no longer holds the driver image.
            driverImage.setImageBitmap(null);
        }
    }

    @Override
    public int getCollapsedPanelSizeDP() {
        return COLLAPSED_PANEL_SIZE_DP;
    }


    public void setCarInfo(String carInfo) {
        // An empty value blanks the full row and puts "-" in both compact views.
        if (carInfo == null || carInfo.isEmpty()) {
            carInfoTV.setText("");
            carInfoCollapsedTV.setTrText("-");
            carInfoDial7Panel.setTrText("-");
        } else {
            carInfoTV.setTrText(carInfo);
            carInfoCollapsedTV.setTrText(carInfo);
            carInfoDial7Panel.setTrText(carInfo);
        }
    }

    @Override
    public void collapsing(float value) {
        // A value of 1 shows the full view and 0 the compact one, with a linear cross-fade
        // between. It is skipped in car-id-only mode, where the car id view is shown alone.
        if (!isShowCarIdOnly) {
            collapsedView.setAlpha(1.0f - value);
            fullDriverInfoView.setAlpha(value);
        }
    }

}
