package com.sellarel.api.obj.sentry;

/**
 * The information about the amount of driver incentives.
 */
public class SentryDriverIncentives {

    // The late cancel cost.
    private Double late_cancel_cost;

    // The no show cost.
    private Double no_show_cost;

    // The general incentive cost.
    private Double general_incentive_cost;

    // The toll cost.
    private Double toll_cost;

    /**
     * The costs are boxed Doubles, so an unset value is null rather than zero and arithmetic on
     * them must check for null first.
     */
    public Double getLate_cancel_cost() {
        return late_cancel_cost;
    }

    public void setLate_cancel_cost(Double late_cancel_cost) {
        this.late_cancel_cost = late_cancel_cost;
    }

    public Double getNo_show_cost() {
        return no_show_cost;
    }

    public void setNo_show_cost(Double no_show_cost) {
        this.no_show_cost = no_show_cost;
    }

    public Double getGeneral_incentive_cost() {
        return general_incentive_cost;
    }

    public void setGeneral_incentive_cost(Double general_incentive_cost) {
        this.general_incentive_cost = general_incentive_cost;
    }

    public Double getToll_cost() {
        return toll_cost;
    }

    public void setToll_cost(Double toll_cost) {
        this.toll_cost = toll_cost;
    }
}
