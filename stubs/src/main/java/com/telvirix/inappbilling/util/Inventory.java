// Plain stand-in for the in-app billing service: owned purchases by product id (nothing is ever owned).
package com.telvirix.inappbilling.util;

import com.telvirix.inappbilling.Purchase;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    public final Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();
}
