/*
 * Holds three fixed lookup tables that turn codes into display labels: integer trip-reason ids,
 * integer cancel-reason ids and two-letter vehicle equipment codes. The static block fills every
 * map once, when the class is first initialized, and the JVM finishes that step before any other
 * code can read the fields. Callers read by key with get, which returns null for a code that has
 * no entry. The maps are public HashMaps, so final only fixes each reference; any code can still
 * put or remove entries, and every reader sees those changes.
 */
package com.sellarel.api.obj.sentry;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no instance state; all use goes through the static fields.
 */
public class SentryDictionary {

    /**
     * Trip-reason labels keyed by reason id. The ids run from 1 to 83 but skip 2, 13, 15, 23 and
     * 73, giving 78 entries, so a lookup such as get(13) returns null rather than a neighbouring
     * label.
     */
    public static final Map<Integer, String> tripReasons = new HashMap<>();

    /**
     * Cancel-reason labels keyed by cancel reason id. Ids 1 to 28 and 30 to 32 are present, 31
     * entries in all, so get(29) returns null.
     */
    public static final Map<Integer, String> tripCancelReasons = new HashMap<>();

    /**
     * Equipment labels keyed by two-letter upper-case codes, 19 entries. String keys must match
     * exactly, so get("am") or get("AM ") returns null while get("AM") returns "Ambulatory".
     */
    public static final Map<String, String> vehicleEquipmentCodes = new HashMap<>();

