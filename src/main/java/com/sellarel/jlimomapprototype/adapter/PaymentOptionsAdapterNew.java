/*
 * Binds PaymentObj entries to richer rows with a main icon, a name label, an optional secondary
 * icon, an optional detail line and an optional owner line. getView first reduces each entry to
 * three values (cardDisp, displayNumber and secondaryIconName) through a chain of payment-type
 * checks, then applies them to the views. When displayNumber or secondaryIconName is null, the
 * matching view is hidden. The owner line appears only when the app's init parameters enable
 * multiple profiles and the constructor flag is true. Views are cached in a ViewHolder stored as
 * the row's tag.
 */
package com.sellarel.jlimomapprototype.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

import java.util.List;

public class PaymentOptionsAdapterNew extends ArrayAdapter<PaymentObj> {
    private LayoutInflater inflater;

    /**
     * Set by the caller. At the owner-line step it is combined with the app-wide multiple-profile
     * setting, and both must be true for the owner line to show.
     */
    private boolean isMoreThenOneProfileOnDevice = false;

    public PaymentOptionsAdapterNew(Context context, List<PaymentObj> ccInfoObjList, boolean isMoreThenOneProfileOnDevice) {
        super(context, 0, ccInfoObjList);
        inflater = LayoutInflater.from(context);
        this.isMoreThenOneProfileOnDevice = isMoreThenOneProfileOnDevice;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ImageView mainIconView;
        TrTextView displayNumberTV;
        TrTextView corpAcctTV;
        ImageView secondaryIconTV;
        TextView profileText;
        // Stays null unless a branch below sets it, and null hides the secondary icon.
        String secondaryIconName = null;
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_payment_options_layout_new, null);
            mainIconView = (ImageView) view.findViewById(R.id.payment_options_layout_new_li_cc_icon_IV);
            displayNumberTV = (TrTextView) view.findViewById(R.id.payment_options_layout_new_li_cc_display_number_TV);
            corpAcctTV = (TrTextView) view.findViewById(R.id.payment_options_layout_new_li_corp_acct_TV);
            secondaryIconTV = (ImageView) view.findViewById(R.id.payment_options_layout_new_li_secondary_payment_icon_IV);
            profileText = (TextView) view.findViewById(R.id.payment_options_layout_new_profile_text);
            view.setTag(new ViewHolder(mainIconView, displayNumberTV, corpAcctTV, secondaryIconTV, profileText));
        } else {
            ViewHolder holder = (ViewHolder) view.getTag();
            mainIconView = holder.icon;
            displayNumberTV = holder.displayNumberTV;
            corpAcctTV = holder.corpAcctTV;
            secondaryIconTV = holder.secondaryPaymentOptionIcon;
            profileText = holder.profileText;
        }
        PaymentObj op = getItem(position);
        // Null hides the detail line. cardDisp keeps the default "Cash" only for the plain cash
        // branch, which sets just the icon.
        String displayNumber = null;
        String cardDisp = "Cash";
        // Branch order matters: account types come first, then any entry with both a parent
        // display id and a company id (cash or card billed to a work account), then plain cash, a
        // personal card, a card in the car and "MP". Any other type throws, so every entry given
        // to this adapter must match one branch.
        if (PaymentUtils.isAccount(op.getPaymentType())) {
            cardDisp = getPaymentName(op.getDisplayStr());
            mainIconView.setImageBitmap(
                    IconUtils.getCompIconByType(getContext(), IconUtils.CompIconType.ACCOUNT_ICON, op.getCompId()));
            if (!op.isRequiresCreditCard()) {
                // For example, the account type's description is lowercased and put in parentheses
                // on a second line under "Bill my account".
                displayNumber = "Bill my account\n(" + PaymentUtils.getAccountTypeDescription(op.getPaymentType()).toLowerCase() + ")";
            } else {
                displayNumber = "Credit Card Required";
            }
        } else if (op.getParentAcctDispId() != null && !op.getParentAcctDispId().isEmpty() && op.getCompId() != null && !op.getCompId().isEmpty()) {
            cardDisp = getPaymentName(op.getParentAcctDispId());
            mainIconView.setImageBitmap(IconUtils.getCompIconByType(getContext(), IconUtils.CompIconType.ACCOUNT_ICON, op.getCompId()));
            if (PaymentUtils.isCash(op.getPaymentType())) {
                //cash (work account)
                secondaryIconName = "cash.png";
                displayNumber = "Cash";
            } else {
                secondaryIconName = op.getPaymentType() + ".png";
                // Only the last six characters of the card's display string are shown (see
                // generateCreditCardName).
                displayNumber = generateCreditCardName(op.getDisplayStr());
            }

        } else if (PaymentUtils.isCash(op.getPaymentType())) {
            // Only the icon is set, so the row shows the label "Cash" with no detail line and no
            // secondary icon.
            mainIconView.setImageResource(R.drawable.ic_cash_black);
        } else if (PaymentUtils.isCreditCard(op.getPaymentType())) {

            //full credit card
            mainIconView.setImageResource(R.drawable.ic_user_black);
            cardDisp = "Personal";
            displayNumber = generateCreditCardName(op.getDisplayStr());
            secondaryIconName = op.getPaymentType() + ".png";
        } else if (PaymentUtils.isCCInCar(op.getPaymentType())) {
            //credit card in car (no digits)
            try {
                // A failed icon load is swallowed, so the ImageView keeps whatever image it
                // already held.
                mainIconView.setImageBitmap(IconUtils.loadIcon(getContext(), op.getPaymentType() + ".png"));
            } catch (Throwable e) {

            }
            cardDisp = "Credit Card in Car";
        } else if ("MP".equals(op.getPaymentType())) {
            //manage payment
            mainIconView.setImageBitmap(IconUtils.loadIcon(getContext(), "MP.png"));
            cardDisp = "Manage Payments";
        } else {
            throw new RuntimeException("Invalid payment in adapter!!!!!!");
        }

        corpAcctTV.setTrText(cardDisp);
        // The visibility is set in both branches because a recycled row may have been shown or
        // hidden by an earlier item.
        if (secondaryIconName != null) {
            secondaryIconTV.setVisibility(View.VISIBLE);
            try {
                if (!StringUtils.isNullOrEmpty(secondaryIconName)) {
                    // The cash case uses the bundled drawable rather than loading "cash.png"
                    // through IconUtils.
                    if ("cash.png".equals(secondaryIconName)) {
                        //use the bundled cash drawable instead of the loaded icon
                        secondaryIconTV.setImageResource(R.drawable.ic_cash_black);
                    } else {
                        secondaryIconTV.setImageBitmap(IconUtils.loadIcon(getContext(), secondaryIconName));
                    }
                }
            } catch (Throwable tt) {

            }
        } else {
            secondaryIconTV.setVisibility(View.GONE);

        }
        if (displayNumber != null) {
            displayNumberTV.setText(displayNumber);
            displayNumberTV.setVisibility(View.VISIBLE);
            // The color is set in both branches so a recycled row does not keep the previous
            // item's red.
            if (op.isRequiresCreditCard()) {
                displayNumberTV.setTextColor(Color.RED);
            } else {
                displayNumberTV.setTextColor(Color.GRAY);
            }
        } else {
            displayNumberTV.setVisibility(View.GONE);
        }

        // The owner text is built as "<first> <last>", with " (<employeeId>)" appended when an
        // employee id is found.
        if (AppState.getInitParameters(getContext()).isEnableMultipleProfiles() && isMoreThenOneProfileOnDevice) {
            if (op.getProfile() != null) {
                String ownerSt = op.getProfile().getNameFirst() + " " + op.getProfile().getNameLast();
                // Account entries get the employee id by parsing the stored JSON as a
                // Ws_MobileAccount. A parse failure is printed and the name is shown without an
                // id. Other entries read the id from the parent account.
                if (PaymentUtils.isAccount(op.getPaymentType())) {
                    Ws_MobileAccount mAcc = null;
                    try {
                        mAcc = GsonUtils.fromGsonString(op.getJsonObj(), Ws_MobileAccount.class);
                        if (mAcc != null && !StringUtils.isNullOrEmpty(mAcc.getEmployeeId())) {
                            ownerSt += " (" + mAcc.getEmployeeId() + ")";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (op.getParentAccount() != null && !StringUtils.isNullOrEmpty(op.getParentAccount().getEmployeeId())) {
                        ownerSt += " (" + op.getParentAccount().getEmployeeId() + ")";
                    }
                }
                profileText.setText(ownerSt);
                profileText.setVisibility(View.VISIBLE);
            } else {
                profileText.setVisibility(View.GONE);
            }
        } else {
            profileText.setVisibility(View.GONE);

        }


        return view;
    }

    /**
     * Returns "" for null, the last six characters when the input is longer than six ("1234567890"
     * gives "567890"), and otherwise the input unchanged.
     */
    private String generateCreditCardName(String cCardIn) {
        String ret = "";
        if (cCardIn == null) {
            cCardIn = "";
        } else if (cCardIn != null && cCardIn.length() > 6) {
            ret = cCardIn.substring(cCardIn.length() - 6, cCardIn.length());
        } else {
            ret = cCardIn;
        }

        return ret;
    }

    /**
     * Returns the id as is when it contains any digit; otherwise it returns the result of
     * StringUtils.makeFirstWord.
     */
    private String getPaymentName(String parentId) {
        if (StringUtils.containsDigits(parentId)) {
            return parentId;
        } else {
            return StringUtils.makeFirstWord(parentId);
        }
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public PaymentObj getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Holds the five child views found when a row is first inflated, so recycled rows reuse them.
     */
    class ViewHolder {
        ImageView icon, secondaryPaymentOptionIcon;
        TrTextView displayNumberTV;
        TrTextView corpAcctTV;
        TextView profileText;

        ViewHolder(ImageView icon, TrTextView displayNumberTV, TrTextView corpAcctTV, ImageView secondaryPaymentOptionIcon, TextView profileText) {
            this.icon = icon;
            this.displayNumberTV = displayNumberTV;
            this.corpAcctTV = corpAcctTV;
            this.secondaryPaymentOptionIcon = secondaryPaymentOptionIcon;
            this.profileText = profileText;
        }
    }
}
