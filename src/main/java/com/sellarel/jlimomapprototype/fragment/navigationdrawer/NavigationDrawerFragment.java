/*
 * Builds and runs the app's navigation drawer: a menu of options, a header with the company logo
 * and the current customer's name, and a collapsible list of other stored profiles to switch to.
 * onCreateView builds the menu from init parameters, and onViewCreated adds or removes a shuttle
 * entry as the shared ReservationViewModel changes. onResume rebuilds the profile list from the
 * database. The host activity must implement NavigationDrawerCallbacks and call setUp with its
 * DrawerLayout. A menu tap closes the drawer and stores the row position, which reaches the
 * callback only when the drawer has finished closing.
 */
package com.sellarel.jlimomapprototype.fragment.navigationdrawer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationViewModel;
import com.sellarel.jlimomapprototype.adapter.MenuOption;
import com.sellarel.jlimomapprototype.adapter.MenuOptionsAdapter;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.fragment.navigationdrawer.model.ProfileListItem;
import com.sellarel.jlimomapprototype.utils.ActivityUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.view.IconView;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerFragment extends Fragment {

    /**
     * Preference key. It is written true the first time the drawer opens and is never set back to
     * false here.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    public static final String TAG = NavigationDrawerFragment.class.getName();
    /**
     * Ids given to MenuOption entries. The callback gets the list row position, not these ids, and
     * positions move when optional entries are left out. Without Payment, for example, Settings
     * sits at position 3 even though its id is 6.
     */
    public static final int MY_TRIPS    =  0;
    public static final int PROFILE     =  1;
    public static final int PAYMENT     =  2;
    public static final int SUPPORT     =  3;
    public static final int ABOUT       =  4;
    public static final int FEEDBACK    =  5;
    public static final int SETTINGS    =  6;
    public static final int TERMS    =  7;
    public static final int NEW_RIDE    =  8;
    public static final int DEBUG_MENU    =  9;
    public static final int SHUTTLE    =  10;
    /**
     * Loaded in onCreate and set once the drawer has been opened.
     */
    private boolean userLearnedDrawer;

    private View fragmentContainerView;
    private ListView drawerListView;
    private DrawerLayout drawerLayout;

    private NavigationDrawerCallbacks callback;
    private ActionBarDrawerToggle drawerToggle;
    private Toolbar toolbar;

    private IconView companyLogoIV;
    private TrRobotoTextView custNameTV;
    private RelativeLayout ndIconNameWrapper;
    private ListView profileListLV;
    private Handler handler = new Handler();
    private MenuOption shuttleMenu;

    /**
     * Row position waiting to be delivered after the drawer closes. A value of -1 means nothing is
     * pending.
     */
    private int pendingMenuPosition = -1;

    /**
     * Holds the height animation started most recently by setProfileListVisibility. Each call
     * replaces it.
     */
    ValueAnimator valueAnimator;

    /**
     * Configuration Menu Option List
     */
    private List<MenuOption> optionList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(PREF_USER_LEARNED_DRAWER, false);
        // A single instance is created once so that the observers in onViewCreated add, check and
        // remove the same object.
        shuttleMenu = new MenuOption(SHUTTLE, "Shuttle", "menu_trips.png", false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Enables the options-menu callbacks below, which let the drawer toggle handle home-button
        // taps.
        setHasOptionsMenu(true);
    }

    /**
     * Needs companyLogoIV, so it works only after onCreateView has run.
     */
    public void setNavigationDrawerIcon(Bitmap bitmap) {
        companyLogoIV.setIcon(bitmap);
    }

    private ReservationViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        RelativeLayout fragment = (RelativeLayout) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        custNameTV = (TrRobotoTextView) fragment.findViewById(R.id.nd_cust_name_tv);

        ndIconNameWrapper = (RelativeLayout)fragment.findViewById(R.id.nd_container);
        // A header tap toggles the profile list only when multiple profiles are enabled and the
        // list has rows. Once onResume has set an adapter there is always at least the add-profile
        // row, so the count check matters mainly before that point.
        ndIconNameWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppState.getInitParameters(getActivity()) != null && AppState.getInitParameters(getActivity()).isEnableMultipleProfiles()) {
                    if (profileListLV != null && profileListLV.getAdapter() != null && profileListLV.getAdapter().getCount() > 0) {
                        switchProfileListVisibility();

                    }
                }

            }
        });

        profileListLV = (ListView)fragment.findViewById(R.id.nd_profile_listview);
        profileListLV.setOnItemClickListener(profileListOnItemClickListener);

        companyLogoIV = (IconView) fragment.findViewById(R.id.nd_company_logo);

        setNavigationDrawerIcon(IconUtils.getCompIconByType(getContext(), IconUtils.CompIconType.MENU_ICON));
        // In the #AARRGGBB form, alpha 00 makes the logo's back paint fully transparent.
        companyLogoIV.setBackPaintColor(Color.parseColor("#00ffffff"));

        RelativeLayout drawerHeader = (RelativeLayout) fragment.findViewById(R.id.menu_drawer_header_relativelayout);
        // consumes header clicks so they don't reach the views beneath
        drawerHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        drawerListView = (ListView) fragment.findViewById(R.id.menu_drawer_listview);
        drawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Does not notify the callback directly. selectItem stores the position until the
                // drawer has closed.
                selectItem(position);


            }
        });

        // The order of these adds fixes each option's row position. Payment, Terms and Feedback
        // appear only when their conditions hold, so later rows shift accordingly.
        optionList.add(new MenuOption(NEW_RIDE,    "New ride",                  "ic_reodrer_24dp.png", false));
        optionList.add(new MenuOption(MY_TRIPS,    "My rides",                  "menu_trips.png", false));
        optionList.add(new MenuOption(PROFILE,     "Profile",                   "menu_profile.png", false));
        if (!AppState.isAccessARide(getContext())) {
            /* no PAYMENT (Accounts) option for Access-A-Ride */
            optionList.add(new MenuOption(PAYMENT,     "Payment",                   "menu_payment.png", false));
        }
        optionList.add(new MenuOption(SETTINGS,     "Settings",                   "menu_settings.png", false));

        optionList.add(new MenuOption(SUPPORT,     "Support",                   "menu_support.png", true));
        optionList.add(new MenuOption(ABOUT,       "About",                     "menu_about.png", false));

        if(AppState.getInitParameters(getActivity()).isShowTermsAndConditionsInMobileAppMenu()){
            optionList.add(new MenuOption(TERMS, "Terms and Conditions", "menu_about.png", false));
        }

        if(!AppState.getInitParameters(getActivity()).isHideFeedbackFromMenu()){
            optionList.add(new MenuOption(FEEDBACK,    "Feedback",                  "menu_feedback.png", false));
        }

        if(! Config.ENABLE_LOGS  &&  DeviceUtils.isDebugModeOn(getContext())) {
        }

        // The observers in onViewCreated change optionList and then call notifyDataSetChanged on
        // this adapter to refresh the menu.
        MenuOptionsAdapter adapter = new MenuOptionsAdapter(getActivity(), optionList);
        drawerListView.setAdapter(adapter);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so the view model is shared with the activity and its other
        // fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(ReservationViewModel.class);
        viewModel.getDisplayMode().observe(getViewLifecycleOwner(), displayMode -> {
            // The entry names the mode the user would switch to. In RIDER mode it reads "Shuttle",
            // and in SHUTTLE mode it reads "Rider".
            switch (displayMode){
                case RIDER:
                    shuttleMenu.setMenuText("Shuttle");
                    break;
                case SHUTTLE:
                    shuttleMenu.setMenuText("Rider");
                    break;
            }
            ((MenuOptionsAdapter)drawerListView.getAdapter()).notifyDataSetChanged();
        });
        viewModel.isEnableShuttleMode().observe(getViewLifecycleOwner(), enableShuttleMode -> {
            if(enableShuttleMode){
                // The contains check stops the entry from being added twice when the observer gets
                // true again.
                if(!optionList.contains(shuttleMenu)){
                    // Its text is the display-mode observer's, which names the mode to switch to.
                    optionList.add(shuttleMenu);
                    ((MenuOptionsAdapter)drawerListView.getAdapter()).notifyDataSetChanged();
                }
            }else{
                if(optionList.contains(shuttleMenu)){
                    optionList.remove(shuttleMenu);
                    // Resets the label so the entry starts as "Shuttle" if shuttle mode is enabled
                    // again.
                    shuttleMenu.setMenuText("Shuttle");
                    ((MenuOptionsAdapter)drawerListView.getAdapter()).notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Switches profiles from the profile list. A positive customer id loads that profile from the
     * database and makes it current. Customer id -1 is the add-profile row, which opens
     * ProfileActivity in create mode.
     */
    private AdapterView.OnItemClickListener profileListOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if(AppState.getInitParameters(getActivity()) != null && AppState.getInitParameters(getActivity()).isEnableMultipleProfiles()){

                if(profileListLV.getAdapter() != null){
                    ArrayAdapter<ProfileListItem> adapter = (ArrayAdapter<ProfileListItem>) profileListLV.getAdapter();

                    // Ignores positions beyond the current adapter's count.
                    if(position < adapter.getCount()){
                        int custId = adapter.getItem(position).getCustId();
                        if(custId > 0){
                            DbProvider dbProvider = new DbProvider(getActivity());
                            Ws_Profile profile = dbProvider.getProfile(custId);

                            // Switches only when the database returns a profile whose id matches
                            // the tapped row.
                            if(profile != null && profile.getCustId() == custId){
                                AppState.setCurrentProfile(getActivity(), profile);
                                // Rebuilding the list drops the new current profile and brings
                                // back the profile that was current before.
                                profileListLV.setAdapter(generateAdapter());

                                // Built the same way as in generateAdapter. A null first name with
                                // last name "X" gives " X", and setCustNameTV still shows it
                                // because it trims only to test for blank text.
                                String profileName = (profile.getNameFirst() == null ? "" : profile.getNameFirst())
                                        + (profile.getNameLast() != null ? " " + profile.getNameLast() : "");
                                setCustNameTV(profileName);
                                setProfileListVisibility(false);
                            }
                        }else if(custId == -1){  /* add new profile option */


                            // Hides the list at once instead of waiting for the collapse
                            // animation, because another activity is starting.
                            profileListLV.setVisibility(View.GONE);
                            setProfileListVisibility(false);


                            Bundle arguments = new Bundle();
                            arguments.putBoolean(ProfileActivity.CREATE_NEW_PROFILE, true);
                            ActivityUtils.startActivity(getActivity(), ProfileActivity.class, arguments);
                            closeDrawer();
                        }
                    }
                }
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt on every resume so that profiles added or changed in ProfileActivity appear, and
        // the list starts collapsed.
        profileListLV.setAdapter(generateAdapter());
        profileListLV.setDivider(null);
        setProfileListVisibility(false);

    }

    /**
     * Lists every stored profile that has a positive customer id and at least one name part,
     * except the current one. Each entry gets the customer's account display id and employee id
     * when an account exists. The add-profile entry with id -1 is always appended last, so the
     * adapter never has fewer than one row.
     */
    private NavDrawerProfileListAdapter generateAdapter() {
        List<ProfileListItem> profileListItems = new ArrayList<>();

        DbProvider dbProvider = new DbProvider(getActivity());
        List<Ws_Profile> profiles = dbProvider.getAllProfiles();

        Ws_Profile curProfile = AppState.getCurrentProfile(getActivity(), false);
        // A current profile without a positive id counts as none, so no stored profile is left out
        // of the list.
        if(curProfile != null && curProfile.getCustId() <= 0) {
            curProfile = null;
        }
        
        for(int i = 0, len = profiles.size(); i < len; i++){
            Ws_Profile profile = profiles.get(i);
            if(profile != null && profile.getCustId() > 0 && (profile.getNameFirst() != null || profile.getNameLast() != null)){
                ProfileListItem item = new ProfileListItem(profile.getCustId(),
                        (profile.getNameFirst() == null ? "" : profile.getNameFirst())
                                + (profile.getNameLast() != null ? " " + profile.getNameLast() : ""));

                // Skips the profile already in use, since switching to it would do nothing.
                if(curProfile != null && item.getCustId() == curProfile.getCustId()){
                    continue;
                }

                Ws_MobileAccount account = PaymentUtils.getCustomerAccount(getActivity(), item.getCustId());

                if(account != null){
                    item.setAccountName(account.getAccountDispId());
                    item.setEmployeeId(account.getEmployeeId());
                }

                profileListItems.add(item);
            }
        }

        // Id -1 is the value the click listener checks to start profile creation, and it also
        // hides the account lines in the row adapter.
        profileListItems.add(new ProfileListItem(-1, " + Add new profile"));
        return new NavDrawerProfileListAdapter(getActivity(), profileListItems);
    }





    /**
     * Returns the option at a row position, or null after printing the stack trace when the index
     * is out of range.
     */
    public MenuOption getOption(int i) {
        if(optionList != null) {
            try {
                return optionList.get(i);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean isDrawerOpen() {
        // Returns false until setUp has supplied the DrawerLayout.
        return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView);
    }

    /**
     * Must be called by the host after the drawer's container view exists. The host must be an
     * AppCompatActivity with a support action bar, or getActionBar fails.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        fragmentContainerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        drawerToggle = new ActionBarDrawerToggle(
            getActivity(),
            this.drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

                // Drawer events can arrive after the fragment is detached. Without this guard,
                // getActivity and the callback would be used with no host.
                if (!isAdded()) return;
                setProfileListVisibility(false);
                // The selection is delivered only once the close animation has ended, then cleared
                // so that a later close without a tap sends nothing.
                if (pendingMenuPosition != -1 && callback != null) {
                    callback.onNavigationDrawerItemSelected(pendingMenuPosition);
                    pendingMenuPosition = -1;
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                if (!isAdded()) return;
                setProfileListVisibility(false);

                // Saved once, on the first opening, so the preference write is not repeated.
                if (!userLearnedDrawer) {
                    userLearnedDrawer = true;

                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    editor.putBoolean(PREF_USER_LEARNED_DRAWER, true).apply();
                }
            }
        };


        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_back);


        // Posting defers syncState until after the current pass, so the indicator matches the
        // drawer's actual open or closed state.
        this.drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });

        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * closeDrawer only posts its work, so the position is stored before the close begins. The
     * close listener then delivers it.
     */
    private void selectItem(int position) {
        closeDrawer();
        pendingMenuPosition = position;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails fast when the host does not implement NavigationDrawerCallbacks, since every
            // menu tap depends on it.
            callback = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a drawer close after detach does not call into the old activity.
        callback = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the toggle refresh its indicator after a configuration change.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Shows the global menu only while the drawer is open.
        if (drawerLayout != null && isDrawerOpen()) {
            inflater.inflate(R.menu.global, menu);
            showGlobalContextActionBar();
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes home-button taps and opens or closes the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showGlobalContextActionBar() {
        ActionBar actionBar = getActionBar();

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
    }

    private ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void closeDrawer() {
        // Posted to the main thread, so the close runs after the current event finishes. The
        // profile list is collapsed first so that it starts collapsed next time.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(drawerLayout != null) {
                    setProfileListVisibility(false);
                    drawerLayout.closeDrawer(fragmentContainerView);
                }
            }
        });
    }

    public void openDrawer() {
        // Posted the same way as closeDrawer, and it also collapses the profile list before
        // opening.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(drawerLayout != null) {
                    setProfileListVisibility(false);
                    drawerLayout.openDrawer(fragmentContainerView);
                }
            }
        });
    }

    public void showBackButton(boolean on) {
        // Passing true turns off the drawer indicator, so the home button shows the ic_back icon
        // set in setUp.
        drawerToggle.setDrawerIndicatorEnabled(!on);
    }

    public void showDebugMenu(boolean on) {
    }

    public interface NavigationDrawerCallbacks {
        /**
         * Receives the tapped row position in optionList.
         */
        void onNavigationDrawerItemSelected(int position);

        void onCustNameClicked();
    }

    public void setCustNameTV(String custName){
        // A null or blank name hides the view, so whitespace-only names are never shown.
        if(custName != null && !custName.trim().isEmpty()){
            custNameTV.setVisibility(View.VISIBLE);
            custNameTV.setTrText(custName);
        }else{
            custNameTV.setVisibility(View.GONE);
        }
    }

    /**
     * Animates the profile list's height open or closed, and does nothing when multiple profiles
     * are disabled. The open target is (10dp + name view height) × row count. For example, a 20px
     * margin, a 40px name view and 3 rows give (20+40)×3 = 180px. Closing animates from the
     * current height to 0. It needs an adapter on the list, which onResume sets.
     */
    private void setProfileListVisibility(final boolean enableVisibility){

        if(!AppState.getInitParameters(getActivity()).isEnableMultipleProfiles()) {
            return;
        }
        int totalHeight = ((int)DisplayUtils.dp2pixel(getContext(), 10) + custNameTV.getHeight()) * profileListLV.getAdapter().getCount();

        if(!enableVisibility){
            valueAnimator = ObjectAnimator.ofFloat(profileListLV.getHeight(), 0);
        }else{
            valueAnimator = ObjectAnimator.ofFloat(0, totalHeight);
        }

        // More than 4 rows get 150 ms, while 4 or fewer get 70 ms.
        valueAnimator.setDuration(profileListLV.getAdapter().getCount() > 4 ? 150 : 70);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value is a Float because the animator was built with ofFloat. Each frame
                // applies it as the list's layout height.
                float value = (float)animation.getAnimatedValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) profileListLV.getLayoutParams();
                layoutParams.height = (int)value;
                profileListLV.setLayoutParams(layoutParams);
                profileListLV.invalidate();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When opening, the list starts at height 0 before it becomes visible, so it grows
                // from nothing.
                if(enableVisibility){
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) profileListLV.getLayoutParams();
                    layoutParams.height = 0;
                    profileListLV.setLayoutParams(layoutParams);
                    profileListLV.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When closing, the list is set to GONE only after the height reaches 0.
                if(!enableVisibility) {
                    profileListLV.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();

        if(custNameTV != null) {
            // The icon to the right of the customer name shows whether the list is open or closed.
            String buttonImage = enableVisibility ? "slider_open.png" : "slider_close.png";
            IconUtils.setTextViewIcon(
                    getActivity(),
                    custNameTV,
                    buttonImage,
                    IconUtils.loadIcon(getActivity(), buttonImage),
                    (int) DisplayUtils.dp2pixel(getActivity(), 20),
                    IconUtils.ButtonIconPlace.RIGHT);
        }
    }

    /**
     * Flips the list between open and closed based on whether it is currently visible.
     */
    private void switchProfileListVisibility(){

        if(!AppState.getInitParameters(getActivity()).isEnableMultipleProfiles()) {
            return;
        }

        if(profileListLV == null) return;

        if(profileListLV.getVisibility() == View.VISIBLE){
            setProfileListVisibility(false);
        }else{
            setProfileListVisibility(true);
        }
    }
}
