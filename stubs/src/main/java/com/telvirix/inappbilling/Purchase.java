// Plain stand-in for the in-app billing service: a purchase as the billing helper reports it.
package com.telvirix.inappbilling;

public class Purchase {
    private final String sku;
    private final String developerPayload;

    public Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    @Override
    public String toString() {
        return "Purchase(" + sku + ", " + developerPayload + ")";
    }
}
