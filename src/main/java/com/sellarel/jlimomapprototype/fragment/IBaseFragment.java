/*
 * Exposes the view's Android context to code that holds only this contract.
 */
package com.sellarel.jlimomapprototype.fragment;

import android.content.Context;

/**
 * Common view side of the fragment contracts; the context is null while the fragment is detached.
 */
public interface IBaseFragment {
    Context getContext();
}
