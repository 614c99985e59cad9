package com.sellarel.jlimomapprototype.view.addressbar;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class AddressItemView extends RelativeLayout implements View.OnFocusChangeListener, View.OnClickListener {

    private static final String TAG = AddressItemView.class.getCanonicalName();

    public static final int ANIMATION_ITEM_DURATION = 250; // ms

    private Animation animationToShowRightIcon;
    private Animation animationToHideRightIcon;

    //Views
    private TrEditText addressEditText;

    private TrTextView addressTextViewForDisplaying;
    private ImageView iconView;
    private RelativeLayout iconWrapper;
    private TrTextView prefixTextView;
    private RightIconType presentIconType = RightIconType.NO_ICON;

    //Fields from constructor
    private String hint;
    private Ws_Address address;
    private AddressItemType type;

    private final Handler handler = new Handler();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private boolean isInAutocompleteEditableMode = false;
    private boolean animationRunning = false;

    interface LSAddressItemTextChange {

        void onStartEditingAddressBar(AddressItemView item);

        void onTextInAddressBarChange(AddressItemView item, String latestSearchString);

        void onTextStopEditingInAddressBar(AddressItemView item);

        void onRightIconButtonPressed(AddressItemView item, boolean justClearFocus);
    }

    public enum AddressItemType {
        PICK_UP_ADDRESS_ITEM("From: "),
        DROP_OFF_ADDRESS_ITEM("To: "),
        STOP_ADDRESS_ITEM("Stop: ");
        public final String prefix;

        AddressItemType(String s) {
            this.prefix = s;
        }
    }

    enum RightIconType {
        DELETE_ICON("delete_black.png"),
        AIRPORT_ICON("airport_search.png"),
        NO_ICON("");

        public final String iconName;

        RightIconType(String s) {
            this.iconName = s;
        }
    }

    public AddressItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddressItemView(Context context, AddressItemType type, String hint) {
        super(context);
        this.hint = hint;
        this.type = type;
        init();
    }

    public AddressItemType getType() {
        return type;
    }

    public EditText getTextEditView() {
        return addressEditText;
    }

    public boolean isAnimationRunning() {
        return animationRunning;
    }

    //Need for prevent any display before show \hide animation was end
    public void setAnimationRunning(boolean animationRunning) {
        this.animationRunning = animationRunning;
        if (isInAutocompleteEditableMode) { //If this is in autocomplete mode
            addressEditText.setSelection(addressEditText.getText().length());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != addressEditText && null != addressEditText.getText().toString()) {
                        getTextEditingCallback().onStartEditingAddressBar(AddressItemView.this); //Inform parent to refresh autocomplete list
                    }
                }
            }, 50); //We correct autocomplete list
        }
    }

    //Set up view before hide or show
    private void prepareViewForAnimation(boolean isAnimationToShow) {
        prefixTextView.setVisibility(isAnimationToShow ? View.VISIBLE : View.INVISIBLE);
        addressTextViewForDisplaying.setVisibility(isAnimationToShow ? View.VISIBLE : View.INVISIBLE);
        if (!isAnimationToShow) {
            iconWrapper.setVisibility(GONE);
        }
    }

    public LSAddressItemTextChange getTextEditingCallback() {
        return (textEditingCallback == null) ? DEFAULT_CALLBACK : textEditingCallback;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        if (addressTextViewForDisplaying != null) {
            addressTextViewForDisplaying.setOnClickListener(l);
        }
        super.setOnClickListener(l);
    }

    /**
     * This is important method that transmitts message to controller about editing events
     */
    public void setTextEditingCallback(LSAddressItemTextChange callback) {
        textEditingCallback = callback;
    }

    private LSAddressItemTextChange textEditingCallback;

    private LSAddressItemTextChange DEFAULT_CALLBACK = new LSAddressItemTextChange() {
        @Override
        public void onTextStopEditingInAddressBar(AddressItemView item) {
        }

        @Override
        public void onTextInAddressBarChange(AddressItemView item, String latestSearchString) {
        }

        @Override
        public void onStartEditingAddressBar(AddressItemView item) {
        }

        @Override
        public void onRightIconButtonPressed(AddressItemView item, boolean isFocusCleared) {
        }
    };

    public void hide() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = 0;
        setLayoutParams(lp);
        setVisibility(GONE);
        iconWrapper.setVisibility(GONE);
    }

    //Make animation of hiding
    public void hideWithAnimation() {

        if (getVisibility() == GONE) {
            return;
        }

        Logger.print(TAG, "hideWithAnimation for item " + getType());

        presentIconType = RightIconType.NO_ICON;
        final float destination = DisplayUtils.dp2pixel(getContext(), 50);

        ValueAnimator animator = ValueAnimator.ofFloat(destination, 0);
        animator.setDuration(ANIMATION_ITEM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = (int) ((Float) animation.getAnimatedValue()).floatValue();
                setLayoutParams(lp);
                setAlpha((int) ((Float) animation.getAnimatedValue()).floatValue() / destination);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                prepareViewForAnimation(false);
                setAnimationRunning(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
                iconWrapper.setVisibility(GONE);
                setAnimationRunning(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setAnimationRunning(false);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    //Make animation of showing
    public void showWithAnimation() {
        if (getVisibility() == VISIBLE) {
            return;
        }
        Logger.print(TAG, "showWithAnimation for item " + getType());
        final float destination = DisplayUtils.dp2pixel(getContext(), 50);

        ValueAnimator animator = ValueAnimator.ofFloat(0, destination);
        animator.setDuration(ANIMATION_ITEM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = (int) ((Float) animation.getAnimatedValue()).floatValue();
                setLayoutParams(lp);
                if (destination / 2 < (int) ((Float) animation.getAnimatedValue()).floatValue()) {
                    setAnimationRunning(false);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(VISIBLE);
                prepareViewForAnimation(true);
                setAnimationRunning(true);
                setAlpha(1.0f);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setAnimationRunning(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setAnimationRunning(false);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    private void init() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DisplayUtils.dp2pixel(getContext(), 50));
        lp.setMargins((int) DisplayUtils.dp2pixel(getContext(), 10), (int) DisplayUtils.dp2pixel(getContext(), 2), (int) DisplayUtils.dp2pixel(getContext(), 10), 0);
        setBackgroundResource(R.drawable.address_bar_border_radius_shape);
        setLayoutParams(lp);

        prefixTextView = new TrTextView(getContext());
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams((int) DisplayUtils.dp2pixel(getContext(), 90), ViewGroup.LayoutParams.MATCH_PARENT));
        prefixTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        addView(prefixTextView);

        prefixTextView.setTrText(getType() == null ? "" : getType().prefix);

        addressEditText = new TrEditText(getContext());
        addressEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        addressEditText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        addressEditText.setTextSize(17);
        addressEditText.setSingleLine(true);
        addressEditText.setTrHint(hint);

        long autocompleteDelayInMS = AppState.getInitParameters(getContext()).getMobileAutocompleteDelay();
        Disposable disposable = RxTextView.afterTextChangeEvents(addressEditText)
                .debounce(autocompleteDelayInMS, TimeUnit.MILLISECONDS)
                .subscribe(this::afterTextChanged);
        compositeDisposable.add(disposable);
        addressEditText.setOnFocusChangeListener(this); // Here is added focus change listener

        addressEditText.setSelectAllOnFocus(true);

        LayoutParams addressParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addressParams.leftMargin = (int) DisplayUtils.dp2pixel(getContext(), 90);

        addressEditText.setLayoutParams(addressParams);
        addressEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        addressEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return true;
                }
                return false;
            }
        });
        addView(addressEditText);
        addressTextViewForDisplaying = new TrTextView(getContext());
        addressTextViewForDisplaying.setTextSize(17);
        addressTextViewForDisplaying.setTrHint(hint);
        addressTextViewForDisplaying.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

        addressTextViewForDisplaying.setLayoutParams(addressParams);
        addressTextViewForDisplaying.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        addView(addressTextViewForDisplaying); //Add displayed text

        iconWrapper = new RelativeLayout(getContext());
        LayoutParams lpIconWrapper = new LayoutParams((int) DisplayUtils.dp2pixel(getContext(), 40), LayoutParams.MATCH_PARENT);
        lpIconWrapper.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        iconWrapper.setLayoutParams(lpIconWrapper);

        //In case if we add icon that is used as button
        iconView = new ImageView(getContext());
        iconView.setImageBitmap(IconUtils.loadIcon(getContext(), "airport_search.png",
                (int) DisplayUtils.dp2pixel(getContext(), 24),
                (int) DisplayUtils.dp2pixel(getContext(), 24),
                IconUtils.ScaleMode.BY_HEIGHT)
        );

        LayoutParams iconParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconView.setAlpha(0.8f);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        iconParams.rightMargin = (int) DisplayUtils.dp2pixel(getContext(), 8);
        iconView.setLayoutParams(iconParams);
        iconParams.addRule(RelativeLayout.RIGHT_OF, addressEditText.getId());

        iconWrapper.setVisibility(GONE);
        iconView.setOnClickListener(this);
        iconWrapper.setOnClickListener(this);

        iconWrapper.addView(iconView);
        addView(iconWrapper);

        setNotEditable();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setNotEditable() {
        isInAutocompleteEditableMode = false;
        addressTextViewForDisplaying.setEnabled(true);
        addressTextViewForDisplaying.setVisibility(VISIBLE);
        addressEditText.setVisibility(GONE);
    }

    public void setEditable() {
        isInAutocompleteEditableMode = true;
        addressTextViewForDisplaying.setEnabled(false);
        addressEditText.setVisibility(View.VISIBLE);
        setAddress(getAddress(), true);
        addressTextViewForDisplaying.setVisibility(GONE);
        addressEditText.requestFocus();
        addressEditText.setTrHint(hint);
        addressEditText.setTrText("");

        showKeyBoard();
    }

    public void setAddress(Ws_Address address, boolean forceEdit) {
        //Do not edit if text is in editing mode
        if (addressEditText.hasFocus() && !forceEdit) {
            return;
        }
        if (address == null) {
            prefixTextView.setTrText(type.prefix);
            if (addressTextViewForDisplaying.getVisibility() != GONE) {
                addressTextViewForDisplaying.setTrText(hint);
            }

            if (addressEditText.getVisibility() != GONE) {
                addressEditText.setText("");
            }
            if (type == AddressItemType.PICK_UP_ADDRESS_ITEM) {
                prefixTextView.setTrText("");
            }
        } else {
            if (address.isBthAddress()) {
                int hours = (int) address.getHours();
                addressTextViewForDisplaying.setTrText("By the hours, " + hours + " hours");
                setRightIcon(RightIconType.DELETE_ICON);
            } else {

                prefixTextView.setTrText(type.prefix);

                if(addressEditText.getVisibility() != GONE) {
                    if (address.getAirport() != null) {

                        if(getType() == AddressItemType.PICK_UP_ADDRESS_ITEM){
                            addressEditText.setTrText(getPuAirportString(address));
                        }else{
                            addressEditText.setTrText(address.getAirport());
                        }

                    } else {
                        addressEditText.setTrText(address.getShortAddress());
                    }
                }

                if (addressTextViewForDisplaying.getVisibility() != GONE) {
                    if (address.getAirport() != null) {
                        if(getType() == AddressItemType.PICK_UP_ADDRESS_ITEM){
                            addressTextViewForDisplaying.setTrText(getPuAirportString(address));
                        }else{
                            addressTextViewForDisplaying.setTrText(address.getAirport());
                        }
                    } else {
                        //Display coordinates if it is set in the property
                        if (!address.isPrecise() && AppState.getInitParameters(getContext()).isMobileShowCoordinatesOnUnnamedRoad()) {
                            String coordinatesString = "";
                            if (!address.isAsDirected()) {
                                DecimalFormat decimalFormat = new DecimalFormat("#.000000");
                                coordinatesString = decimalFormat.format(address.getLat()) + ", " +
                                        decimalFormat.format(address.getLon());
                            }
                            addressTextViewForDisplaying.setTrText(coordinatesString);
                        } else {
                            addressTextViewForDisplaying.setTrText(address.getDisplayString());
                        }

                    }
                }

            }
        }
        this.address = address;
    }

    private String getPuAirportString(Ws_Address address){
        StringBuilder sb = new StringBuilder();
        sb.append(address.getAirport());

        if(!StringUtils.isNullOrEmpty(address.getAirlineCd()) || !StringUtils.isNullOrEmpty(address.getAirline())){
            String airline = StringUtils.isNullOrEmpty(address.getAirlineCd()) ? address.getAirline() : address.getAirlineCd();
            boolean correctAirline = airline != null && !airline.contains("?");
            if(correctAirline) {
                sb.append(", ");
                sb.append(airline);

                if(address.getFlight() != null && !address.getFlight().trim().isEmpty()) {
                    sb.append("-");
                    sb.append(address.getFlight());
                }
            }
        }

        if(!StringUtils.isNullOrEmpty(address.getTerminal())){
            sb.append(", ");
            sb.append(address.getTerminal());
        }

        String mobileMeetAndGreet = "";
        if(AppState.getInitParameters(getContext()).isMeetAndGreetEnabled()){

            TranslationManager translationManager = TranslatorFactory.getTranslationManager();

            if(address.getInside() != null && address.getInside()){
                mobileMeetAndGreet = "/" + translationManager.getTranslation(AppState.getCurrentLangCode(getContext()), "Inside");
            }else if (address.getInsidePUType() != null && address.getInsidePUType().equals("T")){
                mobileMeetAndGreet = "/" + translationManager.getTranslation(AppState.getCurrentLangCode(getContext()), "Track");
            }else{
                mobileMeetAndGreet = "/" + translationManager.getTranslation(AppState.getCurrentLangCode(getContext()), "Outside");
            }

        }
        sb.append(mobileMeetAndGreet);

        return sb.toString();
    }

    public Ws_Address getAddress() {
        return address;
    }

    private void afterTextChanged(TextViewAfterTextChangeEvent e) {
        if (addressEditText.hasFocus() && isInAutocompleteEditableMode && !isAnimationRunning()) {
            // An emptied field is reported with a short delay
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getTextEditingCallback().onTextInAddressBarChange(AddressItemView.this, e.getEditable().toString());
                }
            }, e.getEditable().length() == 0 ? 350 : 0);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) { // means text editing stopped
            getTextEditingCallback().onTextStopEditingInAddressBar(this);
        }
    }

    public void setAirport(Ws_AirportInfo ai, boolean forceSelect) {
        //Do not edit if text is in editing mode
        if (addressEditText.hasFocus() && !forceSelect) {
            return;
        }
        Ws_Address address = new Ws_Address();
        address.setLat(ai.getLatitude());
        address.setLon(ai.getLongitude());
        address.setAirport(ai.getCode());
        address.setAddress(ai.toString());
        setAddress(address, forceSelect);
    }

    private void showKeyBoard() {
        InputMethodManager imm = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.showSoftInput(addressEditText, 0);
    }

    public void removeFocus() {
        addressEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(addressEditText.getWindowToken(), 0);
    }

    private void showIconWithAnimation() {
        iconWrapper.setVisibility(VISIBLE);
        iconView.startAnimation(getAnimationToShowRightIcon());
    }

    @Override
    public void onClick(View v) {
        if (isEnabled()) {
            removeFocus();
            getTextEditingCallback().onRightIconButtonPressed(this, addressEditText.hasFocus());
        }
    }

    private Animation getAnimationToShowRightIcon() {
        if (animationToShowRightIcon == null) {
            animationToShowRightIcon = AnimationUtils.loadAnimation(getContext(), R.anim.show_icon_with_scale_animation);
        }
        return animationToShowRightIcon;
    }

    private Animation getAnimationToHideRightIcon() {
        if (animationToHideRightIcon == null) {
            animationToHideRightIcon = AnimationUtils.loadAnimation(getContext(), R.anim.hide_icon_with_scale_animation);
            animationToHideRightIcon.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    iconWrapper.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return animationToHideRightIcon;
    }

    /**
     * In the pick up field, hides the right icon.
     */
    public void setToInactiveOrShowAll() {
        if (type == AddressItemType.PICK_UP_ADDRESS_ITEM) {
            setRightIcon(RightIconType.NO_ICON);
        }
    }

    private void setRightIconAndShowIt(String iconName) {
        if (iconName != null) {
            iconView.setImageBitmap(
                    IconUtils.loadIcon(getContext(), iconName,
                            (int) DisplayUtils.dp2pixel(getContext(), 24),
                            (int) DisplayUtils.dp2pixel(getContext(), 24),
                            IconUtils.ScaleMode.BY_HEIGHT
                    )
            );

            showIconWithAnimation();
        }
    }

    public RightIconType getRightIconType() {
        return presentIconType;
    }

    public void setRightIcon(RightIconType newType) {
        if (presentIconType == newType) {
            return;
        } else {
            presentIconType = newType;
        }

        switch (newType) {
            case AIRPORT_ICON: {
                setRightIconAndShowIt(newType.iconName);
                break;
            }
            case DELETE_ICON: {
                setRightIconAndShowIt(newType.iconName);
                break;
            }
            case NO_ICON: {
                iconView.startAnimation(getAnimationToHideRightIcon());
                break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.clear(); // Unlike dispose(), clear() allows the composite to be reused afterward
    }

}
