/*
 * A listener set through setTouchListener receives the touched button itself, so one listener can
 * tell Now from Later through getType.
 */
package com.sellarel.jlimomapprototype.view.mainscreen;

/**
 * Now / Later reservation button of the main screen.
 */
public interface IReservationButton {

    void setTouchListener(TouchListener l);

    ReservationButtonType getType();

    interface TouchListener {
        void onTouch(IReservationButton view);
    }

    enum ReservationButtonType {
        NOW,
        LATER
    }
}
