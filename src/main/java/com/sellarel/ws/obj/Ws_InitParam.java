/*
 * Bundles client settings: text values such as phone numbers, URLs, API key strings and messages,
 * numeric limits and delays, ordered geocode and places preference lists, a map of
 * Ws_CompParameters by string key, an OAuth map keyed by OAuthProviderType, and over a hundred
 * boolean switches. Getters return each stored value as is, handing out the live list and map
 * references rather than copies, and nothing validates or relates one setting to another. The
 * class declares no constructor and only one setter, for usePayrixCcGateway, so an instance made
 * with the implicit no-arg constructor reads null, zero or false everywhere else.
 */
package com.sellarel.ws.obj;

import com.sellarel.api.redis.entity.GeocodeApiPrefs;
import com.sellarel.api.redis.entity.PlacesApiPrefs;
import com.sellarel.ws.obj.profile.Ws_SignUpOptionRef;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Ws_InitParam extends Ws_Base {
    /**
     * Top-level dispatch number; each Ws_CompParameters entry in compParameters carries its own
     * dispatchPhoneNumber, and nothing in this class picks one over the other or falls back
     * between them.
     */
    private String dispatchPhoneNumber;
    private String airportInsidePUChargeWarning;
    /**
     * Held apart from the appShutdown flag, so a true appShutdown with a null description, or the
     * reverse, is not prevented here.
     */
    private String appShutdownDescription;
    /**
     * Country codes are kept as one string; nothing here splits, trims or validates them, so the
     * list format is for the reader to parse.
     */
    private String autocompleteCountryCodes;
    private String deviceId;
    /**
     * Key and URL strings pass through unchanged, with no format check and no masking; a null
     * getter result means the field was never written.
     */
    private String googleApiKeyBrowser;
    private String googleKey;
    /**
     * Browser, general and places key strings are kept apart, and none falls back to another when
     * null.
     */
    private String googlePlacesKey;
    private String jlimoApiUrl;
    /**
     * Gratuity choices arrive as one unparsed string while custMobAppDefaultGratuity is an int;
     * nothing here parses the string or checks that the default is one of its values.
     */
    private String mobileApplicationGratuityValues;
    private String mobileCashPopupMsg;
    private String mobileCovid19InfoUrl;
    /**
     * Stored beside autocompleteCountryCodes with no link between the two in this class.
     */
    private String regionalGoogleCountryCode;
    private String sellarelGeoApiKey;
    /**
     * Stored and returned unchanged; this class performs no sorting with it.
     */
    private String stringToSortGeocoderResultsForJLimoDBAutocomplete;
    private String systemCompany;
    private String mobileAppleClientIdForAndroid;
    private String mobileAppleRedirectUriForAndroid;
    /**
     * Stored independently of useReactPaymentForm, so the URL may be null while the flag is true,
     * or the reverse.
     */
    private String reactPaymentFormUrl;
    private int custMobAppDefaultGratuity;
    /**
     * Kept in the order stored; this class never sorts, filters or removes duplicates, so list
     * position is the only preference order a reader receives, and an unset list is null rather
     * than empty.
     */
    private List<GeocodeApiPrefs> geocodeOrder;
    /**
     * Numeric settings carry their unit only in the field name (miles, seconds, milliseconds,
     * minutes); no getter converts units, and an unset value reads as 0.
     */
    private int airportCacheMiles;
    private int carUpdateDelaySec;
    /**
     * Looked up by string key: a missing key yields null from Map.get, and the map itself is null
     * until filled, so a reader can meet null at either level.
     */
    private Map<String, Ws_CompParameters> compParameters;
    /**
     * Plain doubles with no range check; nothing in this class applies the minimum fare or the
     * extra percentage to any Ws_Fare.
     */
    private double dispCompMinFare;
    private double extraPercentagesOnCarPrice;
    /**
     * Upper limits such as maxCarsOnMap, maxHoursOnBTH and maxStops are ints defaulting to 0; this
     * class gives 0 no special meaning and enforces no bound.
     */
    private int maxCarsOnMap;
    private int maxHoursOnBTH;
    private int maxStops;
    private List<Ws_MobAddrAutocompleteItem> mobAddrAutocompleteList;
    /**
     * A long with no unit in its name, unlike recentCacheDelayMs; its getter returns it
     * unconverted.
     */
    private long mobileAutocompleteDelay;
    private int mobileAutocompleteSearchRadius;
    /**
     * A double, so fractional values pass through untouched.
     */
    private double mobileZoomLevel;
    private int noDriverTimeoutSeconds;
    private List<PlacesApiPrefs> placesOrder;
    /**
     * Stored as a long with no range check; a negative value passes through unchanged.
     */
    private long recentCacheDelayMs;
    /**
     * An int with no clamp; zero or negative values are kept as stored.
     */
    private int showCustArrivedBeforeMinutes;
    /**
     * Sign-up option references in stored order; null until filled, like every list here.
     */
    private List<Ws_SignUpOptionRef> mobileSignUpOptions;
    /**
     * Keyed by OAuthProviderType with String values; an absent provider and a provider mapped to
     * null both give null from Map.get.
     */
    private Map<OAuthProviderType, String> oauth;
    /**
     * Every flag below defaults to false, so a switch that was never written reads as off; each is
     * read through an is-prefixed getter except mobileNoBackDialog, whose getter is named after
     * the field alone.
     */
    private boolean ASAPJobsOnly;
    private boolean addAccountSimpleLogicEnabled;
    private boolean allowSkipBuildingNumberDialog;
    private boolean appShutdown;
    private boolean askCvvOnJobSave;
    private boolean askDescriptionForAddressAlways;
    private boolean askDescriptionForNotPreciseAddress;
    private boolean askForAffiliateCars;
    private boolean askForCancelCurrentRideEntry;
    /**
     * This and the OnApAndOtOnly variant below are separate fields; neither is derived from the
     * other, so both can be true or both false.
     */
    private boolean askPassangersAndLuggageOnNewReservation;
    private boolean askPassangersAndLuggageOnNewReservationOnApAndOtOnly;
    private boolean automaticReservation;
    /**
     * Fields whose names start with capitals, such as ASAPJobsOnly, BTHEnabled, ECL and ETG, keep
     * those capitals after the is prefix in their getters, for example isBTHEnabled.
     */
    private boolean BTHEnabled;
    private boolean canOfferToAddCCMobile;
    private boolean checkForExistingJobsBeforeSave;
    private boolean checkLocationPolygonsOnAutocomplete;
    private boolean closeAppAfterFinalize;
    private boolean confirmeNonPreciseAddressOnScreen;
    private boolean connectedToAleph;
    /**
     * corpAccountsEnabled, requireProfileForWork and enableMultipleProfiles are independent
     * switches with no dependency between them in this class.
     */
    private boolean corpAccountsEnabled;
    private boolean custCanSendMsgsToDriver;
    private boolean custMobAppDORequiredForCCFormOfPayment;
    private boolean custMobAppDisableChangeOfGratuityAndUseDefaultValue;
    private boolean custMobAppDisableShowPriceOnSummaryScreen;
    /**
     * delux, dial7, legend and mirageApp are independent flags; no code here checks them against
     * each other, so more than one can be true at once.
     */
    private boolean delux;
    private boolean dial7;
    private boolean disableJobModificationWhenDriverIsOnTheJob;
    private boolean disablePersonalCreditCard;
    private boolean ECL;
    private boolean ETG;
    private boolean emailReq;
    /**
     * Card and cash form-of-payment switches are stored separately; both can be false together,
     * because nothing here requires one of them to be on.
     */
    private boolean enableCCFOP;
    private boolean enableCashFOP;
    private boolean enableMultipleProfiles;
    private boolean enablePhoneNumLogin;
    private boolean enableRoundTrips;
    private boolean enableSMSReceiver;
    /**
     * forceCustomerToEnterBuildingNumber, skipBuildingNumber, allowSkipBuildingNumberDialog and
     * precisePUBuildingNumberOnly are separate fields, and this class sets no precedence when they
     * disagree.
     */
    private boolean forceCustomerToEnterBuildingNumber;
    private boolean forceFlightValidation;
    private boolean forcePassengerAndLuggageSelection;
    /**
     * Hide and show switches for the driver panel, such as hideCarIdFromDriverPanel and
     * showOnlyCarIdOnDriverPanel, are stored side by side; this class does not say which wins when
     * both are true.
     */
    private boolean hideCarIdFromDriverPanel;
    private boolean hideCarMakeFromDriverPanel;
    private boolean hideDriverPictureFromDriverPanel;
    private boolean hideFeedbackFromMenu;
    private boolean hideFeedbackFromSummary;
    private boolean hidePickUpETA;
    private boolean hidePickupInstruction;
    private boolean hidePriceFromReservationScreen;
    private boolean hideRatingViewFromDriverPanel;
    private boolean legend;
    private boolean matchAddressInJlimo;
    private boolean meetAndGreetEnabled;
    private boolean mirageApp;
    private boolean mobileDisableAutoDelay;
    private boolean mobileHideDriverName;
    private boolean mobileReqMaskMsgMod;
    private boolean mobileReturnToLandingScreenAfterJobCreated;
    /**
     * Mobile-prefixed flags are ordinary booleans like the rest; the prefix brings no special
     * handling here.
     */
    private boolean mobileSendEmailReceipt;
    private boolean mobileShowCarPlate;
    private boolean mobileShowCoordinatesOnUnnamedRoad;
    private boolean mobileShowFacebookLogin;
    private boolean mobileShowMapFirstForDropOff;
    private boolean mobileShowPhoneNumberForAlterJob;
    private boolean mobileShowPreferredDriver;
    private boolean mobileShowPushPopup;
    /**
     * Independent of custMobAppDisableChangeOfGratuityAndUseDefaultValue; no precedence is set
     * here when both are true.
     */
    private boolean mobileShowTipQuestion;
    private boolean mobileUseLsGeoAPI;
    private boolean notShowCCAndCAWhenAccountAdded;
    private boolean offerInsideAirportPU;
    private boolean openCCFragmentOnSignInSignUp;
    private boolean overrideCarMarkerIcon;
    private boolean overrideCoordinatesByGeocoder;
    private boolean precisePUBuildingNumberOnly;
    /**
     * requireDestination and requireDestinationOnFutureJob are read separately; setting one does
     * not imply the other here.
     */
    private boolean requireDestination;
    private boolean requireDestinationOnFutureJob;
    private boolean requireProfileForWork;
    /**
     * Promo and coupon display flags (showAddPromoCode, showCouponCodeOnPaymentView,
     * showCouponView) are independent of one another and of any Ws_Coupon data.
     */
    private boolean showAddPromoCode;
    private boolean showAirportPickupOutsideTrack;
    private boolean showArriveAndGotLuggageForOutsidePu;
    private boolean showArrivedGotLuggage;
    private boolean showCancelCarAssigned;
    private boolean showCancelCarOnLocation;
    private boolean showCancelCurrentJob;
    private boolean showCarColorOnDriverPanel;
    private boolean showCouponCodeOnPaymentView;
    private boolean showCouponView;
    private boolean showMapDirectionsOnTripEnabled;
    private boolean showMiscChargesInCarClassList;
    private boolean showMobileAppRateDialog;
    private boolean showMoreLessOnSlidingPanel;
    private boolean showMsgAfterReservationWasCancelledFromServer;
    private boolean showOnlyCarIdOnDriverPanel;
    private boolean showPassengerAndLuggage;
    private boolean showPickUpAirportRemarks;
    /**
     * Terms and pricing display flags are separate; showTermsAndConditions does not imply
     * showTermsAndConditionsInMobileAppMenu here.
     */
    private boolean showPricingPolicy;
    private boolean showSubTotalOnUnfinishedJob;
    private boolean showTermsAndConditions;
    private boolean showTermsAndConditionsInMobileAppMenu;
    private boolean showVoucherOnSummary;
    private boolean skipBuildingNumber;
    private boolean useAlephLogin;
    private boolean useEmailAsLogin;
    private boolean useJLimoDBAddressesForAutocompleteFirst;
    private boolean useMiscJobOptions;
    /**
     * Routing and distance-source switches such as this and useSellarelForDistanceMatrix are not
     * tied to geocodeOrder or placesOrder in this class.
     */
    private boolean useOSRMAsDirectionServer;
    private boolean useReactPaymentForm;
    private boolean useSellarelForDistanceMatrix;
    private boolean useServiceLevels;
    private boolean mobileNoBackDialog;
    /**
     * The last field and the only one with a setter; like the others it defaults to false.
     */
    private boolean usePayrixCcGateway;

    /**
     * Getters below return the fields directly, with no defaulting, copying or validation.
     */
    public String getDispatchPhoneNumber() {
        return dispatchPhoneNumber;
    }

    public String getAirportInsidePUChargeWarning() {
        return airportInsidePUChargeWarning;
    }

    public String getAppShutdownDescription() {
        return appShutdownDescription;
    }

    public String getAutocompleteCountryCodes() {
        return autocompleteCountryCodes;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGoogleApiKeyBrowser() {
        return googleApiKeyBrowser;
    }

    public String getGoogleKey() {
        return googleKey;
    }

    public String getGooglePlacesKey() {
        return googlePlacesKey;
    }

    public String getJlimoApiUrl() {
        return jlimoApiUrl;
    }

    public String getMobileApplicationGratuityValues() {
        return mobileApplicationGratuityValues;
    }

    public String getMobileCashPopupMsg() {
        return mobileCashPopupMsg;
    }

    public String getMobileCovid19InfoUrl() {
        return mobileCovid19InfoUrl;
    }

    public String getRegionalGoogleCountryCode() {
        return regionalGoogleCountryCode;
    }

    public String getSellarelGeoApiKey() {
        return sellarelGeoApiKey;
    }

    public String getStringToSortGeocoderResultsForJLimoDBAutocomplete() {
        return stringToSortGeocoderResultsForJLimoDBAutocomplete;
    }

    public String getSystemCompany() {
        return systemCompany;
    }

    public String getMobileAppleClientIdForAndroid() {
        return mobileAppleClientIdForAndroid;
    }

    public String getMobileAppleRedirectUriForAndroid() {
        return mobileAppleRedirectUriForAndroid;
    }

    public String getReactPaymentFormUrl() {
        return reactPaymentFormUrl;
    }

    public int getCustMobAppDefaultGratuity() {
        return custMobAppDefaultGratuity;
    }

    /**
     * Returns the stored list itself, so a caller that sorts or edits it changes what every later
     * caller sees.
     */
    public List<GeocodeApiPrefs> getGeocodeOrder() {
        return geocodeOrder;
    }

    public int getAirportCacheMiles() {
        return airportCacheMiles;
    }

    public int getCarUpdateDelaySec() {
        return carUpdateDelaySec;
    }

    /**
     * Returns the live map; entries added or removed through it change this object.
     */
    public Map<String, Ws_CompParameters> getCompParameters() {
        return compParameters;
    }

    public double getDispCompMinFare() {
        return dispCompMinFare;
    }

    public double getExtraPercentagesOnCarPrice() {
        return extraPercentagesOnCarPrice;
    }

    public int getMaxCarsOnMap() {
        return maxCarsOnMap;
    }

    public int getMaxHoursOnBTH() {
        return maxHoursOnBTH;
    }

    public int getMaxStops() {
        return maxStops;
    }

    public List<Ws_MobAddrAutocompleteItem> getMobAddrAutocompleteList() {
        return mobAddrAutocompleteList;
    }

    public long getMobileAutocompleteDelay() {
        return mobileAutocompleteDelay;
    }

    public int getMobileAutocompleteSearchRadius() {
        return mobileAutocompleteSearchRadius;
    }

    public double getMobileZoomLevel() {
        return mobileZoomLevel;
    }

    public int getNoDriverTimeoutSeconds() {
        return noDriverTimeoutSeconds;
    }

    public List<PlacesApiPrefs> getPlacesOrder() {
        return placesOrder;
    }

    public long getRecentCacheDelayMs() {
        return recentCacheDelayMs;
    }

    public int getShowCustArrivedBeforeMinutes() {
        return showCustArrivedBeforeMinutes;
    }

    public List<Ws_SignUpOptionRef> getMobileSignUpOptions() {
        return mobileSignUpOptions;
    }

    /**
     * Returns the live map, as getCompParameters does; it is null when the field was never
     * written.
     */
    public Map<OAuthProviderType, String> getOauth() {
        return oauth;
    }

    public boolean isASAPJobsOnly() {
        return ASAPJobsOnly;
    }

    public boolean isAddAccountSimpleLogicEnabled() {
        return addAccountSimpleLogicEnabled;
    }

    public boolean isAllowSkipBuildingNumberDialog() {
        return allowSkipBuildingNumberDialog;
    }

    public boolean isAppShutdown() {
        return appShutdown;
    }

    public boolean isAskCvvOnJobSave() {
        return askCvvOnJobSave;
    }

    public boolean isAskDescriptionForAddressAlways() {
        return askDescriptionForAddressAlways;
    }

    public boolean isAskDescriptionForNotPreciseAddress() {
        return askDescriptionForNotPreciseAddress;
    }

    public boolean isAskForAffiliateCars() {
        return askForAffiliateCars;
    }

    public boolean isAskForCancelCurrentRideEntry() {
        return askForCancelCurrentRideEntry;
    }

    public boolean isAskPassangersAndLuggageOnNewReservation() {
        return askPassangersAndLuggageOnNewReservation;
    }

    public boolean isAskPassangersAndLuggageOnNewReservationOnApAndOtOnly() {
        return askPassangersAndLuggageOnNewReservationOnApAndOtOnly;
    }

    public boolean isAutomaticReservation() {
        return automaticReservation;
    }

    /**
     * Getter for BTHEnabled; maxHoursOnBTH is read separately and is not checked against this
     * flag.
     */
    public boolean isBTHEnabled() {
        return BTHEnabled;
    }

    public boolean isCanOfferToAddCCMobile() {
        return canOfferToAddCCMobile;
    }

    public boolean isCheckForExistingJobsBeforeSave() {
        return checkForExistingJobsBeforeSave;
    }

    public boolean isCheckLocationPolygonsOnAutocomplete() {
        return checkLocationPolygonsOnAutocomplete;
    }

    public boolean isCloseAppAfterFinalize() {
        return closeAppAfterFinalize;
    }

    public boolean isConfirmeNonPreciseAddressOnScreen() {
        return confirmeNonPreciseAddressOnScreen;
    }

    public boolean isConnectedToAleph() {
        return connectedToAleph;
    }

    public boolean isCorpAccountsEnabled() {
        return corpAccountsEnabled;
    }

    public boolean isCustCanSendMsgsToDriver() {
        return custCanSendMsgsToDriver;
    }

    public boolean isCustMobAppDORequiredForCCFormOfPayment() {
        return custMobAppDORequiredForCCFormOfPayment;
    }

    public boolean isCustMobAppDisableChangeOfGratuityAndUseDefaultValue() {
        return custMobAppDisableChangeOfGratuityAndUseDefaultValue;
    }

    public boolean isCustMobAppDisableShowPriceOnSummaryScreen() {
        return custMobAppDisableShowPriceOnSummaryScreen;
    }

    public boolean isDelux() {
        return delux;
    }

    public boolean isDial7() {
        return dial7;
    }

    public boolean isDisableJobModificationWhenDriverIsOnTheJob() {
        return disableJobModificationWhenDriverIsOnTheJob;
    }

    public boolean isDisablePersonalCreditCard() {
        return disablePersonalCreditCard;
    }

    public boolean isECL() {
        return ECL;
    }

    public boolean isETG() {
        return ETG;
    }

    public boolean isEmailReq() {
        return emailReq;
    }

    public boolean isEnableCCFOP() {
        return enableCCFOP;
    }

    public boolean isEnableCashFOP() {
        return enableCashFOP;
    }

    public boolean isEnableMultipleProfiles() {
        return enableMultipleProfiles;
    }

    public boolean isEnablePhoneNumLogin() {
        return enablePhoneNumLogin;
    }

    public boolean isEnableRoundTrips() {
        return enableRoundTrips;
    }

    public boolean isEnableSMSReceiver() {
        return enableSMSReceiver;
    }

    public boolean isForceCustomerToEnterBuildingNumber() {
        return forceCustomerToEnterBuildingNumber;
    }

    public boolean isForceFlightValidation() {
        return forceFlightValidation;
    }

    public boolean isForcePassengerAndLuggageSelection() {
        return forcePassengerAndLuggageSelection;
    }

    public boolean isHideCarIdFromDriverPanel() {
        return hideCarIdFromDriverPanel;
    }

    public boolean isHideCarMakeFromDriverPanel() {
        return hideCarMakeFromDriverPanel;
    }

    public boolean isHideDriverPictureFromDriverPanel() {
        return hideDriverPictureFromDriverPanel;
    }

    public boolean isHideFeedbackFromMenu() {
        return hideFeedbackFromMenu;
    }

    public boolean isHideFeedbackFromSummary() {
        return hideFeedbackFromSummary;
    }

    public boolean isHidePickUpETA() {
        return hidePickUpETA;
    }

    public boolean isHidePickupInstruction() {
        return hidePickupInstruction;
    }

    public boolean isHidePriceFromReservationScreen() {
        return hidePriceFromReservationScreen;
    }

    public boolean isHideRatingViewFromDriverPanel() {
        return hideRatingViewFromDriverPanel;
    }

    public boolean isLegend() {
        return legend;
    }

    public boolean isMatchAddressInJlimo() {
        return matchAddressInJlimo;
    }

    public boolean isMeetAndGreetEnabled() {
        return meetAndGreetEnabled;
    }

    public boolean isMirageApp() {
        return mirageApp;
    }

    public boolean isMobileDisableAutoDelay() {
        return mobileDisableAutoDelay;
    }

    public boolean isMobileHideDriverName() {
        return mobileHideDriverName;
    }

    public boolean isMobileReqMaskMsgMod() {
        return mobileReqMaskMsgMod;
    }

    public boolean isMobileReturnToLandingScreenAfterJobCreated() {
        return mobileReturnToLandingScreenAfterJobCreated;
    }

    public boolean isMobileSendEmailReceipt() {
        return mobileSendEmailReceipt;
    }

    public boolean isMobileShowCarPlate() {
        return mobileShowCarPlate;
    }

    public boolean isMobileShowCoordinatesOnUnnamedRoad() {
        return mobileShowCoordinatesOnUnnamedRoad;
    }

    public boolean isMobileShowFacebookLogin() {
        return mobileShowFacebookLogin;
    }

    public boolean isMobileShowMapFirstForDropOff() {
        return mobileShowMapFirstForDropOff;
    }

    public boolean isMobileShowPhoneNumberForAlterJob() {
        return mobileShowPhoneNumberForAlterJob;
    }

    public boolean isMobileShowPreferredDriver() {
        return mobileShowPreferredDriver;
    }

    public boolean isMobileShowPushPopup() {
        return mobileShowPushPopup;
    }

    public boolean isMobileShowTipQuestion() {
        return mobileShowTipQuestion;
    }

    public boolean isMobileUseLsGeoAPI() {
        return mobileUseLsGeoAPI;
    }

    public boolean isNotShowCCAndCAWhenAccountAdded() {
        return notShowCCAndCAWhenAccountAdded;
    }

    public boolean isOfferInsideAirportPU() {
        return offerInsideAirportPU;
    }

    public boolean isOpenCCFragmentOnSignInSignUp() {
        return openCCFragmentOnSignInSignUp;
    }

    public boolean isOverrideCarMarkerIcon() {
        return overrideCarMarkerIcon;
    }

    public boolean isOverrideCoordinatesByGeocoder() {
        return overrideCoordinatesByGeocoder;
    }

    public boolean isPrecisePUBuildingNumberOnly() {
        return precisePUBuildingNumberOnly;
    }

    public boolean isRequireDestination() {
        return requireDestination;
    }

    public boolean isRequireDestinationOnFutureJob() {
        return requireDestinationOnFutureJob;
    }

    public boolean isRequireProfileForWork() {
        return requireProfileForWork;
    }

    public boolean isShowAddPromoCode() {
        return showAddPromoCode;
    }

    public boolean isShowAirportPickupOutsideTrack() {
        return showAirportPickupOutsideTrack;
    }

    public boolean isShowArriveAndGotLuggageForOutsidePu() {
        return showArriveAndGotLuggageForOutsidePu;
    }

    public boolean isShowArrivedGotLuggage() {
        return showArrivedGotLuggage;
    }

    public boolean isShowCancelCarAssigned() {
        return showCancelCarAssigned;
    }

    public boolean isShowCancelCarOnLocation() {
        return showCancelCarOnLocation;
    }

    public boolean isShowCancelCurrentJob() {
        return showCancelCurrentJob;
    }

    public boolean isShowCarColorOnDriverPanel() {
        return showCarColorOnDriverPanel;
    }

    public boolean isShowCouponCodeOnPaymentView() {
        return showCouponCodeOnPaymentView;
    }

    public boolean isShowCouponView() {
        return showCouponView;
    }

    public boolean isShowMapDirectionsOnTripEnabled() {
        return showMapDirectionsOnTripEnabled;
    }

    public boolean isShowMiscChargesInCarClassList() {
        return showMiscChargesInCarClassList;
    }

    public boolean isShowMobileAppRateDialog() {
        return showMobileAppRateDialog;
    }

    public boolean isShowMoreLessOnSlidingPanel() {
        return showMoreLessOnSlidingPanel;
    }

    public boolean isShowMsgAfterReservationWasCancelledFromServer() {
        return showMsgAfterReservationWasCancelledFromServer;
    }

    public boolean isShowOnlyCarIdOnDriverPanel() {
        return showOnlyCarIdOnDriverPanel;
    }

    public boolean isShowPassengerAndLuggage() {
        return showPassengerAndLuggage;
    }

    public boolean isShowPickUpAirportRemarks() {
        return showPickUpAirportRemarks;
    }

    public boolean isShowPricingPolicy() {
        return showPricingPolicy;
    }

    public boolean isShowSubTotalOnUnfinishedJob() {
        return showSubTotalOnUnfinishedJob;
    }

    public boolean isShowTermsAndConditions() {
        return showTermsAndConditions;
    }

    public boolean isShowTermsAndConditionsInMobileAppMenu() {
        return showTermsAndConditionsInMobileAppMenu;
    }

    public boolean isShowVoucherOnSummary() {
        return showVoucherOnSummary;
    }

    public boolean isSkipBuildingNumber() {
        return skipBuildingNumber;
    }

    public boolean isUseAlephLogin() {
        return useAlephLogin;
    }

    public boolean isUseEmailAsLogin() {
        return useEmailAsLogin;
    }

    public boolean isUseJLimoDBAddressesForAutocompleteFirst() {
        return useJLimoDBAddressesForAutocompleteFirst;
    }

    public boolean isUseMiscJobOptions() {
        return useMiscJobOptions;
    }

    public boolean isUseOSRMAsDirectionServer() {
        return useOSRMAsDirectionServer;
    }

    public boolean isUseReactPaymentForm() {
        return useReactPaymentForm;
    }

    public boolean isUseSellarelForDistanceMatrix() {
        return useSellarelForDistanceMatrix;
    }

    public boolean isUseServiceLevels() {
        return useServiceLevels;
    }

    /**
     * Callers read this flag by the bare name mobileNoBackDialog(); no is-prefixed form exists in
     * the class.
     */
    public boolean mobileNoBackDialog() {
        return mobileNoBackDialog;
    }

    public boolean isUsePayrixCcGateway() {
        return usePayrixCcGateway;
    }

    /**
     * Overwrites only this flag and touches no other field; since no other setter exists, this is
     * the only switch a caller can change through the class's methods.
     */
    public void setUsePayrixCcGateway(boolean usePayrixCcGateway) {
        this.usePayrixCcGateway = usePayrixCcGateway;
    }

    /**
     * Per-key values held in compParameters: a dispatch phone number and a password-prompt flag.
     * With no setters or constructor arguments, a new instance holds null and false.
     */
    public static class Ws_CompParameters implements Serializable {
        private String dispatchPhoneNumber;
        private boolean askToCreatePasswordOnSingIn;

        /**
         * Returns this entry's own number, independent of the outer dispatchPhoneNumber.
         */
        public String getDispatchPhoneNumber() {
            return dispatchPhoneNumber;
        }

        public boolean isAskToCreatePasswordOnSingIn() {
            return askToCreatePasswordOnSingIn;
        }
    }
}