    static {
        // A put with a key that is already present replaces the earlier label without warning, so
        // every id here must stay unique. HashMap iteration does not follow this insertion order,
        // so code that lists the entries sees them in hash order, not by id.
        tripReasons.put(1, "Primary Care");
        tripReasons.put(3, "Specialist");
        tripReasons.put(4, "Dialysis");
        tripReasons.put(5, "Adult Day Care (Social)");
        tripReasons.put(6, "Discharge");
        tripReasons.put(7, "Other - Medical");
        tripReasons.put(8, "Behavioral Health");
        tripReasons.put(9, "Court Ordered Medical/Behavioral");
        tripReasons.put(10, "Dental");
        tripReasons.put(11, "Substance Abuse Rehabilitation");
        // Emergency room trips use three separate ids: 12 here for a round trip, plus 32 ("From")
        // and 33 ("To") further down.
        tripReasons.put(12, "Emergency Room - Round Trip");
        tripReasons.put(14, "Hospital Transfer");
        tripReasons.put(16, "Laboratory Services");
        tripReasons.put(17, "Medical Equipment");
        tripReasons.put(18, "Mental Health");
        tripReasons.put(19, "Physical Therapy");
        tripReasons.put(20, "Pharmacy");
        tripReasons.put(21, "Social Services & HRA");
        tripReasons.put(22, "Surgery");
        tripReasons.put(24, "Urgent Care");
        tripReasons.put(25, "Acupuncture");
        tripReasons.put(26, "Adult Day Care (Medical)");
        tripReasons.put(27, "Cardiac Rehabilitation");
        tripReasons.put(28, "Chemotherapy");
        tripReasons.put(29, "Chiropractor");
        tripReasons.put(30, "Counselor");
        tripReasons.put(31, "Diabetic Supplies & Education");
        tripReasons.put(32, "Emergency Room - From");
        tripReasons.put(33, "Emergency Room - To");
        tripReasons.put(34, "Fitness Center");
        tripReasons.put(35, "Hearing Aid");
        tripReasons.put(36, "Hospital Admission");
        tripReasons.put(37, "Immunization");
        tripReasons.put(38, "Mammography");
        tripReasons.put(39, "Nursing Home Transfer");
        tripReasons.put(40, "Nutritional");
        tripReasons.put(41, "OB/GYN");
        tripReasons.put(42, "Occupational Therapy");
        tripReasons.put(43, "Ophthalmology");
        tripReasons.put(44, "Optician");
        // Id 45 and id 7 are two separate catch-all labels, one non-medical and one medical.
        tripReasons.put(45, "Other - Non Medical");
        tripReasons.put(46, "Outreach Program");
        tripReasons.put(47, "Pain Management");
        tripReasons.put(48, "Podiatry");
        tripReasons.put(49, "Prenatal Services");
        tripReasons.put(50, "Prosthetics");
        tripReasons.put(51, "Psychiatrist");
        tripReasons.put(52, "Radiation Treatment");
        tripReasons.put(53, "Radiology");
        tripReasons.put(54, "Senior Center");
        tripReasons.put(55, "Social Worker");
        tripReasons.put(56, "Speech Therapy");
        tripReasons.put(57, "Substance Abuse Evaluation");
        tripReasons.put(58, "Substance Abuse Support Group");
        tripReasons.put(59, "Surgery - Follow Up");
        tripReasons.put(60, "Vocational Rehabilitation");
        tripReasons.put(61, "Cancer Treatment");
        tripReasons.put(62, "Developmental Disability");
        tripReasons.put(63, "Hospice Services");
        tripReasons.put(64, "Dermatologist");
        tripReasons.put(65, "Urologist");
        tripReasons.put(66, "Gastroenterologist");
        tripReasons.put(67, "Oncologist");
        tripReasons.put(68, "Endocrinologist");
        tripReasons.put(69, "Rheumatologist");
        tripReasons.put(70, "Pulmonologist");
        tripReasons.put(71, "Hematologist");
        tripReasons.put(72, "Orthopedist");
        tripReasons.put(74, "Neurologist");
        tripReasons.put(75, "Wound Care");
        tripReasons.put(76, "ENT (Ears, Nose, Throat)");
        tripReasons.put(77, "Nephrologist");
        tripReasons.put(78, "Vascular");
        tripReasons.put(79, "Field Trip");
        tripReasons.put(80, "Member Wellness Event");
        tripReasons.put(81, "COVID-19 Testing");
        tripReasons.put(82, "COVID-19 Transport");
        tripReasons.put(83, "Care Fair");

        // Cancel ids are a number space separate from the trip-reason ids above, so id 1 means
        // "Facility Canceled" in this map but "Primary Care" in tripReasons.
        tripCancelReasons.put(1, "Facility Canceled");
        tripCancelReasons.put(2, "Schedule/appointment change");
        tripCancelReasons.put(3, "Rider Canceled before pick-up");
        tripCancelReasons.put(4, "Rider Refused transportation at time of pick-up");
        tripCancelReasons.put(5, "Rider did Not Call for return trip");
        tripCancelReasons.put(6, "Rider No Show");
        tripCancelReasons.put(7, "Rider is Sick");
        tripCancelReasons.put(8, "Rider is in a Hospital");
        tripCancelReasons.put(9, "Rider has Died");
        tripCancelReasons.put(10, "Rider is uncooperative, e.g abusive, violent, safety risk");
        tripCancelReasons.put(11, "Rider transported by Other Transportation Provider");
        tripCancelReasons.put(12, "Wrong information: Address, Phone Number, etc.");
        tripCancelReasons.put(13, "Operator Error");
        tripCancelReasons.put(14, "Provider Canceled in Advance");
        tripCancelReasons.put(15, "Force-majeure: Weather, Traffic Jam, mechanical Breakdown, Accident, etc.");
        tripCancelReasons.put(16, "Member No Longer Eligible");
        tripCancelReasons.put(17, "Provider Lateness");
        tripCancelReasons.put(18, "Provider No Show");
        tripCancelReasons.put(19, "Authorization Revoked");
        tripCancelReasons.put(20, "Could not Confirm Appointment");
        tripCancelReasons.put(21, "Confirmed FWA");
        tripCancelReasons.put(22, "Unable to Verify Medical Appointment");
        tripCancelReasons.put(23, "Healthcare Provider does not show Medical Appointment");
        tripCancelReasons.put(24, "Coverage is Uncertain or Unspecified");
        tripCancelReasons.put(25, "Not a Covered Service");
        tripCancelReasons.put(26, "Trip request is pending");
        tripCancelReasons.put(27, "Trip request is denied");
        tripCancelReasons.put(28, "Awaiting Verification from Medical Provider");
        tripCancelReasons.put(30, "Other");
        tripCancelReasons.put(31, "Copied to another trip request");
        tripCancelReasons.put(32, "Trips Feed Cancel");

        // Several labels here are close (WC, SW, BW, WD, XW and WS all name wheelchair kinds), yet
        // each is its own key and no code maps one to another.
        vehicleEquipmentCodes.put("AM", "Ambulatory");
        vehicleEquipmentCodes.put("AP", "Artif Limb/Prothesis");
        vehicleEquipmentCodes.put("AS", "Adaptive Stroller");
        vehicleEquipmentCodes.put("BP", "Blind Passenger");
        vehicleEquipmentCodes.put("BR", "Braces");
        vehicleEquipmentCodes.put("BW", "Bariatric Wheelchair");
        vehicleEquipmentCodes.put("CN", "Support Cane");
        vehicleEquipmentCodes.put("CR", "Crutches");
        vehicleEquipmentCodes.put("KS", "Knee Scooter");
        vehicleEquipmentCodes.put("LR", "Lift Required");
        vehicleEquipmentCodes.put("OX", "Oxygen Tank");
        vehicleEquipmentCodes.put("RP", "Respirator");
        vehicleEquipmentCodes.put("SW", "Standard Wheelchair");
        vehicleEquipmentCodes.put("TS", "Two Seats - Ambul");
        vehicleEquipmentCodes.put("WC", "Wheelchair");
        vehicleEquipmentCodes.put("WD", "Double Wheelchair");
        vehicleEquipmentCodes.put("WK", "Walker");
        vehicleEquipmentCodes.put("WS", "Wheelchair Scooter");
        vehicleEquipmentCodes.put("XW", "Oversized Wheelchair");
    }
}
