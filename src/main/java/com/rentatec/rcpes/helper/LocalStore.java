/*
 * A class with only a constructor; it keeps nothing from the context it is given.
 */
package com.rentatec.rcpes.helper;

import android.content.Context;

/** Local store of the wallet screen, which only constructs it. */
public class LocalStore {

    public LocalStore(Context context) {
    }
}
