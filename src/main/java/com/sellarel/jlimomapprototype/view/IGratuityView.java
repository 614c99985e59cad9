package com.sellarel.jlimomapprototype.view;

/**
 * Gratuity picker as used by the profile screens; {@link GratuityView} is the view.
 */
public interface IGratuityView {

    void setUpUIElementsValueAndCallback(boolean isEnableChangeGratuity, int[] sliderValues, int sliderGratuityPercentage, GratuityValueChangeListener gratuityValueChangeListener);

    void setVisibility(int visibility);

    interface GratuityValueChangeListener {
        void onGratuityValueChange(int newGratuityValue, boolean isChangedByUser);
    }
}
