/*
 * Wraps the dialog_airport_info layout and exposes its twenty-four required child views as typed,
 * non-null fields, among them two RadioRealButtonGroup and five RadioRealButton views from
 * co.ceryle.radiorealbutton. Callers get an instance from one of the inflate overloads, which
 * build the tree from the layout and then call bind, or by calling bind on a root they inflated
 * themselves. bind walks the IDs in a fixed order, each assignment narrowing the found view to the
 * declared field type, and only after every lookup succeeds does it cast the root and call the
 * private constructor. The first missing ID ends the walk with a NullPointerException carrying
 * that ID's resource name. Every field is final and set once, so the binding is a fixed map from
 * these IDs to views.
 */
package com.sellarel.jlimomapprototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrAutoCompleteTextView;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class DialogAirportInfoBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout after all child lookups, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrTextView additionalChargesMayApply;

  @NonNull
  public final ImageView aiAirlineImageview;

  /**
   * aiAirlineSpinner and aiTerminalSpinner are typed TrAutoCompleteTextView, not any Spinner
   * class, so they are driven as text views despite their names.
   */
  @NonNull
  public final TrAutoCompleteTextView aiAirlineSpinner;

  @NonNull
  public final TrEditText aiComment;

  @NonNull
  public final ImageView aiCommentImageview;

  /**
   * aiDlgBody is a RelativeLayout here, unlike the LinearLayout body fields of the other dialog
   * bindings.
   */
  @NonNull
  public final RelativeLayout aiDlgBody;

  @NonNull
  public final TrButton aiDlgOkBtn;

  @NonNull
  public final TrRobotoTextView aiDlgTitle;

  @NonNull
  public final TrTextView aiDlgTitleSeparator;

  @NonNull
  public final TrEditText aiFlightNumberEt;

  @NonNull
  public final ImageView aiFlightNumberImageview;

  /**
   * aiProgress is the only ProgressBar field; it and airportInfoDialogProgressBarWrapper are both
   * required, so the layout must contain them even while they are hidden, since lookup by ID
   * ignores visibility.
   */
  @NonNull
  public final ProgressBar aiProgress;

  @NonNull
  public final ImageView aiTerminalImageview;

  @NonNull
  public final TrAutoCompleteTextView aiTerminalSpinner;

  /**
   * The three wrapper fields are separate RelativeLayouts, each resolved independently by its own
   * ID.
   */
  @NonNull
  public final RelativeLayout airportInfoDialogContentWrapper;

  @NonNull
  public final RelativeLayout airportInfoDialogFormWrapper;

  @NonNull
  public final RelativeLayout airportInfoDialogProgressBarWrapper;

  /**
   * Despite its name, insideOutsideRadioButton holds a RadioRealButtonGroup, the same type as
   * insideOutsideRadioGroup2.
   */
  @NonNull
  public final RadioRealButtonGroup insideOutsideRadioButton;

  @NonNull
  public final RadioRealButtonGroup insideOutsideRadioGroup2;

  /**
   * Which group each RadioRealButton belongs to is fixed by the layout, not by this class; the
   * binding only looks each one up by ID.
   */
  @NonNull
  public final RadioRealButton meetAndGreedButton;

  @NonNull
  public final RadioRealButton meetAndGreedButtonGroup2;

  @NonNull
  public final RadioRealButton outsideTrackButtonGroup2;

  @NonNull
  public final RadioRealButton radioButtonCurbsidePickup;

  @NonNull
  public final RadioRealButton radioButtonCurbsidePickupGroup2;

  /**
   * Private, so instances exist only after bind has found all twenty-four children; the parameter
   * order matches the lookup order.
   */
  private DialogAirportInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TrTextView additionalChargesMayApply, @NonNull ImageView aiAirlineImageview,
      @NonNull TrAutoCompleteTextView aiAirlineSpinner, @NonNull TrEditText aiComment,
      @NonNull ImageView aiCommentImageview, @NonNull RelativeLayout aiDlgBody,
      @NonNull TrButton aiDlgOkBtn, @NonNull TrRobotoTextView aiDlgTitle,
      @NonNull TrTextView aiDlgTitleSeparator, @NonNull TrEditText aiFlightNumberEt,
      @NonNull ImageView aiFlightNumberImageview, @NonNull ProgressBar aiProgress,
      @NonNull ImageView aiTerminalImageview, @NonNull TrAutoCompleteTextView aiTerminalSpinner,
      @NonNull RelativeLayout airportInfoDialogContentWrapper,
      @NonNull RelativeLayout airportInfoDialogFormWrapper,
      @NonNull RelativeLayout airportInfoDialogProgressBarWrapper,
      @NonNull RadioRealButtonGroup insideOutsideRadioButton,
      @NonNull RadioRealButtonGroup insideOutsideRadioGroup2,
      @NonNull RadioRealButton meetAndGreedButton,
      @NonNull RadioRealButton meetAndGreedButtonGroup2,
      @NonNull RadioRealButton outsideTrackButtonGroup2,
      @NonNull RadioRealButton radioButtonCurbsidePickup,
      @NonNull RadioRealButton radioButtonCurbsidePickupGroup2) {
    this.rootView = rootView;
    this.additionalChargesMayApply = additionalChargesMayApply;
    this.aiAirlineImageview = aiAirlineImageview;
    this.aiAirlineSpinner = aiAirlineSpinner;
    this.aiComment = aiComment;
    this.aiCommentImageview = aiCommentImageview;
    this.aiDlgBody = aiDlgBody;
    this.aiDlgOkBtn = aiDlgOkBtn;
    this.aiDlgTitle = aiDlgTitle;
    this.aiDlgTitleSeparator = aiDlgTitleSeparator;
    this.aiFlightNumberEt = aiFlightNumberEt;
    this.aiFlightNumberImageview = aiFlightNumberImageview;
    this.aiProgress = aiProgress;
    this.aiTerminalImageview = aiTerminalImageview;
    this.aiTerminalSpinner = aiTerminalSpinner;
    this.airportInfoDialogContentWrapper = airportInfoDialogContentWrapper;
    this.airportInfoDialogFormWrapper = airportInfoDialogFormWrapper;
    this.airportInfoDialogProgressBarWrapper = airportInfoDialogProgressBarWrapper;
    this.insideOutsideRadioButton = insideOutsideRadioButton;
    this.insideOutsideRadioGroup2 = insideOutsideRadioGroup2;
    this.meetAndGreedButton = meetAndGreedButton;
    this.meetAndGreedButtonGroup2 = meetAndGreedButtonGroup2;
    this.outsideTrackButtonGroup2 = outsideTrackButtonGroup2;
    this.radioButtonCurbsidePickup = radioButtonCurbsidePickup;
    this.radioButtonCurbsidePickupGroup2 = radioButtonCurbsidePickupGroup2;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, sparing callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: inflating with false still lets parent supply layout
    // params but returns the new root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.dialog_airport_info, parent, false);
    // When true, parent must be non-null, as addView is invoked on it directly; because this runs
    // before bind, the view is already in parent if bind then throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirportInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Every failed check breaks out of this block, skipping the return; id then still holds the
    // last ID tried.
    missingId: {
      id = R.id.additional_charges_may_apply;
      // The generic findChildViewById result is cast to TrTextView on this assignment, so a view
      // of another class under this ID throws ClassCastException rather than the missing-view
      // exception.
      TrTextView additionalChargesMayApply = ViewBindings.findChildViewById(rootView, id);
      if (additionalChargesMayApply == null) {
        break missingId;
      }

      id = R.id.ai_airline_imageview;
      ImageView aiAirlineImageview = ViewBindings.findChildViewById(rootView, id);
      if (aiAirlineImageview == null) {
        break missingId;
      }

      id = R.id.ai_airline_spinner;
      TrAutoCompleteTextView aiAirlineSpinner = ViewBindings.findChildViewById(rootView, id);
      if (aiAirlineSpinner == null) {
        break missingId;
      }

      id = R.id.ai_comment;
      TrEditText aiComment = ViewBindings.findChildViewById(rootView, id);
      if (aiComment == null) {
        break missingId;
      }

      id = R.id.ai_comment_imageview;
      ImageView aiCommentImageview = ViewBindings.findChildViewById(rootView, id);
      if (aiCommentImageview == null) {
        break missingId;
      }

      id = R.id.ai_dlg_body;
      RelativeLayout aiDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (aiDlgBody == null) {
        break missingId;
      }

      id = R.id.ai_dlg_ok_btn;
      TrButton aiDlgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiDlgOkBtn == null) {
        break missingId;
      }

      id = R.id.ai_dlg_title;
      TrRobotoTextView aiDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiDlgTitle == null) {
        break missingId;
      }

      id = R.id.ai_dlg_title_separator;
      TrTextView aiDlgTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (aiDlgTitleSeparator == null) {
        break missingId;
      }

      id = R.id.ai_flight_number_et;
      TrEditText aiFlightNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (aiFlightNumberEt == null) {
        break missingId;
      }

      id = R.id.ai_flight_number_imageview;
      ImageView aiFlightNumberImageview = ViewBindings.findChildViewById(rootView, id);
      if (aiFlightNumberImageview == null) {
        break missingId;
      }

      id = R.id.ai_progress;
      ProgressBar aiProgress = ViewBindings.findChildViewById(rootView, id);
      if (aiProgress == null) {
        break missingId;
      }

      id = R.id.ai_terminal_imageview;
      ImageView aiTerminalImageview = ViewBindings.findChildViewById(rootView, id);
      if (aiTerminalImageview == null) {
        break missingId;
      }

      id = R.id.ai_terminal_spinner;
      TrAutoCompleteTextView aiTerminalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (aiTerminalSpinner == null) {
        break missingId;
      }

      id = R.id.airport_info_dialog_content_wrapper;
      RelativeLayout airportInfoDialogContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (airportInfoDialogContentWrapper == null) {
        break missingId;
      }

      id = R.id.airport_info_dialog_form_wrapper;
      RelativeLayout airportInfoDialogFormWrapper = ViewBindings.findChildViewById(rootView, id);
      if (airportInfoDialogFormWrapper == null) {
        break missingId;
      }

      id = R.id.airport_info_dialog_progress_bar_wrapper;
      RelativeLayout airportInfoDialogProgressBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (airportInfoDialogProgressBarWrapper == null) {
        break missingId;
      }

      id = R.id.inside_outside_radio_button;
      // The declared type decides the cast: this ID must name a RadioRealButtonGroup in the
      // layout.
      RadioRealButtonGroup insideOutsideRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (insideOutsideRadioButton == null) {
        break missingId;
      }

      id = R.id.inside_outside_radio_group2;
      RadioRealButtonGroup insideOutsideRadioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (insideOutsideRadioGroup2 == null) {
        break missingId;
      }

      id = R.id.meet_and_greed_button;
      // Each RadioRealButton is searched from rootView itself, so it is found wherever it sits
      // below the root, inside either group.
      RadioRealButton meetAndGreedButton = ViewBindings.findChildViewById(rootView, id);
      if (meetAndGreedButton == null) {
        break missingId;
      }

      id = R.id.meet_and_greed_button_group2;
      RadioRealButton meetAndGreedButtonGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (meetAndGreedButtonGroup2 == null) {
        break missingId;
      }

      id = R.id.outside_track_button_group2;
      RadioRealButton outsideTrackButtonGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (outsideTrackButtonGroup2 == null) {
        break missingId;
      }

      id = R.id.radio_button_curbside_pickup;
      RadioRealButton radioButtonCurbsidePickup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCurbsidePickup == null) {
        break missingId;
      }

      id = R.id.radio_button_curbside_pickup_group2;
      RadioRealButton radioButtonCurbsidePickupGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCurbsidePickupGroup2 == null) {
        break missingId;
      }

      // Only reached when all twenty-four lookups succeed; the RelativeLayout cast of the root
      // happens here, after the children, so a root of the wrong type still passes every child
      // lookup first.
      return new DialogAirportInfoBinding((RelativeLayout) rootView, additionalChargesMayApply,
          aiAirlineImageview, aiAirlineSpinner, aiComment, aiCommentImageview, aiDlgBody,
          aiDlgOkBtn, aiDlgTitle, aiDlgTitleSeparator, aiFlightNumberEt, aiFlightNumberImageview,
          aiProgress, aiTerminalImageview, aiTerminalSpinner, airportInfoDialogContentWrapper,
          airportInfoDialogFormWrapper, airportInfoDialogProgressBarWrapper,
          insideOutsideRadioButton, insideOutsideRadioGroup2, meetAndGreedButton,
          meetAndGreedButtonGroup2, outsideTrackButtonGroup2, radioButtonCurbsidePickup,
          radioButtonCurbsidePickupGroup2);
    }
    // Worked case: if radio_button_curbside_pickup_group2 is the only absent view, twenty-three
    // lookups succeed, id equals R.id.radio_button_curbside_pickup_group2, and the message ends
    // with "id/radio_button_curbside_pickup_group2".
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix and the resource name; the exception propagates out of
    // bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
