package com.sellarel.jlimomapprototype.view;

/**
 * Told by an {@link ICarPriceObservable} each time a car price is shown.
 */
public interface ICarPriceObserver {
    void update(boolean show);
}
