package com.sellarel.api.obj.sentry;

/**
 * The information about escorts.
 */
public class SentryEscort {

    // The count of passenger personal care attendants.
    private Integer personal_care_attendant_count;

    // The count of passenger adults.
    private Integer adult_count;

    // The count of passenger children.
    private Integer child_count;

    // The count of child seats.
    private Integer child_seat_count;

    // The count of animals.
    private Integer animal_count;

    /**
     * All counts are boxed Integers, so a missing count is null, not zero; treat null as unknown
     * before adding counts together.
     */
    public Integer getPersonal_care_attendant_count() {
        return personal_care_attendant_count;
    }

    public void setPersonal_care_attendant_count(Integer personal_care_attendant_count) {
        this.personal_care_attendant_count = personal_care_attendant_count;
    }

    /**
     * Adults and children are counted separately from attendants, so a headcount needs every field
     * summed.
     */
    public Integer getAdult_count() {
        return adult_count;
    }

    public void setAdult_count(Integer adult_count) {
        this.adult_count = adult_count;
    }

    public Integer getChild_count() {
        return child_count;
    }

    public void setChild_count(Integer child_count) {
        this.child_count = child_count;
    }

    public Integer getChild_seat_count() {
        return child_seat_count;
    }

    public void setChild_seat_count(Integer child_seat_count) {
        this.child_seat_count = child_seat_count;
    }

    public Integer getAnimal_count() {
        return animal_count;
    }

    public void setAnimal_count(Integer animal_count) {
        this.animal_count = animal_count;
    }
}
