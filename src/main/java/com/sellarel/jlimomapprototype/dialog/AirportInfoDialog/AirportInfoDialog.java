/*
 * Shows a modal form where the user enters airline, flight number, terminal, comment and a pickup
 * option for an airport address, and hands the result back through Callback. The class is a
 * passive view. It inflates and binds the layout, then forwards clicks, focus loss, terminal
 * picks, show and dismiss to an AirportInfoPresenter. The presenter calls back into the
 * IAirportInfoDialog methods to fill fields, set the title, swap adapters or finish. Callers
 * construct it and then call show, which configures the presenter before the dialog becomes
 * visible, because the show listener asks the presenter at once to fill the form.
 */
package com.sellarel.jlimomapprototype.dialog.AirportInfoDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.jlimomapprototype.view.TrAutoCompleteTextView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.airport.Ws_Airline;
import com.sellarel.ws.obj.airport.Ws_AirportAirlineTerminal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class AirportInfoDialog implements IAirportInfoDialog {

    public static final String TAG = "com.sellarel.jlimomapprototype.dialog.AirportInfoDialog.AirportInfoDialog";

    /**
     * Bound to the looper of the thread that constructs the dialog. initViewAdapters posts through
     * it, so adapter changes run on that thread even when the presenter calls from elsewhere.
     */
    private final Handler handler = new Handler();
    /**
     * Set on each show, falling back to SimpleCallback when the caller passes null; it stays null
     * until show has run.
     */
    private Callback callback;
    private final Context context;
    private Dialog dialog;
    /**
     * Created in init after view binding, so every bound widget exists before the presenter can
     * call back.
     */
    private IAirportInfoPresenter presenter;

    @BindView(R.id.ai_airline_spinner)
    TrAutoCompleteTextView airlineACTV;

    @BindView(R.id.ai_terminal_spinner)
    TrAutoCompleteTextView terminalACTV;

    @BindView(R.id.ai_comment)
    TrEditText commentET;

    @BindView(R.id.ai_flight_number_et)
    TrEditText flightNumberET;

    @BindView(R.id.ai_dlg_ok_btn)
    TrButton okButton;

    @BindView(R.id.ai_dlg_title)
    TrRobotoTextView title;

    /**
     * Not final: buildUI may replace it with radioRealButtonGroup2. Later code that selects, hides
     * or listens to the pickup choice then acts on whichever group is on screen.
     */
    @BindView(R.id.inside_outside_radio_button)
    RadioRealButtonGroup radioRealButtonGroup;

    @BindView(R.id.inside_outside_radio_group2)
    RadioRealButtonGroup radioRealButtonGroup2;

    @BindView(R.id.additional_charges_may_apply)
    TrTextView additionalChargesWarningsTv;

    @BindView(R.id.radio_button_curbside_pickup)
    RadioRealButton curbSideButton;

    @BindView(R.id.meet_and_greed_button)
    RadioRealButton meetAndGreetButton;

    @BindView(R.id.radio_button_curbside_pickup_group2)
    RadioRealButton curbSideButton2;

    @BindView(R.id.meet_and_greed_button_group2)
    RadioRealButton meetAndGreetButton2;

    @BindView(R.id.outside_track_button_group2)
    RadioRealButton outsideTrackButton;

    @BindView(R.id.ai_airline_imageview)
    ImageView ivAirline;

    @BindView(R.id.ai_flight_number_imageview)
    ImageView ivFlightNumber;

    @BindView(R.id.ai_terminal_imageview)
    ImageView ivTerminal;

    @BindView(R.id.ai_comment_imageview)
    ImageView ivComment;

    @BindView(R.id.airport_info_dialog_form_wrapper)
    RelativeLayout formWrapper;
    @BindView(R.id.airport_info_dialog_progress_bar_wrapper)
    RelativeLayout progressWrapper;

    public AirportInfoDialog(Context context) {

        this.context = context;

        init(context);
    }

    private void init(final Context context) {

        // Inflated without a parent so it can be handed to the Dialog as its whole content.
        final RelativeLayout dialogLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_airport_info, null);
        ButterKnife.bind(this, dialogLayout);
        this.presenter = new AirportInfoPresenter(this);
        // Runs before the click listener below is attached, so the listener lands on the group
        // that buildUI left in radioRealButtonGroup.
        buildUI(context);
        terminalACTV.setTrHint("Terminal");
        airlineACTV.setTrHint("Airline");

        airlineACTV.requestFocus();
        radioRealButtonGroup.setOnClickedButtonListener(new RadioRealButtonGroup.OnClickedButtonListener() {
            @Override
            public void onClickedButton(RadioRealButton radioRealButton, int position) {
                // position is the index of the clicked button in the active group. Index 0, the
                // first button, is also what enableDisableMeetAndGreet forces when meet and greet
                // is unavailable.
                presenter.setInsidePickup(position);
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Fires every time the dialog appears, so the fields are refilled from the
                // presenter's current state rather than left over from an earlier showing.
                presenter.fillDialogInfo();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.onDismiss();
            }
        });

    }

    @OnClick(R.id.ai_dlg_ok_btn)
    public void onClickListener(View view) {
        // The id check keeps the presenter call tied to the OK button even if this method is bound
        // to other views.
        if (view.getId() == R.id.ai_dlg_ok_btn) {
            presenter.okButtonClicked();
        }
    }


    @Override
    public void initViewAdapters(final Ws_AirportAirlineTerminal airlineTerminal) {

        handler.post(new Runnable() {
            @Override
            public void run() {

                // init airline adapter Ws_Airline
                final Collection<Ws_Airline> airlines = airlineTerminal.getAirlines();
                // Sorting works on a new list, leaving the source collection untouched. Names are
                // ordered ignoring case, so "delta" comes before "United".
                List<Ws_Airline> list = new ArrayList<Ws_Airline>(airlines);
                Collections.sort(list, new Comparator<Ws_Airline>() {
                    public int compare(Ws_Airline obj1, Ws_Airline obj2) {
                        return obj1.getAirlineNme().compareToIgnoreCase(obj2.getAirlineNme());
                    }
                });
                final ArrayAdapter<Ws_Airline> airlineAdapter = new ArrayAdapter<>(AirportInfoDialog.this.context, android.R.layout.simple_dropdown_item_1line, list);
                airlineACTV.setAdapter(airlineAdapter);
                // Clears terminal suggestions left from a previous list; new ones arrive only
                // through showTerminalOptions.
                terminalACTV.setAdapter(null);
            }

        });
    }

    @Override
    public void showInsideOutsideSwitch(boolean show) {
        // The warning text is toggled together with the group, so the charges notice appears only
        // when the inside/outside choice does.
        radioRealButtonGroup.setVisibility(show ? View.VISIBLE : View.GONE);
        additionalChargesWarningsTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void show(Ws_Address inputAddr, Date reservationDate,
                     boolean showInsideOutsideSelector, Callback lis) {

        // Without an airport on the address the dialog never opens, and the callback is neither
        // replaced nor invoked.
        if (dialog == null
                || inputAddr == null
                || inputAddr.getAirport() == null
                || inputAddr.getAirport().isEmpty()) {
            return;
        }

        // The presenter must hold the date, selector flags and address before dialog.show(),
        // because the show listener calls fillDialogInfo immediately.
        presenter.setReservationDate(reservationDate);
        presenter.showOutsideInsideSelector(showInsideOutsideSelector);
        presenter.showOutsideTrackSelector();
        this.callback = lis != null ? lis : new AirportInfoDialog.SimpleCallback();

        presenter.setInputAddress(inputAddr);

        dialog.show();


        //  important: dialog size must be set after dialog is shown
        Point point = new Point();
        DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), point);
        // Width spans the full display width reported by DisplayUtils, and height follows the
        // content.
        dialog.getWindow().setLayout(point.x, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Context getCurrentContext() {
        return context;
    }

    @Override
    public void setAirlineString(String airlineName) {
        airlineACTV.setText(airlineName);
    }

    @Override
    public String getAirlineTrimText() {
        return airlineACTV.getText().toString().trim();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showError(context, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void setFlightNumberString(String flightNumber) {
        flightNumberET.setText(flightNumber);
    }

    @Override
    public String getFlightNumberTrim() {
        return flightNumberET.getText().toString().trim();
    }

    @Override
    public void setCommentString(String commentText) {
        commentET.setText(commentText);
    }



    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Called for both text fields, so the keyboard closes whichever of them opened it.
        imm.hideSoftInputFromWindow(flightNumberET.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(commentET.getWindowToken(), 0);
    }

    @Override
    public void setFormattedTitle(String resTitleKey, boolean disableOk, String... format) {
        // With no format argument the title key is set as is. Otherwise only format[0] fills the
        // template, and any further arguments are ignored.
        if (format == null || format.length <= 0 || !(format[0] instanceof String)) {
            title.setTrText(resTitleKey);
        } else {
            title.setFormatTrText(resTitleKey, format[0]);
        }
        // disableOk doubles as a busy flag. True disables OK, shows the progress bar and hides the
        // form; false reverses all three.
        okButton.setEnabled(!disableOk);
        progressWrapper.setVisibility(disableOk ? View.VISIBLE : View.GONE);
        formWrapper.setVisibility(disableOk ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTerminalString(String terminalText) {
        terminalACTV.setText(terminalText);
    }

    @Override
    public void showWarningDialog(String message) {
        showMessageDlg("Warning", message, new MessageDlgCallback() {
            @Override
            public void onOk() {
                // When flight validation is forced, accepting the warning does not save: the title
                // is restored and the user stays in the form. Otherwise OK saves despite the
                // warning.
                if (AppState.getInitParameters(context).isForceFlightValidation()) {
                    presenter.setFormattedTitle();
                } else {
                    presenter.saveAndClose();
                }
            }

            @Override
            public void onCancel() {
                // Cancel always returns to the form without saving.
                presenter.setFormattedTitle();
            }
        });
    }

    @Override
    public String getTerminalTextTrim() {
        return terminalACTV.getText().toString().trim();
    }

    @Override
    public String getCommentText() {
        return commentET.getText().toString();
    }

    @Override
    public void showTerminalOptions(ArrayAdapter<String> terminalAdapter) {

        terminalACTV.setAdapter(terminalAdapter);
        // Each pick reports the chosen terminal's text to the presenter, which decides whether
        // meet and greet stays enabled.
        terminalACTV.setOnItemClickListener((parent, view, position, id) -> {
            Object item = terminalACTV.getAdapter().getItem(position);
            String selectedterminalName = item.toString();
            presenter.enableDisableMeetAndGreet(selectedterminalName);
        });
        // Opens the list right away instead of waiting for the user to type.
        terminalACTV.showDropDown();
        int terminalCount = terminalAdapter.getCount();
        // Lists with three or more entries get a fixed drop-down height of 400 pixels. Shorter
        // lists keep the widget's default sizing.
        if (terminalCount >= 3) {
            terminalACTV.setDropDownHeight(400);
        }
    }

    private void showMessageDlg(String title, String msg, final MessageDlgCallback dlgCallback) {
        // Without a context no message dialog can be built, so the warning is dropped and neither
        // callback runs.
        if (context == null) {
            return;
        }
        // Ok and Cancel results are relayed to dlgCallback. A null dlgCallback turns both into
        // no-ops here.
        new QuestionYesNoDlg(context).show(title, msg, true, "Ok", "Cancel", new QuestionYesNoDlg.Callback() {
            @Override
            public void onOk() {
                if (dlgCallback != null) {
                    dlgCallback.onOk();
                }
            }

            @Override
            public void onCancel() {
                if (dlgCallback != null) {
                    dlgCallback.onCancel();
                }
            }
        });
    }

    @Override
    public void saveAndClose(Ws_Address address) {
        // The caller receives the finished address before the dialog is dismissed; dismissing then
        // triggers presenter.onDismiss through the dismiss listener.
        if (callback != null) {
            callback.onOk(address);
        }
        dialog.dismiss();
    }

    @Override
    public void onAirportFieldsNotSet() {
        callback.onAirportFieldsNotSet();
    }

    private void buildUI(Context context) {
        TranslationManager trManager = TranslatorFactory.getTranslationManager();
        String langCode = AppState.getCurrentLangCode(context);

        // With the outside-track option, the second group replaces the first for the rest of the
        // dialog's life and its buttons are relabelled Outside and Inside. Otherwise the first
        // group gets the Curbside Pickup and Meet and Greet labels.
        if (AppState.getInitParameters(context).isShowAirportPickupOutsideTrack()) {
            radioRealButtonGroup2.setVisibility(View.VISIBLE);
            radioRealButtonGroup.setVisibility(View.GONE);
            radioRealButtonGroup = radioRealButtonGroup2;
            String outside = trManager.getTranslation(langCode, "Outside");
            curbSideButton2.setText(outside);
            String inside = trManager.getTranslation(langCode, "Inside");
            meetAndGreetButton2.setText(inside);
        } else {
            String curbside = trManager.getTranslation(langCode, "Curbside Pickup");
            curbSideButton.setText(curbside);
            String insideYN = trManager.getTranslation(langCode, "Meet and Greet");
            meetAndGreetButton.setText(insideYN);
        }
        // The Track button exists only in the second group, so it is labelled only when that group
        // is in use.
        if (AppState.getInitParameters(context).isShowAirportPickupOutsideTrack()) {
            String track = trManager.getTranslation(langCode, "Track");
            outsideTrackButton.setText(track);
        }

        // Icons are recoloured when the UI is built, and the flight number and terminal rows share
        // the info icon.
        ivAirline.setImageDrawable(IconUtils.recolorIcon(context, R.drawable.airline_icon));
        ivFlightNumber.setImageDrawable(IconUtils.recolorIcon(context, R.drawable.info_icon));
        ivTerminal.setImageDrawable(IconUtils.recolorIcon(context, R.drawable.info_icon));
        ivComment.setImageDrawable(IconUtils.recolorIcon(context, R.drawable.comment_icon));
    }

    /**
     * Default used when show gets no callback. On either outcome it only dismisses the dialog and
     * passes nothing on.
     */
    public class SimpleCallback implements Callback {

        @Override
        public void onOk(Ws_Address outputAddr) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onAirportFieldsNotSet() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public interface Callback {

        void onOk(Ws_Address outputAddr);

        void onAirportFieldsNotSet();
    }


    /**
     * Bridges QuestionYesNoDlg results to the warning handling in showWarningDialog.
     */
    interface MessageDlgCallback {

        void onOk();

        void onCancel();
    }


    @OnFocusChange(R.id.ai_flight_number_et)
    public void onFocusChangeListener(View view, boolean b) {
        // Leaving the flight number field, not entering it, asks the presenter for flight number
        // options.
        if (!b) {
            presenter.showFlightNumberOptions();
        }
    }


    @Override
    public void enableDisableMeetAndGreet(boolean enable) {
        if (!enable) {
            // Disabling first moves the selection back to the first button and tells the
            // presenter, so a meet-and-greet choice cannot stay selected once the option is off.
            radioRealButtonGroup.setPosition(0);
            presenter.setInsidePickup(0);
        }
        // Buttons in both groups are toggled because either group may be the one on screen.
        meetAndGreetButton.setEnabled(enable);
        meetAndGreetButton2.setEnabled(enable);
    }


}
