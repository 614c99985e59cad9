/*
 * Shows one car class as a selectable list row. init inflates car_class_item_layout into the view
 * itself and caches its child views. setCarClassData fills them from a Ws_CarClass and wires the
 * info icon to open a CarClassInfoDlg. setViewSelected swaps rounded backgrounds to mark
 * selection. The stored car class and selected flag can be read back, and setEmpty turns the row
 * into a blank placeholder that ignores later selection.
 */
package com.sellarel.jlimomapprototype.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.dialog.CarClassInfoDlg;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.ws.obj.car.Ws_CarClass;

import java.text.DecimalFormat;

public class CarListItemView extends RelativeLayout {

    private RelativeLayout parentView;
    private RelativeLayout subParentView;
    private IconView carClassImage;
    private TrRobotoTextView carClassDescTV;
    private IconView moreInfoIcon;

    private TrRobotoTextView passCapacityTV , luggCapacityTV;
    private  TrTextView perHourRateTv;

    /**
     * Mirrors the last value passed to setViewSelected; nothing else changes it.
     */
    private boolean isSelected = false;
    /**
     * Stays null until setCarClassData receives a non-null car class.
     */
    private Ws_CarClass carClassData = null;

    /**
     * Set once by setEmpty and never cleared, so an emptied row ignores every later selection
     * change.
     */
    private boolean isEmpty = false;


    public CarListItemView(Context context) {
        super(context);
        init();
    }

    public CarListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with this view as root attaches the layout's children directly to it, so the
     * lookups below search within it. Every constructor runs this, and the casts assume each id
     * exists in the layout with the stated view type.
     */
    private void init(){

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout detailsLayout = (RelativeLayout) inflater.inflate(R.layout.car_class_item_layout,this);

        parentView = (RelativeLayout) detailsLayout.findViewById(R.id.cli_parent_view);
        subParentView = (RelativeLayout) detailsLayout.findViewById(R.id.cli_subparent_view);
        carClassImage = (IconView) detailsLayout.findViewById(R.id.cli_car_class_image);
        carClassDescTV= (TrRobotoTextView) detailsLayout.findViewById(R.id.cli_car_class_desc);
        moreInfoIcon = (IconView) detailsLayout.findViewById(R.id.cli_more_info);
        passCapacityTV = (TrRobotoTextView) detailsLayout.findViewById(R.id.cli_pass_capacity_tv);
        luggCapacityTV = (TrRobotoTextView) detailsLayout.findViewById(R.id.cli_lugg_capacity_tv);
        perHourRateTv = (TrTextView) detailsLayout.findViewById(R.id.cli_by_hour_for_new_ui_only);

        // The info icon starts hidden; setCarClassData gives it an icon and click handler, but
        // only showInfoButton(true) makes it visible.
        moreInfoIcon.setVisibility(View.GONE);

    }

    /**
     * Shows the hourly rate label and formats the price with at most one decimal digit before the
     * $/Hr suffix, e.g. 45.0 gives 45$/Hr and 45.5 gives 45.5$/Hr. DecimalFormat takes the decimal
     * separator from the default locale.
     */
    @SuppressLint("SetTextI18n")
    public void setPricePerHourForNewUIDialog(double vPricePerHour){

        if (perHourRateTv != null)
        {
            perHourRateTv.setVisibility(VISIBLE);
            DecimalFormat format1 = new DecimalFormat("0.#");
            perHourRateTv.setText(format1.format(vPricePerHour)+ "$/Hr");
        }

    }


    /**
     * A null argument is ignored, leaving the previous data and views as they were; otherwise the
     * class is stored and its description and passenger and luggage counts go into the text views.
     */
    public void setCarClassData(Ws_CarClass carClass){
        if (carClass == null) return;
        this.carClassData = carClass;
        // The car image is replaced only when both the icon and its server path are present;
        // otherwise the image from an earlier call stays.
        if (carClass.getIcon()!=null && carClass.getIcon().getServerPath() != null){
            carClassImage.setIcon(carClass.getIcon().getServerPath());
        }

        carClassDescTV.setTrText(carClass.getCarClassDesc());
        moreInfoIcon.setIcon("rs_more_info.png");

        passCapacityTV.setTrText(String.valueOf(carClass.getPassangerQty()));
        luggCapacityTV.setTrText(String.valueOf(carClass.getLuggageQty()));

        // Both capacity labels get their icon placed at the left, sized from 50dp converted to
        // pixels by DisplayUtils.
        IconUtils.setTextViewIcon(getContext(), passCapacityTV, "setting_passengers.png", IconUtils.loadIcon(getContext(), "setting_passengers.png"),(int) DisplayUtils.dp2pixel(getContext(), 50),  IconUtils.ButtonIconPlace.LEFT);
        IconUtils.setTextViewIcon(getContext(), luggCapacityTV, "setting_luggage.png", IconUtils.loadIcon(getContext(), "setting_luggage.png"),(int) DisplayUtils.dp2pixel(getContext(), 50),  IconUtils.ButtonIconPlace.LEFT);
        moreInfoIcon.setIcon("rs_more_info.png");
        // The handler reads carClassData when clicked rather than capturing carClass, so the
        // dialog shows whichever class was set on this row last.
        moreInfoIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CarClassInfoDlg carClassInfoDlg = new CarClassInfoDlg(getContext());
                carClassInfoDlg.show(carClassData);
            }
        });



        // postInvalidate queues a redraw and can be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * Selected rows get the company-colour rounded shape on both the outer and inner layout;
     * unselected rows get a grey outer shape and a plain rounded inner one. An emptied row returns
     * early, so isSelected is not updated either.
     */
    public void setViewSelected(boolean selected){
        if (isEmpty) return;
        DisplayUtils.setBackground(parentView, selected?
                getContext().getResources().getDrawable(R.drawable.round_corners_shape_company_5dp):
                getContext().getResources().getDrawable(R.drawable.round_corners_shape_grey_5dp));

        DisplayUtils.setBackground(subParentView, selected?
                getContext().getResources().getDrawable(R.drawable.round_corners_shape_company_5dp):
                getContext().getResources().getDrawable(R.drawable.round_corners_shape));

        isSelected = selected;
        postInvalidate();
    }

    public boolean isViewSelected(){
        return isSelected;
    }

    public Ws_CarClass getCarClassData() {
        return carClassData;
    }

    public void showInfoButton(boolean show){
        moreInfoIcon.setVisibility(show?VISIBLE:GONE);
    }

    /**
     * Clears the outer background and hides the inner layout, image, description, info icon and
     * capacity labels; the row itself stays visible but shows none of them.
     */
    public void setEmpty(){
        isEmpty = true;
        DisplayUtils.setBackground(parentView, null);
        subParentView.setVisibility(GONE);
        carClassImage.setVisibility(GONE);
        carClassDescTV.setVisibility(GONE);
        moreInfoIcon.setVisibility(GONE);
        passCapacityTV.setVisibility(GONE);
        luggCapacityTV.setVisibility(GONE);
    }

}
