/*
 * Shows driver and car details in a panel with a fixed 120dp expanded height and 45dp collapsed
 * height, cross-fading between an expanded panel and a compact strip. init inflates the layout,
 * binds the annotated fields with ButterKnife and shows a placeholder picture. setData reads the
 * init parameters on each call to decide whether the name and rating appear and whether car colour
 * is appended.
 */
package com.sellarel.jlimomapprototype.view.driverpanel;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.view.RatingBarView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.car.Ws_CarInfoExt;

import java.util.Locale;

public class DriverPanelViewImpl_v2 extends RelativeLayout implements IDriverPanel {

    /**
     * The annotated fields are filled by ButterKnife.bind in init and are null until that call.
     */
    @BindView(R.id.driver_panel_driver_name)
    TrRobotoTextView driverName;

    @BindView(R.id.driver_panel_car_plates)
    TrTextView carPlateTextView;

    @BindView(R.id.driver_panel_image)
    ImageView driverPicture;

    @BindView(R.id.driver_panel_rating_view)
    RatingBarView ratingView;

    @BindView(R.id.driver_panel_rating_text)
    TrRobotoTextView ratingText;

    @BindView(R.id.driver_panel_car_id)
    TrTextView carId;

    @BindView(R.id.driver_panel_company_name)
    TrTextView companyName;

    @BindView(R.id.driver_panel_car_make_model)
    TrTextView carMakeModel;

    @BindView(R.id.driver_panel_eta_label)
    TrTextView eta;

    @BindView(R.id.collapsed_driver_panel_car_info)
    TrRobotoTextView collapsedCarInfo;

    @BindView(R.id.collapsed_driver_panel_eta)
    TrRobotoTextView collapsedEta;

    @BindView(R.id.driver_panel)
    RelativeLayout driverPanel;

    @BindView(R.id.collapsed_driver_panel)
    RelativeLayout collapsedDriverPanel;

    /**
     * Fixed sizes returned by the size getters; no method here changes them.
     */
    int EXPANDED_INITIAL_SIZE_DP = 120;
    int COLLAPSED_DRIVER_PANEL_DP = 45;

    public DriverPanelViewImpl_v2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public DriverPanelViewImpl_v2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverPanelViewImpl_v2(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) li.inflate(R.layout.driver_panel_layout_2, this);

        // Binding has to follow inflation, because the ids are looked up in the inflated layout.
        ButterKnife.bind(this, layout);
        driverPicture.setImageBitmap(IconUtils.loadIcon(getContext(), "no_profile_image.png"));
        ratingView.setMaxRating(5);
        ratingView.setRating(5);
    }

    @Override
    public void setData(Ws_CarInfoExt carInfo) {
        Ws_InitParam initParameters = AppState.getInitParameters(getContext());
        String carPlates = StringUtils.isNullOrEmpty(carInfo.getPlate()) ? "" : carInfo.getPlate();


        if (initParameters.isMobileHideDriverName()) {
            driverName.setTrText("");
        } else {
            driverName.setTrText(carInfo.getDriverName() == null ? "" : carInfo.getDriverName());
        }

        // The company name shows only for a positive getAffBlngId and a non-null name, otherwise
        // it is blank.
        companyName.setText(carInfo.getAffBlngId() > 0 ? (carInfo.getCompName() != null ? carInfo.getCompName() : "") : "");
        carId.setText(carInfo.getCarId() == null ? "" : carInfo.getCarId());


        String color = carInfo.getColor() == null ? "" : carInfo.getColor();
        // The car string is not trimmed, so it begins with a space. For example, make "X" and
        // model "Y" give " X Y", and with plate "AB1" the collapsed text becomes "AB1  X Y".
        String car = "" + " " + (carInfo.getMake() == null ? "" : carInfo.getMake()) + " " + (carInfo.getModel() == null ? "" : carInfo.getModel());
        if (initParameters.isShowCarColorOnDriverPanel()) {
            car += " " + color;
        }

        carMakeModel.setText(car);
        carPlateTextView.setText(carPlates);
        collapsedCarInfo.setText(carPlates + " " + car);

        // Hiding the rating clears the text and sets zero stars; the rating views themselves stay
        // visible.
        if (initParameters.isHideRatingViewFromDriverPanel()) {
            ratingText.setText("");
            ratingView.setRating(0);
        } else {
            float ratingValue = ((4.0f + ((float) carInfo.getDriverRating() / 5.0f)) < 4.0f ? 4f :
                    (4.0f + ((float) carInfo.getDriverRating() / 5.0f)) > 5.0f ? 5.0f : (4.0f + ((float) carInfo.getDriverRating() / 5.0f)));
            // A rating of exactly 0 displays 5.0. Other values use 4 + rating/5 clamped to 4..5,
            // so 2 gives 4.4 and any negative value gives 4.0.
            if (carInfo.getDriverRating() == 0) {
                ratingView.setRating(5);
                ratingText.setText(String.format(java.util.Locale.US, "%.1f", 5.0f));
            } else {
                ratingView.setRating(ratingValue);
                ratingText.setText(String.format(java.util.Locale.US, "%.1f", ratingValue));
            }

        }
    }

    @Override
    public void setDriverPicture(Reservation reservation) {
        // reservation must be non-null. Without a driver image, the bundled placeholder is shown.
        Bitmap driverImage = reservation.getDriverImage() != null ? reservation.getDriverImage() : IconUtils.loadIcon(getContext(), "no_profile_image.png");
        driverPicture.setImageBitmap(driverImage);
    }

    @Override
    public void setETAToShow(int etaInMin) {
        // Only a positive ETA is shown. Zero or a negative value hides both labels and clears
        // their text.
        if (etaInMin > 0) {
            collapsedEta.setVisibility(VISIBLE);
            collapsedEta.setFormatTrText("ETA: %d min", etaInMin);

            eta.setVisibility(VISIBLE);
            eta.setFormatTrText("ETA: %d min", etaInMin);
        } else {
            collapsedEta.setVisibility(GONE);
            collapsedEta.setText("");

            eta.setVisibility(GONE);
            eta.setText("");
        }
    }

    @Override
    public int getCollapsedPanelSizeDP() {
        return COLLAPSED_DRIVER_PANEL_DP;
    }

    @Override
    public int getDriverPanelSize_DP() {
        return EXPANDED_INITIAL_SIZE_DP;
    }

    @Override
    public void collapsing(float value) {
        // A value of 1 fully shows the expanded panel and 0 the compact strip, with alphas moving
        // linearly between.
        collapsedDriverPanel.setAlpha(1.0f - value);
        driverPanel.setAlpha(value);
    }

    public void setDriverPictureBitmap(Bitmap pict){
        // A null bitmap falls back to the bundled placeholder.
        driverPicture.setImageBitmap(pict == null ? IconUtils.loadIcon(getContext(), "no_profile_image.png") : pict);
    }
}
