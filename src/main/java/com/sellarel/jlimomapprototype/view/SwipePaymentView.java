/*
 * A swipeable list row for one stored payment method. setData fills the row's icons and texts by
 * payment type and keeps the item, its position and the default-rule flag. showActionPanel picks
 * which action buttons to reveal, then slides the top panel left by 60dp per visible button.
 * closePanel slides it back to 0 and hides the buttons when the slide ends. Clicks on the panel or
 * a button go to the listener along with the stored position. setData must run before
 * showActionPanel or any click, because both read item and position.
 */
package com.sellarel.jlimomapprototype.view;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

public class SwipePaymentView extends LinearLayout {

    ImageView acctIcon;
    IconView ccIcon;
    TrTextView displayNumberTV, defaultTV, corpAcctTV,  fraudTextView;
    View movingPanel, deleteView, editView, setDefaultView, backArrowtView;
    TextView setDefaultTextView;
    /**
     * Set by setData and read later by beforeShowActionPanel and afterHideActionPanel; position
     * stays null until setData runs.
     */
    PaymentObj item;
    Integer position = null;
    /**
     * When true, only account-type payments may get the set-default button.
     */
    boolean isOnlyAccountCanBeSetToDefault;

    public SwipePaymentView(Context context) {
        super(context);
        init();
    }

    public SwipePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipePaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * A no-op default, so clicks before setSwipePaymentViewListener is called do nothing.
     */
    private SwipePaymentViewListener listener = new SwipePaymentViewListener() {
        @Override
        public void onActionButtonClicked(SwipePaymentView view, SwipeButtonType type, int position) {

        }

        @Override
        public void onSwipeViewClicked(SwipePaymentView view, int position) {

        }
    };

    public void setSwipePaymentViewListener(SwipePaymentViewListener listener) {
        this.listener = listener;
    }

    public interface SwipePaymentViewListener{
        void onActionButtonClicked(SwipePaymentView view, SwipeButtonType type, int position);
        void onSwipeViewClicked(SwipePaymentView view, int position);
    }


    /**
     * One handler serves the moving panel and all four buttons and tells them apart by view id.
     * The back arrow is reported as CLOSE. position is unboxed to int here, so setData must
     * already have run.
     */
    private View.OnClickListener actionPanelOnClickListener = (view) -> {
        switch (view.getId()) {
            case R.id.moving_platform:
                listener.onSwipeViewClicked(SwipePaymentView.this, position);
                break;
            case R.id.swipe_delete:
                listener.onActionButtonClicked(SwipePaymentView.this, SwipeButtonType.DELETE, position);
                break;
            case R.id.swipe_edit:
                listener.onActionButtonClicked(SwipePaymentView.this, SwipeButtonType.EDIT,position);
                break;
            case R.id.swipe_set_default:
                listener.onActionButtonClicked(SwipePaymentView.this, SwipeButtonType.SET_DEFAULT,position);
                break;
            case R.id.swipe_back:
                listener.onActionButtonClicked(SwipePaymentView.this, SwipeButtonType.CLOSE,position);
                break;
        }
    };

    /**
     * Returns the buttons to their hidden state. The set-default button is the exception: for a
     * card awaiting authorisation-amount verification that does not need its CVV re-entered, it
     * stays visible, because setData turns it into the "verify card" action.
     */
    public void afterHideActionPanel(){
        deleteView.setVisibility(View.GONE);
        editView.setVisibility(View.GONE);
        if(item != null && item.isCcAuthAmtVerificationPending() && !item.isReenterCvv()){
            setDefaultView.setVisibility(View.VISIBLE);
        }else{
            setDefaultView.setVisibility(View.GONE);
        }
        backArrowtView.setVisibility(View.GONE);
    }


