/*
 * One callback method, handed the Ws_CarInfo whose animation has finished.
 */
package com.sellarel.jlimomapprototype.utils.anim.carmarker;

import com.sellarel.ws.obj.car.Ws_CarInfo;

public interface AnimatorItemCallback {
    void onAnimationFinished(Ws_CarInfo carInfo);
}
