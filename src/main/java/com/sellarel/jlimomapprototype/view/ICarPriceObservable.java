package com.sellarel.jlimomapprototype.view;

public interface ICarPriceObservable {
    void registerObserver(ICarPriceObserver observer);

    void removeObserver(ICarPriceObserver observer);

    void notifyObserver();
}
