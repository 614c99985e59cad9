/*
 * Shows a reservation's miscellaneous charges as two grids, one of selected charges and one of
 * unselected charges, and lets the user move charges between them. On view creation, init loads
 * every lookup item from the local database and turns each one into a default charge keyed by
 * code. It then splits those charges into the two grids using the reservation's current selection.
 * Clicks open a confirmation dialog or a value picker, or toggle BOOL items directly, and they
 * update currentSelectedHashMap. The save button sends that map's charges to the host activity
 * through MiscChargeOptionCallback.
 */
package com.sellarel.jlimomapprototype.fragment.misccharge;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.adapter.MiscChargeOptionsAdapter;
import com.sellarel.jlimomapprototype.appdata.misccharges.MiscChargeSettingDetails;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.dialog.MiscChargeDlg;
import com.sellarel.jlimomapprototype.dialog.MiscChargeSingleItemDlg;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.ws.obj.Ws_MiscCharge;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.Ws_Value;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

 /**
  * Handles clicks from both grids itself. The host activity must implement
  * MiscChargeOptionCallback, because init casts getActivity() to it.
  */
 public class MiscChargeOptionsFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Must be set through setReservation before the view is created, because init reads its
     * selected charge lists.
     */
    private Reservation reservation = null;
    public static String TAG = MiscChargeOptionsFragment.class.getName();
    /**
     * Injected in onAttach; isAccessARide decides which of the reservation's two selected lists is
     * loaded.
     */
    @Inject AppLocalDataSource appLocalDataSource;

    //UI
    private View view;
    private GridView gridSelected;
    private GridView gridUnselected;
    private TrRobotoTextView tvNoOptionsAvailable;
    private TrButton saveBtn;

    /**
     * Created once in init and reused for every multi-value pick.
     */
    private MiscChargeDlg miscChargeDlg;
    /**
     * A new instance is made on each max-1 click; it is kept so the next click can hide it if it
     * is still visible.
     */
    private MiscChargeSingleItemDlg miscChargeSingleItemDlg;

    /* menu items */
    private Menu menu;

    // data
    private List<MiscChargeSettingDetails> selectedSettingsList;
    /**
     * Both adapters wrap the settings lists filled by buildChargeLkUpItemUI; swapAdapterItem moves
     * one details object from one adapter to the other.
     */
    private MiscChargeOptionsAdapter selectedAdapter;
    private MiscChargeOptionsAdapter unselectedAdapter;
    private List<MiscChargeSettingDetails> unselectedSettingsList;

    private List<Ws_MiscChargeLkupItem>         miscChargeLkupItemList;
    /**
     * Lookup item by code; supplies min, max, step and descriptions for each settings entry.
     */
    private HashMap<String, Ws_MiscChargeLkupItem> initMiscChargeLkupItemHashMap; //...todo - code LkupItem required for display .. need to find better implementation
    /**
     * Filled only by the save listener from currentSelectedHashMap.
     */
    private List<Ws_MiscCharge>                 finalmiscChargeSelectedList;

    /**
     * One default charge per lookup code, built from the lookup item; it serves as the type and
     * icon dictionary and as the object stored on selection.
     */
    private HashMap<String, Ws_MiscCharge> initMiscChargeHashMap;
    /**
     * The working selection by code; the save listener reads only this map, not the adapters.
     */
    private HashMap<String, Ws_MiscCharge> currentSelectedHashMap;
    private MiscChargeOptionCallback callback;

    /**
     * Passed unchanged to the callback on save.
     */
    private boolean fromSaveAction = false;



    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach so appLocalDataSource is already set when the view is
        // built.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_misc_charge_options, container, false);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);

        // Runs the whole data load and UI setup synchronously during view creation.
        init();

        return view;
    }


    private void init(){

        // Throws ClassCastException if the host activity does not implement
        // MiscChargeOptionCallback.
        callback = ((MiscChargeOptionCallback)getActivity());

        tvNoOptionsAvailable = view.findViewById(R.id.mc_misc_charge_availability);
        tvNoOptionsAvailable.setVisibility(View.GONE);

        LinearLayout wrapper = view.findViewById(R.id.misc_charge_wrapper_linear_layout);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)wrapper.getLayoutParams();
        // The default top margin is 60 dp in pixels; the action bar height replaces it only when
        // getActionBar() is non-null.
        int defaultMargin = (int)DisplayUtils.dp2pixel(getContext(),60);
        int actionBarHeignt = defaultMargin ;
        if(getActivity() != null) {
            if (getActivity() != null && getActivity().getActionBar() != null) {
                actionBarHeignt = getActivity().getActionBar().getHeight();
            }
        }
        lp.topMargin = actionBarHeignt;

        gridSelected = view.findViewById(R.id.gridViewSelected);
        gridUnselected = view.findViewById(R.id.gridViewUnselected);

        selectedSettingsList = new ArrayList<>();
        unselectedSettingsList = new ArrayList<>();

        miscChargeLkupItemList = new ArrayList<>();
        initMiscChargeLkupItemHashMap = new HashMap<>();

        finalmiscChargeSelectedList = new ArrayList<>();

        initMiscChargeHashMap = new HashMap<>();
        currentSelectedHashMap = new HashMap<>();

        // Order matters: the maps must exist before populateMiscChargeLkupItem fills them, and
        // buildChargeLkUpItemUI reads both maps.
        miscChargeDlg = new MiscChargeDlg(getActivity());
        populateMiscChargeLkupItem();

        // todo - need to implement a better mechanism instead of string literals.
        // ex: possible values: INT, BOOL, etc.
        if(miscChargeLkupItemList != null) {
            buildChargeLkUpItemUI();
        }
        // The adapters are created after the lists are filled, so the grids show the data right
        // away.
        selectedAdapter = new MiscChargeOptionsAdapter(getActivity(), selectedSettingsList);
        unselectedAdapter = new MiscChargeOptionsAdapter(getActivity(), unselectedSettingsList);
        gridSelected.setAdapter(selectedAdapter);
        gridSelected.setOnItemClickListener(this);
        gridUnselected.setAdapter(unselectedAdapter);
        gridUnselected.setOnItemClickListener(this);

        saveBtn = view.findViewById(R.id.mc_misc_charge_save_btn);
        saveBtn.setOnClickListener(saveButtonOnClickListener);

    }



    @Override
    public void onCreateOptionsMenu(Menu menui, MenuInflater inflater) {
        super.onCreateOptionsMenu(menui, inflater);
        this.menu = menui;
        inflater.inflate(R.menu.misc_charge, menui);
        // Hides the first item of the inflated menu, so R.menu.misc_charge must contain at least
        // one item.
        MenuItem menuItemSave = menu.getItem(0);
        menuItemSave.setVisible(false);

    }

    private void populateMiscChargeLkupItem() {
        // A null or empty result leaves both maps empty, and every grid ends up empty. If two
        // lookup items share a code, the later one overwrites the earlier.
        miscChargeLkupItemList = new DbProvider(getActivity()).getMiscChargeLkupItems();
        initMiscChargeHashMap.clear();
        if (miscChargeLkupItemList != null && miscChargeLkupItemList.size() > 0) {
            for (Ws_MiscChargeLkupItem miscChargeLkupItem : miscChargeLkupItemList) {
                initMiscChargeLkupItemHashMap.put(miscChargeLkupItem.getCode(), miscChargeLkupItem);
                Ws_MiscCharge miscCharge = new Ws_MiscCharge();
                // Copies the lookup item's fields into the new charge, which then serves as the
                // default for that code.
                miscCharge.Ws_MiscChargeFromWs_MiscChargeLkupItem(miscChargeLkupItem);
                initMiscChargeHashMap.put(miscCharge.getCode(), miscCharge);
            }
        }
    }

    // Add the data_type and Icon data to the final list of selected misc charges.
    private void updateDictionaryData(List<Ws_MiscCharge> selectedFinalList){

        if(selectedFinalList == null) return;

        for(Ws_MiscCharge m : selectedFinalList){
            // Charges whose code has no lookup entry keep their own data type and icon.
            Ws_MiscCharge mdic = initMiscChargeHashMap.get(m.getCode());
            if(mdic != null){
                m.setData_type(mdic.getData_type());
                m.setIcon(mdic.getIcon());
            }
        }
    }

    //todo - need to revisit & modify where to call this. is actually call from onCreateView .. may need to rethink and place it in better life-cycle state.
    private void buildChargeLkUpItemUI() {
        try {

            List<Ws_MiscCharge> selectedList;
            // Access-a-ride reservations keep a separate selected list.
            if(appLocalDataSource.isAccessARide()){
                selectedList = reservation.getSelectedAccessMiscChargeList();
            } else {
                selectedList = reservation.getSelectedMiscChargeList();
            }

            // Must run before addMiscChargeSettingDetails, which branches on the data type copied
            // here.
            updateDictionaryData(selectedList);

            currentSelectedHashMap.clear();

            // if there are any selected
            if (selectedList != null && selectedList.size() > 0) {
                for (Ws_MiscCharge miscCharge : selectedList) {
                    // Stores the reservation's own charge object; the unselected loop below skips
                    // any code found here.
                    currentSelectedHashMap.put(miscCharge.getCode(), miscCharge);
                    addMiscChargeSettingDetails(miscCharge, true);
                }

                // now add the unselected
                for(String code: initMiscChargeHashMap.keySet()){
                    if(currentSelectedHashMap.containsKey(code) == false){
                        addMiscChargeSettingDetails(initMiscChargeHashMap.get(code), false);
                    }
                }

            } else { // if there are NO slected .. just create all of them as unselected
                for(String code: initMiscChargeHashMap.keySet()){
                   addMiscChargeSettingDetails(initMiscChargeHashMap.get(code), false);
                }
            }

        } catch (Exception ex) {
            // Any exception, such as a null reservation, ends the build; entries already added to
            // the lists stay there.
            Logger.print(TAG, ex.getMessage());
        }
    }

    private void addMiscChargeSettingDetails(Ws_MiscCharge miscCharge, boolean isSelected) {
        try {

            // Converts a charge into the display model used by the adapters.
            MiscChargeSettingDetails settings = new MiscChargeSettingDetails(getActivity());
            settings.setType(miscCharge.getData_type());
            settings.setCode(miscCharge.getCode());
            settings.setName(miscCharge.getTitle());

            // A null or empty icon falls back to the default icon name.
            if(miscCharge.getIcon() != null  && miscCharge.getIcon().equals("") == false){
                settings.setIcon(miscCharge.getIcon());
            }  else {
                settings.setIcon("setting_default.png");
            }

            // Needs a lookup item for the code. If none exists, the NullPointerException is caught
            // below and this charge is left out of both grids.
            settings.setMin(initMiscChargeLkupItemHashMap.get(miscCharge.getCode()).getMin());
            settings.setMax(initMiscChargeLkupItemHashMap.get(miscCharge.getCode()).getMax());
            settings.setStep(initMiscChargeLkupItemHashMap.get(miscCharge.getCode()).getStep());
            settings.setDescription(initMiscChargeLkupItemHashMap.get(miscCharge.getCode()).getDescription());
            settings.setValueDescription(initMiscChargeLkupItemHashMap.get(miscCharge.getCode()).getValueDescription());

            String wsValueType = miscCharge.getData_type();

            // For example, an INT count of 3 becomes fromInt(3), while a count of 0 leaves the
            // value null. A null data type throws here and is caught below.
            if (wsValueType.equals("INT")) {
                if(miscCharge.getCount() != 0){
                    settings.setValue(Ws_Value.fromInt(miscCharge.getCount()));
                } else {
                    settings.setValue(null); // in case we had the count initialized to 0
                }
            } else if (wsValueType.equals("BOOL")) {
                // Only a count of exactly 1 means true; 0, 2 or any other count gives false.
                if (miscCharge.getCount() == 1) {
                    settings.setValue(Ws_Value.fromBoolean(true));
                } else {
                    settings.setValue(Ws_Value.fromBoolean(false));
                }
            } else {
                settings.setValue(null);
            }
            // Settings are added in loop order, and the adapters show them in that order.
            if (isSelected) {
                selectedSettingsList.add(settings);
            } else {
                unselectedSettingsList.add(settings);
            }

        } catch (Exception ex) {
            // The exception only drops this one charge, and the loop in the caller continues.
            Logger.print(TAG, ex.getMessage());
            ex.printStackTrace();
        }
    }

    private void addCurrentMiscChargeSelected(String code, int count) {
        // The stored object is the shared default from initMiscChargeHashMap, so it replaces any
        // reservation object stored under the same code.
        Ws_MiscCharge miscCharge = initMiscChargeHashMap.get(code);
        miscCharge.setCount(count); ///todo - Not the best solution since for now, we are overwriting the misc charge with the count.
        currentSelectedHashMap.put(code, miscCharge);
    }

    private void removeCurrentMiscChargeSelected(String code) {
        // Removing an absent code does nothing.
        currentSelectedHashMap.remove(code);
    }


    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View v, final int position, long id) {
        // Closes a visible single-item dialog so that two dialogs are never shown at once.
        if (miscChargeSingleItemDlg != null && miscChargeSingleItemDlg.isVisible()) {
            miscChargeSingleItemDlg.hide();
        }
        // Adapter identity tells which grid was clicked.
        if(parent.getAdapter() == selectedAdapter) {
            // user click on already selected item and wants to deselect it
            final MiscChargeSettingDetails details = selectedAdapter.getItem(position);
            // Non-BOOL items with max 1 get a plain add/remove confirmation; other non-BOOL items
            // get the value picker.
            if (!details.getType().equals("BOOL")) {
                if (details.getMax() == 1) {
                    // this is more confirmation dialog
                    miscChargeSingleItemDlg = new MiscChargeSingleItemDlg(getActivity()).show(details.getName(), details.getDescription(), "Remove", confirmation -> {
                        if (confirmation) {
                            removeCurrentMiscChargeSelected(details.getCode());
                            details.setValue(null);
                            swapAdapterItem(selectedAdapter, details);
                        }
                    });
                } else {
                    miscChargeDlg.show(new MiscChargeDlg.Callback() {
                        @Override
                        public void onOk(int selectedValue) {
                            // OK keeps the item in the selected grid and only refreshes its value
                            // and its count in the selection map.
                            setWs_ValueForDetails(details, selectedValue);
                            selectedAdapter.notifyDataSetChanged();
                            addCurrentMiscChargeSelected(details.getCode(), selectedValue);
                        }

                        @Override
                        public void onRemove() {
                            removeCurrentMiscChargeSelected(details.getCode());
                            details.setValue(null);
                            swapAdapterItem(selectedAdapter, details);
                        }
                    }, details, false);
                }
            } else {
                // BOOL items are removed at once without a dialog, and their details value is not
                // cleared.
                removeCurrentMiscChargeSelected(details.getCode());
                swapAdapterItem(selectedAdapter, details);
            }
        } else if(parent.getAdapter() == unselectedAdapter) {
            // user click on an unselected item and wants to select it
            final MiscChargeSettingDetails details = unselectedAdapter.getItem(position);
            if (!details.getType().equals("BOOL")) {
                if (details.getMax() == 1) {
                    // this is more confirmation dialog
                    miscChargeSingleItemDlg = new MiscChargeSingleItemDlg(getActivity()).show(details.getName(), details.getDescription(), "Add", confirmation -> {
                        if (confirmation) {
                            // A max-1 item is always added with a value of 1.
                            setWs_ValueForDetails(details, 1);
                            addCurrentMiscChargeSelected(details.getCode(),1);
                            swapAdapterItem(unselectedAdapter, details);
                        }
                    });
                } else {
                    miscChargeDlg.show(new MiscChargeDlg.Callback() {
                        @Override
                        public void onOk(int selectedValue) {
                            setWs_ValueForDetails(details, selectedValue);
                            addCurrentMiscChargeSelected(details.getCode(),selectedValue);
                            swapAdapterItem(unselectedAdapter, details);
                        }

                        @Override
                        public void onRemove() {
                        }
                    }, details, true);
                }
            } else {
                // BOOL items are added with a count of 1 without a dialog, and the details value
                // is left as it was.
                addCurrentMiscChargeSelected(details.getCode(),1);
                swapAdapterItem(unselectedAdapter, details);
            }
        }
    }

    /**
     * Moves the same details object: it is added to the other adapter, then removed from the
     * adapter it came from. Adapters other than these two are ignored.
     */
    private void swapAdapterItem(MiscChargeOptionsAdapter adapter, MiscChargeSettingDetails settings) {
        if (adapter == unselectedAdapter) {
            selectedAdapter.add(settings);
            selectedAdapter.notifyDataSetChanged();
            unselectedAdapter.remove(settings);
            unselectedAdapter.notifyDataSetChanged();
        } else if (adapter == selectedAdapter) {
            unselectedAdapter.add(settings);
            unselectedAdapter.notifyDataSetChanged();
            selectedAdapter.remove(settings);
            selectedAdapter.notifyDataSetChanged();
        }
    }

    private void setWs_ValueForDetails(MiscChargeSettingDetails details, int selectedValue) {
        // For INT, any picked value is stored. For BOOL, 1 gives true, 0 gives false and anything
        // else gives null. Other types leave the value unchanged.
        if (details.getType().equals("INT")) {
            details.setValue(Ws_Value.fromInt(selectedValue));
        } else if (details.getType().equals("BOOL")) {
            if (selectedValue == 1) {
                details.setValue(Ws_Value.fromBoolean(true));
            } else if (selectedValue == 0) {
                details.setValue(Ws_Value.fromBoolean(false));
            } else {
                details.setValue(null);
            }
        }
    }

    // the flag is passed back to the callback together with the selected misc charges.
    public void setFromSaveAction(boolean fromSaveAction) {
        // Call before save, since the listener reads the flag at that time.
        this.fromSaveAction = fromSaveAction;
    }

    // pass the selected misc charges to the caller.
    private View.OnClickListener saveButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Adds the charges in HashMap order.
            for(String code : currentSelectedHashMap.keySet()){
                finalmiscChargeSelectedList.add(currentSelectedHashMap.get(code));
            }
            // Pops the back stack before notifying the activity.
            getFragmentManager().popBackStack();
            // An empty selection is reported as null, not as an empty list.
            callback.onMiscChargesAccepted((finalmiscChargeSelectedList != null && !finalmiscChargeSelectedList.isEmpty()) ? finalmiscChargeSelectedList : null, fromSaveAction);
        }
    };



    /**
     * Implemented by the host activity; init casts the activity to this type.
     */
    public interface MiscChargeOptionCallback {
        void onMiscChargesAccepted(List<Ws_MiscCharge> miscChargeList, boolean fromSaveAction);
    }

}
