package com.sellarel.jlimomapprototype;

/** A view or adapter that can release the bitmaps it holds. */
public interface IRecyclable {
    void recycle();
}