    /**
     * This method only ever makes buttons visible. It depends on afterHideActionPanel having reset
     * them, and it reads item without a null check.
     */
    public void beforeShowActionPanel(){
        Ws_MobileAccount accountObj = null;
        // Only account payments carry a Ws_MobileAccount JSON. For every other type, accountObj
        // stays null and the charge-account test below passes.
        if(PaymentUtils.isAccount(item.getPaymentType())){
            accountObj = GsonUtils.fromJson(item.getJsonObj(), Ws_MobileAccount.class);
        }

        // Set default is offered only when all of these hold: not a card-in-car, a charge account
        // if it is an account, not fraud-blocked, not already default, an account when only
        // accounts are allowed, and an account whose JSON does not contain the exact text
        // "activeForUser":false. For example, a personal card that is not default, with the flag
        // false, gets set-default and back.
        if(!PaymentUtils.isCCInCar(item.getPaymentType()) &&
                (accountObj == null || accountObj.isChargeAccount()) && //if account check if it is charge type
                !item.isBlockedForFraud() &&
                !item.isDefault() &&
                (!isOnlyAccountCanBeSetToDefault || (PaymentUtils.isAccount(item.getPaymentType()))) &&
                (!PaymentUtils.isAccount(item.getPaymentType()) || !item.getJsonObj().contains("\"activeForUser\":false"))){
            setDefaultView.setVisibility(View.VISIBLE);
            backArrowtView.setVisibility(View.VISIBLE);
        }

        // Cash gets no delete or edit. A cash row shows at most set-default and back.
        if(!PaymentUtils.isCash(item.getPaymentType())){
            // Edit is shown for an account with a non-empty reqs list, or for a credit card unless
            // it is waiting on amount verification. Delete and back are shown for every non-cash
            // type.
            if((accountObj != null && accountObj.getReqs() != null && !accountObj.getReqs().isEmpty())){
                editView.setVisibility(View.VISIBLE);
            } else if(PaymentUtils.isCreditCard(item.getPaymentType())){
                if(item != null && item.isCcAuthAmtVerificationPending() && !item.isReenterCvv()){
                    editView.setVisibility(View.GONE);
                }else{
                    editView.setVisibility(View.VISIBLE);
                }
            }
            deleteView.setVisibility(View.VISIBLE);
            backArrowtView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs from every constructor, so the row is built and in its closed state before setData.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the layout to this view, and inflate then returns the
        // root, which is why the cast to SwipePaymentView works.
        SwipePaymentView view = (SwipePaymentView) inflater.inflate(R.layout.fop_list_fragment_adapter_alyout, this);

        acctIcon = (ImageView) view.findViewById(R.id.fop_list_adapter_account_icon_view);
        ccIcon = (IconView) view.findViewById(R.id.fop_list_adapter_cc_icon_view);
        displayNumberTV = (TrTextView) view.findViewById(R.id.li_cc_display_number_TV);
        defaultTV = (TrTextView) view.findViewById(R.id.li_cc_is_default_TV);
        corpAcctTV = (TrTextView) view.findViewById(R.id.li_corp_acct_TV);
        fraudTextView = (TrTextView) view.findViewById(R.id.fraud_cc_text_view);

        movingPanel = view.findViewById(R.id.moving_platform);
        movingPanel.setOnClickListener(actionPanelOnClickListener);
        deleteView = view.findViewById(R.id.swipe_delete);
        editView = view.findViewById(R.id.swipe_edit);
        setDefaultView = view.findViewById(R.id.swipe_set_default);
        setDefaultTextView = (TextView) view.findViewById(R.id.swipte_set_default_text_id);
        backArrowtView = view.findViewById(R.id.swipe_back);

        deleteView.setOnClickListener(actionPanelOnClickListener);
        editView.setOnClickListener(actionPanelOnClickListener);
        setDefaultView.setOnClickListener(actionPanelOnClickListener);
        backArrowtView.setOnClickListener(actionPanelOnClickListener);

        // item is still null here, so this hides every button, set-default included.
        afterHideActionPanel();

    }

    /**
     * May be called again on the same row. Each branch below sets or resets visibility and text,
     * so state from an earlier item does not carry over.
     */
    public void setData(PaymentObj item, int position, boolean isOnlyAccountCanBeSetToDefault){
        this.item = item;
        this.position = position;
        this.isOnlyAccountCanBeSetToDefault = isOnlyAccountCanBeSetToDefault;
        // A card pending amount verification uses the set-default slot as a "verify card" button.
        // Otherwise the slot is hidden, and its label goes back to the set-default text.
        if(item.isCcAuthAmtVerificationPending() && !item.isReenterCvv()){
            if(setDefaultView.getVisibility() == View.GONE){
                setDefaultView.setVisibility(View.VISIBLE);
            }
            setDefaultTextView.setText(getContext().getString(R.string.verify_card));
        }else{
            setDefaultView.setVisibility(View.GONE);
            setDefaultTextView.setText(getContext().getString(R.string.set_npreferred_n_default));
        }

        // The default label is hidden while verification is pending. The fraud check at the end
        // can also hide it.
        defaultTV.setVisibility(item.isDefault() && !item.isCcAuthAmtVerificationPending() ? View.VISIBLE : View.GONE);

        // Reset to visible with a transparent backing for every item, because the account, cash
        // and card-in-car branches hide these views again.
        ccIcon.setBackPaintColor(Color.parseColor("#00ffffff"));
        ccIcon.setVisibility(View.VISIBLE);
        displayNumberTV.setVisibility(View.VISIBLE);

        // The first matching branch wins. A credit card with a non-empty parent account goes to
        // the parent-account branch even when it is a business card.
        if(PaymentUtils.isAccount(item.getPaymentType())){  //if account
            if(item.getCompId() != null){
                acctIcon.setImageBitmap(IconUtils.getCompIconByType(getContext(), IconUtils.CompIconType.ACCOUNT_ICON, item.getCompId()));
            }else{
                String icon_path = "CH.png";
                acctIcon.setImageBitmap(BitmapFactory.decodeFile(icon_path));
            }
            displayNumberTV.setTrText(PaymentUtils.getAccountTypeDescription(item.getPaymentType()));
            corpAcctTV.setTrText(item.getDisplayStr() + (PaymentUtils.isAccount(item.getPaymentType()) && item.getJsonObj().contains("\"activeForUser\":false") ? " (INACTIVE)" : ""));
            ccIcon.setVisibility(View.GONE);
        } else if((PaymentUtils.isCreditCard(item.getPaymentType()) || PaymentUtils.isCash(item.getPaymentType())) &&
                !StringUtils.isNullOrEmpty(item.getParentAcctDispId())){
            // Credit card or cash linked to a parent account: the company icon when a company id
            // exists, the card-type or recoloured cash icon, and the parent account id as the
            // secondary text.
            if(item.getCompId() != null){
                acctIcon.setImageBitmap(IconUtils.getCompIconByType(getContext(), IconUtils.CompIconType.ACCOUNT_ICON, item.getCompId()));
            }else{
                String icon_path = "CH.png";
                acctIcon.setImageBitmap(BitmapFactory.decodeFile(icon_path));
            }
            if(PaymentUtils.isCreditCard(item.getPaymentType())){
                ccIcon.setIcon(item.getPaymentType() + ".png");
            }else {
                ccIcon.setIcon(IconUtils.recolorIconBitmap(getContext(), "cash.png"));
            }
            corpAcctTV.setTrText(StringUtils.containsDigits(item.getParentAcctDispId()) ? item.getParentAcctDispId() : StringUtils.makeFirstWord(item.getParentAcctDispId()));
            if(item.getDisplayStr() != null){
                // Keeps the last 7 characters. For example, "XXXXXXXXXXXX1234" (16 chars) gives
                // substring(9,16) = "XXX1234". Math.max shows a shorter string whole.
                displayNumberTV.setTrText(item.getDisplayStr().substring(Math.max(0, item.getDisplayStr().length() - 7), item.getDisplayStr().length()));
            }
        } else if(PaymentUtils.isCreditCard(item.getPaymentType()) && (item.isBusinessCard() || item.getParentAcctDispId() == null || item.getParentAcctDispId().isEmpty())){
            // Personal card, either a business card or one with no parent account.
            acctIcon.setImageResource(R.drawable.ic_user_black);
            ccIcon.setIcon(item.getPaymentType()+".png");
            corpAcctTV.setTrText("Personal");

            if(item.getDisplayStr() != null){
                displayNumberTV.setTrText(item.getDisplayStr().substring(Math.max(0, item.getDisplayStr().length() - 7), item.getDisplayStr().length()));
            }
        }  else if(PaymentUtils.isCash(item.getPaymentType())){
            // Plain cash has no number and no card icon.
            acctIcon.setImageResource(R.drawable.ic_cash_black);
            corpAcctTV.setTrText("Cash");
            ccIcon.setVisibility(View.GONE);
            displayNumberTV.setVisibility(View.GONE);
        } else if(PaymentUtils.isCCInCar(item.getPaymentType())){
            // Any Throwable from decoding or setting the icon is ignored, so the row still gets
            // its text below.
            try {
                acctIcon.setImageBitmap(BitmapFactory.decodeFile(item.getPaymentType()+ ".png"));
            } catch (Throwable e) {

            }
            corpAcctTV.setTrText("Credit Card in Car");
            ccIcon.setVisibility(View.GONE);
            displayNumberTV.setVisibility(View.GONE);
        }

        // A fraud-blocked item shows the fraud banner instead of the default label.
        if((getContext() != null) && (item.isBlockedForFraud())){
            fraudTextView.setVisibility(View.VISIBLE);
            defaultTV.setVisibility(View.GONE);
        } else {
            fraudTextView.setVisibility(View.GONE);
        }

    }

    public Integer getPosition() {
        return position;
    }

    /**
     * Slides the panel back to a margin of 0. The end listener then calls afterHideActionPanel.
     */
    public void closePanel() {
        animateMovingPanel(0, movingPanel).start();
    }

    /**
     * Builds an unstarted 200 ms animator that blends the two hex colours in ARGB space and sets
     * the view's background on each frame.
     */
    private ValueAnimator animateColorChange(String colorFrom, String colorTo, final View anmtView){
        ValueAnimator colorAnimation = new ValueAnimator();
        colorAnimation.setIntValues(Color.parseColor(colorFrom), Color.parseColor(colorTo));
        colorAnimation.setEvaluator(new ArgbEvaluator());
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                anmtView.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
            }

        });
        colorAnimation.setDuration(200);
        return colorAnimation;
    }

    /**
     * Starts from the panel's current left margin, so a new slide picks up where an interrupted
     * one stopped. The view's layout params must be RelativeLayout params.
     */
    private ValueAnimator animateMovingPanel(final int toValue, final View anmtView){
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) anmtView.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(relativeParams.leftMargin, toValue);
        animator.setDuration(200);
        animator.addUpdateListener(new SimpleAnimatorUpdateListener(anmtView, relativeParams));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The inner layout is switched only after the slide, and the buttons are hidden
                // only when the slide closed the panel.
                setListElementsForOpenState();
                if(toValue == 0){
                    afterHideActionPanel();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled slide still applies the layout for its target state but leaves the
                // buttons as they are.
                setListElementsForOpenState();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            private void setListElementsForOpenState(){
                // Applies only to the moving panel, and only when the number text is visible,
                // which excludes plain cash and card-in-car rows. A value of 0 in addRule removes
                // that rule.
                if(anmtView.getId() == R.id.moving_platform && anmtView.findViewById(R.id.li_cc_display_number_TV).getVisibility() == View.VISIBLE){
                    // Closed: the card info sits vertically centred on the right, and the account
                    // info is centred with a 15dp left margin.
                    if (toValue == 0){ //closed period
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) anmtView.findViewById(R.id.fop_list_wrapper_cc_info_wrapper).getLayoutParams();
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
                        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
                        anmtView.findViewById(R.id.fop_list_wrapper_cc_info_wrapper).setLayoutParams(params);

                        params = (RelativeLayout.LayoutParams) anmtView.findViewById(R.id.fop_list_adapter_account_info_wrapper).getLayoutParams();
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP,0);
                        params.setMargins((int) DisplayUtils.dp2pixel(getContext(), 15),0,0,0);
                        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                        anmtView.findViewById(R.id.fop_list_adapter_account_info_wrapper).setLayoutParams(params);
                    } else {  //opened period
                        // Open: the card info moves to bottom-left and the account info to the
                        // top, stacking them in the narrower visible area.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) anmtView.findViewById(R.id.fop_list_wrapper_cc_info_wrapper).getLayoutParams();
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                        params.addRule(RelativeLayout.CENTER_VERTICAL,0);
                        anmtView.findViewById(R.id.fop_list_wrapper_cc_info_wrapper).setLayoutParams(params);

                        params = (RelativeLayout.LayoutParams) anmtView.findViewById(R.id.fop_list_adapter_account_info_wrapper).getLayoutParams();
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                        params.addRule(RelativeLayout.CENTER_VERTICAL,0);
                        params.setMargins((int) DisplayUtils.dp2pixel(getContext(), 15),0,0,0);
                        anmtView.findViewById(R.id.fop_list_adapter_account_info_wrapper).setLayoutParams(params);
                    }
                }
            }
        });
        return animator;
    }

    /**
     * The buttons are made visible first, because the slide distance below is counted from their
     * visibility.
     */
    public void showActionPanel() {
        beforeShowActionPanel();
        // A brief highlight: fade to light grey, then start the fade back after 200 ms, when the
        // first one has finished.
        animateColorChange("#ffffff", "#F5F5F5", movingPanel).start();
        ValueAnimator colorBackAnimation = animateColorChange("#F5F5F5", "#ffffff", movingPanel);
        colorBackAnimation.setStartDelay(200);
        colorBackAnimation.start();
        float width = DisplayUtils.dp2pixel(getContext(), 60);
        // The slide target is minus 60dp for each visible button. For example, all four buttons
        // give -240dp, and a cash row with set-default and back gives -120dp.
        animateMovingPanel(-(int) ((deleteView.getVisibility() == VISIBLE ? width : 0) + (editView.getVisibility() == VISIBLE ? width : 0) + (setDefaultView.getVisibility() == VISIBLE ? width : 0) + (backArrowtView.getVisibility() == VISIBLE ? width : 0)), movingPanel).start();
    }

    /**
     * Applies each animated value to the view's left margin. Making the right margin its negative
     * shifts the view without changing its width.
     */
    public static class SimpleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener{

        View anmtView;
        RelativeLayout.LayoutParams relativeParams;

        public SimpleAnimatorUpdateListener(View view, RelativeLayout.LayoutParams relativeParams){
            this.anmtView = view;
            this.relativeParams = relativeParams;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            int value = (Integer) valueAnimator.getAnimatedValue();
            relativeParams.setMargins(value, 0, -value, 0);
            if (anmtView.getId() == R.id.moving_platform){
                // offset the inner panel so it keeps its on-screen position
                ((RelativeLayout.LayoutParams) anmtView.findViewById(R.id.panel_that_should_stay_on_same_place).getLayoutParams()).leftMargin = -value;
            }
            anmtView.setLayoutParams(relativeParams);
        }
    }

    /**
     * CLOSE is what the back-arrow button reports.
     */
    public enum SwipeButtonType {
        DELETE,
        EDIT,
        SET_DEFAULT,
        CLOSE
    }
}
